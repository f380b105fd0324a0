// Stand-in for the analytics reporter kit, which is not served: one report database per process.
package app.reporter;

import android.content.Context;

public final class DatabaseProvider {
    private static Database database;

    private DatabaseProvider() {
    }

    public static synchronized Database getDatabase(Context context) {
        if (database == null) {
            database = new Database(context.getApplicationContext());
        }
        return database;
    }
}
