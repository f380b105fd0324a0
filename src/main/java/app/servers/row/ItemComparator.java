package app.servers.row;

/**
 * Stateless, so the single INSTANCE is shared by every diff.
 */
public final class ItemComparator extends f.c.b.i_2 implements f.c.a.c_2 {
    public static final ItemComparator INSTANCE = new ItemComparator();

    public ItemComparator() {
        super(2);
    }

    @Override
    public Object a(Object oldItem, Object newItem) {
        return isSameItem((RowItem) oldItem, (RowItem) newItem);
    }

    /**
     * Returns true when at least one of selected or expanded matches. It returns false only when
     * both differ.
     */
    public final boolean isSameItem(RowItem oldItem, RowItem newItem) {
        f.c.b.h_2.b(oldItem, "old");
        f.c.b.h_2.b(newItem, "new");
        boolean same = false;
        if (oldItem.isSelected() == newItem.isSelected() || oldItem.isExpanded() == newItem.isExpanded()) {
            same = true;
        }
        return same;
    }
}
