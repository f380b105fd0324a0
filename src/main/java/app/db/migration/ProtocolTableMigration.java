/*
 * Creates protocol_table with an INTEGER id as primary key and text or integer columns for name,
 * cipher, port, protocol, scramble settings, hostname and remote id. It then indexes the name
 * column through the base Table helpers.
 */
package app.db.migration;

import app.storage.sql.SqlDatabase;
import app.storage.sql.Table;

public class ProtocolTableMigration extends Table {

    @Override
    public String getName() {
        return "protocol_table";
    }

    @Override
    public void create(SqlDatabase database) {
        StringBuilder stringBuilder = new StringBuilder();
        //Columns
        stringBuilder.append(appendColumn(stringBuilder, "protocol_table_id", join("INTEGER", "PRIMARY KEY")));
        stringBuilder.append(appendColumn(stringBuilder, "protocol_table_name", "TEXT"));
        stringBuilder.append(appendColumn(stringBuilder, "protocol_table_cipher", "TEXT"));
        stringBuilder.append(appendColumn(stringBuilder, "protocol_table_port", "INTEGER"));
        stringBuilder.append(appendColumn(stringBuilder, "protocol_table_protocol", "TEXT"));
        stringBuilder.append(appendColumn(stringBuilder, "protocol_table_scramble_enabled", "INTEGER"));
        stringBuilder.append(appendColumn(stringBuilder, "protocol_table_scramble_word", "TEXT"));
        stringBuilder.append(appendColumn(stringBuilder, "protocol_table_hostname", "TEXT"));
        stringBuilder.append(appendColumn(stringBuilder, "protocol_table_remote_id", "TEXT"));
        // The nine definitions are joined into one string in the order shown, and that becomes the
        // column order of the created table.
        String columnsString = stringBuilder.toString();

        //Create the Table
        String table = "protocol_table";
        createTable(database, table, columnsString);

        //Create Indexes
        String indexName = "protocol_table_name_index";
        String indexedColumn = "protocol_table_name";
        createIndex(database, indexName, table, indexedColumn);
    }
}
