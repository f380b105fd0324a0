// Stand-in for the analytics reporter kit, which is not served: one report database per application.
package app.reporter;

import android.content.Context;

public final class DatabaseProvider {
    private static Database database;
    private static Context owner;

    private DatabaseProvider() {
    }

    public static synchronized Database getDatabase(Context context) {
        if (database == null || owner != context.getApplicationContext()) {
            if (database != null) {
                database.close();
            }
            owner = context.getApplicationContext();
            database = new Database(owner);
        }
        return database;
    }
}
