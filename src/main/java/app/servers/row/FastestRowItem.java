/*
 * Holds the data for the fastest-server row, which carries no location, only mutable selected and
 * expanded flags.
 */
package app.servers.row;

public final class FastestRowItem extends RowItem {
    public boolean selected4;
    public boolean expanded4;

    @Override
    public int getId() {
        // Every instance returns the same id, the hash of a fixed string, and changing a flag does
        // not change it.
        return "ServerFastestRow".hashCode();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected4 = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected4;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded4 = expanded;
    }

    @Override
    public boolean isExpanded() {
        return this.expanded4;
    }

    public FastestRowItem(boolean selected, boolean expanded) {
        super(null);
        this.selected4 = selected;
        this.expanded4 = expanded;
    }
}
