/*
 * Feeds DiffUtil the two lists to compare. Items count as the same entry when equals() holds, and
 * their contents count as unchanged when the supplied compare function returns true.
 * RecyclerAdapterExtensionsKt builds one per diff.
 */
package app.common;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback extends DiffUtil.Callback {
    public final Function2 compare;
    public final List newList;
    public final List oldList;

    public ListDiffCallback(List oldList, List newList, Function2 compare) {
        this.oldList = oldList;
        this.newList = newList;
        this.compare = compare;
    }

    public int getOldListSize() {
        return this.oldList.size();
    }

    public int getNewListSize() {
        return this.newList.size();
    }

    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The compare function must return a non-null Boolean, because its result is cast and
        // unboxed here.
        return ((Boolean) this.compare.invoke( this.oldList.get(oldItemPosition), this.newList.get(newItemPosition))).booleanValue();
    }
}
