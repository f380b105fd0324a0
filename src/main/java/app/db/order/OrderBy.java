/*
 * A static factory for ascending OrderClause values; asc("name") gives the direction " ASC ",
 * padded with spaces.
 */
package app.db.order;

public abstract class OrderBy {

    public static OrderClause asc(String column) {
        return new OrderClause(column, " ASC ");
    }
}
