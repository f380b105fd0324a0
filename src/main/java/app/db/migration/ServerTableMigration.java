/*
 * Creates server_table, keyed by a text server name, with a text pop column, through the base
 * Table helpers and with no extra index.
 */
package app.db.migration;

import app.storage.sql.SqlDatabase;
import app.storage.sql.Table;

public class ServerTableMigration extends Table {

    @Override
    public String getName() {
        return "server_table";
    }

    @Override
    public void create(SqlDatabase database) {
        StringBuilder stringBuilder = new StringBuilder();
        //Columns
        stringBuilder.append(appendColumn(stringBuilder, "server_table_name", join("TEXT", "PRIMARY KEY")));
        stringBuilder.append(appendColumn(stringBuilder, "server_table_pop", "TEXT"));
        String columnsString = stringBuilder.toString();

        //Create the Table
        String table = "server_table";
        createTable(database, table, columnsString);
    }
}
