/*
 * Base RecyclerView holder for server-list rows that inflates its own item view from a layout id
 * into the given parent, and declares the row click callback that subclasses report to.
 */
package app.servers.row;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRowViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseRowViewHolder(ViewGroup viewGroup,@LayoutRes int layoutId) {
        // The item view must exist before the super constructor runs, so inflation happens in a
        // static helper.
        super(inflate(viewGroup,layoutId));
    }

    public abstract void bindItem();

    // Checks the parent before the view is inflated for the super call.
    private static View inflate(ViewGroup viewGroup, @LayoutRes int layoutId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return view;
    }

    public interface OnRowClickListener {
        void onRowClick(View view, int position, RowItem rowItem);
    }
}
