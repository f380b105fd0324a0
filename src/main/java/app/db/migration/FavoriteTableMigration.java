/*
 * Creates favorite_table with name, protocol id and item name columns, then indexes the name
 * column. getName returns the same table name that create passes to createTable.
 */
package app.db.migration;

import app.storage.sql.SqlDatabase;
import app.storage.sql.Table;

public class FavoriteTableMigration extends Table {

    @Override
    public String getName() {
        return "favorite_table";
    }

    @Override
    public void create(SqlDatabase database) {
        // The base class's appendColumn collects the column definitions into one string, which
        // createTable then receives.
        StringBuilder stringBuilder = new StringBuilder();
        //Columns
        stringBuilder.append(appendColumn(stringBuilder, "favorite_table_favorite_name", "TEXT"));
        stringBuilder.append(appendColumn(stringBuilder, "favorite_table_protocol_id", "INTEGER"));
        stringBuilder.append(appendColumn(stringBuilder, "favorite_table_item_name", "TEXT"));
        String columnsString = stringBuilder.toString();

        //Create the Table
        String table = "favorite_table";
        createTable(database, table, columnsString);

        //Create Indexes
        String indexName = "favorite_table_favorite_name_index";
        String indexedColumn = "favorite_table_favorite_name";
        createIndex(database, indexName, table, indexedColumn);
    }
}
