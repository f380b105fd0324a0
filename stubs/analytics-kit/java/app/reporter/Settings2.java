// Stand-in for the analytics reporter kit, which is not served: the kit's settings, kept in memory
// for the process, with the endpoints of each stream (table).
package app.reporter;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Settings2 {
    /** Network bits: 1 an unmetered network, 2 a metered (mobile) one. */
    public static final int NETWORK_UNMETERED = 1;
    public static final int NETWORK_METERED = 2;

    private static Settings2 instance;

    public int batchSize = 1;
    public int timeout = 10000;
    public int maxRetries = 0;
    public boolean debug;
    public boolean compressed;
    public ReporterSettings.Environment environment = ReporterSettings.Environment.PRODUCTION;
    public boolean mobileAllowed = true;
    public int allowedNetworks = NETWORK_UNMETERED | NETWORK_METERED;
    public String defaultTable;
    private final Map<String, TableSettings> tables = new HashMap<>();

    public static synchronized Settings2 getInstance(Context context) {
        if (instance == null) {
            instance = new Settings2();
        }
        return instance;
    }

    public boolean isMobileAllowed() {
        return mobileAllowed;
    }

    public int getAllowedNetworks() {
        return allowedNetworks;
    }

    /** A table no reporter registered takes the endpoints of the first stream. */
    public synchronized TableSettings getTableSettings(String table) {
        TableSettings settings = tables.get(table);
        if (settings == null && defaultTable != null) {
            settings = tables.get(defaultTable);
        }
        return settings != null ? settings : new TableSettings();
    }

    synchronized TableSettings table(String table) {
        if (defaultTable == null) {
            defaultTable = table;
        }
        TableSettings settings = tables.get(table);
        if (settings == null) {
            settings = new TableSettings();
            tables.put(table, settings);
        }
        return settings;
    }

    public static final class TableSettings {
        public String url;
        public String backupUrl;
        public Report report;
    }
}
