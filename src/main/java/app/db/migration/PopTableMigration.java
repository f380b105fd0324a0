/*
 * Creates pop_table with a text name key plus city, country, country code, lat and lng columns. It
 * then adds two indexes, on city and on country, through the base Table helpers.
 */
package app.db.migration;

import app.storage.sql.SqlDatabase;
import app.storage.sql.Table;

public class PopTableMigration extends Table {

    @Override
    public String getName() {
        return "pop_table";
    }

    @Override
    public void create(SqlDatabase database) {
        StringBuilder stringBuilder = new StringBuilder();
        //Columns
        stringBuilder.append(appendColumn(stringBuilder, "pop_table_name", join("TEXT", "PRIMARY KEY")));
        stringBuilder.append(appendColumn(stringBuilder, "pop_table_city", "TEXT"));
        stringBuilder.append(appendColumn(stringBuilder, "pop_table_country", "TEXT"));
        stringBuilder.append(appendColumn(stringBuilder, "pop_table_country_code", "TEXT"));
        stringBuilder.append(appendColumn(stringBuilder, "pop_table_lat", "INTEGER"));
        stringBuilder.append(appendColumn(stringBuilder, "pop_table_lng", "INTEGER"));
        // The columns are assembled in order into one string before createTable runs.
        String columnsString = stringBuilder.toString();

        //Create the Table
        String table = "pop_table";
        createTable(database, table, columnsString);

        //Create Indexes
        String indexName = "pop_table_city_index";
        String indexedColumn = "pop_table_city";
        createIndex(database, indexName, table, indexedColumn);

        // indexName and indexedColumn are reused for the second index; each createIndex call uses
        // the values they hold at that moment.
        indexName = "pop_table_country_index";
        indexedColumn = "pop_table_country";
        createIndex(database, indexName, table, indexedColumn);
    }
}
