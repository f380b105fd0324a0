package app.storage.sql;

import java.util.List;

/**
 * Supplies the database file name, the schema version and the tables that DatabaseHelper creates.
 */
public interface DatabaseConfig {

	public List<Table> getTables();
	
	public int getVersion();
	
	public String getDatabaseName();
	
}
