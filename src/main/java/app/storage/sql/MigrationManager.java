/*
 * Runs, in list order, each migration whose version is above oldVersion and at most newVersion.
 * For example, an upgrade from 2 to 4 runs the migrations for versions 3 and 4; the list is not
 * sorted here.
 */
package app.storage.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class MigrationManager {

	public List<Migration> migrations;
	
	public MigrationManager(List<Migration> migrations) {
		this.migrations = migrations;
	}

	public void runMigrations(Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
		for (Migration migration : this.migrations) {
			if (migration.getVersion() > oldVersion && migration.getVersion() <= newVersion) {
				migration.migrate(context, db);	
			}
		}
	}

}
