/*
 * Creates ping_table through the base Table helpers. The table holds a TEXT ping name as its key
 * and an INTEGER ping value, with no index beyond the primary key.
 */
package app.db.migration;

import app.storage.sql.SqlDatabase;
import app.storage.sql.Table;

public class PingTableMigration extends Table {

    @Override
    public String getName() {
        return "ping_table";
    }

    @Override
    public void create(SqlDatabase database) {
        StringBuilder stringBuilder = new StringBuilder();
        //Columns
        stringBuilder.append(appendColumn(stringBuilder, "ping_table_ping_name", join("TEXT", "PRIMARY KEY")));
        stringBuilder.append(appendColumn(stringBuilder, "ping_table_ping", "INTEGER"));
        String columnsString = stringBuilder.toString();

        //Create the Table
        String table = "ping_table";
        createTable(database, table, columnsString);
    }
}
