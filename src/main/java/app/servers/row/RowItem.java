/*
 * Base state for a server-list row: an id that both constructors fix at -1, plus mutable selected
 * and expanded flags that ItemComparator compares.
 */
package app.servers.row;

public abstract class RowItem {
    public final int id;
    public boolean selected;

    public RowItem() {
        this.id = -1;
    }

    public int getId() {
        return this.id;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Kotlin's synthetic default-argument constructor; the marker is ignored and it behaves like
     * the no-argument constructor.
     */
    public RowItem(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public boolean expanded;
}
