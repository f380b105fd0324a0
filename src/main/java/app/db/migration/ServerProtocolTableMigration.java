/*
 * Creates server_protocol_table, which links a server name to a protocol id with a capacity value.
 * A single primary key covers the name and id pair.
 */
package app.db.migration;

import app.storage.sql.SqlDatabase;
import app.storage.sql.Table;

public class ServerProtocolTableMigration extends Table {

    @Override
    public String getName() {
        return "server_protocol_table";
    }

    @Override
    public void create(SqlDatabase database) {
        StringBuilder stringBuilder = new StringBuilder();
        //Columns
        stringBuilder.append(appendColumn(stringBuilder, "server_protocol_table_server_name", "TEXT"));
        stringBuilder.append(appendColumn(stringBuilder, "server_protocol_table_protocol_id", "INTEGER"));
        stringBuilder.append(appendColumn(stringBuilder, "server_protocol_table_capacity", "INTEGER"));
        // Places PRIMARY KEY in the name slot and the parenthesised column pair in the type slot,
        // so the definition reads as a composite key. Each server name and protocol id pair can
        // then occur only once.
        stringBuilder.append(appendColumn(stringBuilder, "PRIMARY KEY", "(server_protocol_table_server_name,server_protocol_table_protocol_id)"));
        String columnsString = stringBuilder.toString();

        //Create the Table
        String table = "server_protocol_table";
        createTable(database, table, columnsString);
    }
}
