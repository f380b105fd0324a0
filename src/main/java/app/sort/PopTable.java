/*
 * Enumerates three keys, each paired with a fixed table-name string exposed through
 * getTableName().
 */
package app.sort;

public enum PopTable {
    COUNTRY("pop_table_country"),
    CITY("pop_table_city"),
    NAME("pop_table_name");

    public final String tableName;

    PopTable(String tableName) {
        this.tableName = tableName;
    }

    public final String getTableName() {
        return tableName;
    }
}
