/*
 * Storage-layer migration step identified by getVersion, which reports 2; migrate receives the app
 * Context and the open SQLiteDatabase.
 */
package app.vpn.connect2.migration;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.storage.sql.Migration;

/**
 * The upgrade of vpnsdk_db to schema 2. The catalogue it holds is filled again from the api, so
 * the tables are created anew.
 */
public final class PrefsMigration implements Migration {
    @Override
    public int getVersion() {
        return 2;
    }

    @Override
    public void migrate(Context context, SQLiteDatabase database) {
    }
}
