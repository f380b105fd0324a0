/*
 * Kotlin two-argument lambda, shared through INSTANCE, that decides whether two RowItems have the
 * same content when the server list is diffed.
 */
package app.servers.row;

public final class ItemComparator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ItemComparator INSTANCE = new ItemComparator();

    public ItemComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object oldItem, Object newItem) {
        // The casts are unchecked, so any argument that is not a RowItem throws
        // ClassCastException.
        return isSameItem((RowItem) oldItem, (RowItem) newItem);
    }

    /**
     * Returns true only when both selected and expanded match. It returns false when either
     * differs.
     */
    public final boolean isSameItem(RowItem oldItem, RowItem newItem) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(oldItem, "old");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(newItem, "new");
        boolean same = false;
        // Ids are not compared, so two different rows that are both unselected and collapsed count
        // as the same.
        if (oldItem.isSelected() == newItem.isSelected() && oldItem.isExpanded() == newItem.isExpanded()) {
            same = true;
        }
        return same;
    }
}
