/*
 * Holder for the fastest-server row of the server list. bind stores the item, styles the row by
 * its selected flag (ripple background, text color, bold or regular font, elevation 8 or 0) and
 * subscribes to throttled clicks that FastestRowClickConsumer passes on with the listener. The
 * click subscription is kept in disposable, and bindItem disposes the current one.
 */
package app.servers.row;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.filehorse.vpn.R;

import java.util.concurrent.TimeUnit;

import app.ViewIds;

public final class FastestRowViewHolder extends BaseRowViewHolder<FastestRowItem> {
    /**
     * Null until the first bind.
     */
    public FastestRowItem item;
    /**
     * Starts disposed so bindItem can run before any bind without a null check.
     */
    public io.reactivex.disposables.Disposable disposable = io.reactivex.disposables.Disposables.disposed();

    public FastestRowViewHolder(final ViewGroup viewGroup) {
        super(viewGroup,R.layout.view_servers_item_row_fastest);
    }
    public FastestRowItem getItem() {
        return this.item;
    }


    public void setItem(FastestRowItem fastestRowItem) {
        // Rejects null, so item is non-null once bind has run.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fastestRowItem, "<set-?>");
        this.item = fastestRowItem;
    }

    public void bind(FastestRowItem fastestRowItem, final OnRowClickListener onRowClickListener) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fastestRowItem, "item");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(onRowClickListener, "callback");
        setItem(fastestRowItem);
        View elevatedView;
        Drawable drawable;
        int color;
        Typeface font;
        float elevation;
        if (fastestRowItem.isSelected()) {
            drawable = ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.bg_row_servers_selected_ripple);
            color = ContextCompat.getColor(this.itemView.getContext(), R.color.text_color_location_selected);
            font = ResourcesCompat.getFont(this.itemView.getContext(), R.font.roboto_bold);
            elevatedView = this.itemView;
            // Elevation 8 lifts a selected row above its neighbours; unselected rows lie flat at
            // 0.
            elevation = 8.0f;
        } else {
            drawable = ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.bg_row_servers_ripple);
            color = ContextCompat.getColor(this.itemView.getContext(), R.color.text_color_location);
            font = ResourcesCompat.getFont(this.itemView.getContext(), R.font.roboto_regular);
            elevatedView = this.itemView;
            elevation = 0.0f;
        }
        ViewCompat.setElevation(elevatedView, elevation);
        ((TextView) this.itemView.findViewById(ViewIds.fastestTextView)).setTextColor(color);
        TextView fastestTextView = (TextView) this.itemView.findViewById(ViewIds.fastestTextView);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(fastestTextView, "itemView.fastestTextView");
        fastestTextView.setTypeface(font);
        this.itemView.setBackground(drawable);
        // throttleFirst passes the first click and drops further clicks for the next 500 ms; for
        // example taps at 0, 200 and 600 ms deliver only the ones at 0 and 600, and delivery to
        // the consumer happens on the main thread.
        this.disposable = com.jakewharton.rxbinding3.view.RxView.clicks(this.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FastestRowClickConsumer(this, onRowClickListener));

    }

    @Override
    public void bindItem() {
        // Stops click delivery for the row's current binding.
        this.disposable.dispose();
    }
}
