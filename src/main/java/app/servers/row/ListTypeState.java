/*
 * Mutable holder for which location list is shown; it starts at CountryList and its setter rejects
 * null, so the value stays non-null.
 */
package app.servers.row;

public final class ListTypeState {
    public ListType listType = ListType.CountryList;

    public final void setListType(ListType listType) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(listType, "<set-?>");
        this.listType = listType;
    }

    public final ListType getListType() {
        return this.listType;
    }
}
