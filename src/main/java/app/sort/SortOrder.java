/*
 * Two sort directions, each with a label padded by a space on both sides.
 */
package app.sort;

public enum SortOrder {
    ASC(" ASC "),
    DESC(" DESC ");

    public final String label;

    SortOrder(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
