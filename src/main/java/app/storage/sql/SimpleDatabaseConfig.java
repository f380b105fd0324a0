/*
 * A mutable DatabaseConfig that keeps its tables keyed by name in insertion order, so getTables
 * returns them in the order they were added.
 */
package app.storage.sql;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SimpleDatabaseConfig implements DatabaseConfig {

  public String name;

  public LinkedHashMap<String, Table> tables;

  public int version;

  public SimpleDatabaseConfig(String name, int version) {
    this.name = name;
    this.version = version;
    tables = new LinkedHashMap<>();
  }

  @Override
  public List<Table> getTables() {
    return new ArrayList<>(tables.values());
  }

  public void addTable(Table table) {
    // A table whose name already exists replaces the earlier table but keeps the earlier table's
    // position.
    tables.put(table.getName(), table);
  }

  @Override
  public int getVersion() {
    return version;
  }

  @Override
  public String getDatabaseName() {
    return name;
  }
}
