/*
 * Pairs a PopTable with a SortOrder, hands their table name and label to OrderClause, and gives
 * value equality over the two enums.
 */
package app.sort;

import app.db.order.OrderClause;
import kotlin.jvm.internal.Intrinsics;

public final class SortPop extends OrderClause {

    public final PopTable key;
    public final SortOrder order;

    public SortPop(PopTable key, SortOrder order) {
        // key and order must be non-null, because their getters are called before the fields are
        // assigned.
        super(key.getTableName(), order.getLabel());
        this.key = key;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SortPop) {
                SortPop sortPop = (SortPop) other;
                if (Intrinsics.areEqual(this.key, sortPop.key) && Intrinsics.areEqual(this.order, sortPop.order)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        PopTable popTable = this.key;
        return "SortPop(key=" + popTable + ", order=" + this.order + ")";
    }

    @Override
    public int hashCode() {
        PopTable popTable = this.key;
        int i = 0;
        // The hash is 31 times the key hash plus the order hash, with 0 used for a null field, so
        // equal key and order pairs hash the same.
        int hashCode = (popTable != null ? popTable.hashCode() : 0) * 31;
        SortOrder sortOrder = this.order;
        if (sortOrder != null) {
            i = sortOrder.hashCode();
        }
        return hashCode + i;
    }
}
