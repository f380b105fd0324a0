/*
 * An immutable pair of a column name and a direction string, both marked non-null. OrderBy.asc
 * builds instances with a space-padded direction.
 */
package app.db.order;

import androidx.annotation.NonNull;

public class OrderClause {
    @NonNull
    public final String column;
    @NonNull
    public final String direction;

    public OrderClause(@NonNull String column, @NonNull String direction) {
        this.column = column;
        this.direction = direction;
    }

    @NonNull
    public String getColumn() {
        return column;
    }

    @NonNull
    public String getDirection() {
        return direction;
    }
}
