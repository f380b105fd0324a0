/*
 * Creates server_status_table with one row per server name. The other columns are maintenance,
 * scheduled and exists as INTEGER and ip as TEXT, built through the base Table helpers with no
 * extra index.
 */
package app.db.migration;

import app.storage.sql.SqlDatabase;
import app.storage.sql.Table;

public class ServerStatusTableMigration extends Table {

    @Override
    public String getName() {
        return "server_status_table";
    }

    @Override
    public void create(SqlDatabase database) {
        StringBuilder stringBuilder = new StringBuilder();
        //Columns
        stringBuilder.append(appendColumn(stringBuilder, "server_status_table_server_name", join("TEXT", "PRIMARY KEY")));
        stringBuilder.append(appendColumn(stringBuilder, "server_status_table_maintenance", "INTEGER"));
        stringBuilder.append(appendColumn(stringBuilder, "server_status_table_scheduled", "INTEGER"));
        stringBuilder.append(appendColumn(stringBuilder, "server_status_table_exists", "INTEGER"));
        stringBuilder.append(appendColumn(stringBuilder, "server_status_table_ip", "TEXT"));
        // The five definitions are collected into one string, in order, before createTable
        // receives them.
        String columnsString = stringBuilder.toString();

        //Create the Table
        String table = "server_status_table";
        createTable(database, table, columnsString);
    }
}
