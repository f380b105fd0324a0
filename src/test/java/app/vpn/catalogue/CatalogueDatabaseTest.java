/*
 * Tests the catalogue database lifecycle under Robolectric: which migrations run on upgrade, and
 * one-time seeding from the bundled lists. The upgrade test plants a version 1 database under the
 * name vpnsdk_db before the manager opens it. It then records which of its own recording
 * migrations get called.
 */
package app.vpn.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.di.providers.AppModule;
import app.storage.sql.DatabaseManager;
import app.storage.sql.Migration;
import app.storage.sql.MigrationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogueDatabaseTest {

    @Test
    public void upgradeRunsOnlyTheMigrationsAboveTheStoredVersion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Creating the file at version 1 first makes the manager treat the open as an upgrade
        // rather than a fresh create.
        SQLiteDatabase old = context.openOrCreateDatabase("vpnsdk_db", Context.MODE_PRIVATE, null);
        old.setVersion(1);
        old.close();
        List<Integer> ran = new ArrayList<>();
        List<Migration> migrations = new ArrayList<>();
        // Migrations 1 to 3 only record their version, so the ran list shows exactly which ones
        // the manager invoked.
        for (int version = 1; version <= 3; version++) {
            final int v = version;
            migrations.add(new Migration() {
                @Override
                public int getVersion() {
                    return v;
                }

                @Override
                public void migrate(Context context, SQLiteDatabase database) {
                    ran.add(v);
                }
            });
        }
        // The graph's database (version 2) with these migrations in place of its own.
        new DatabaseManager(context, new AppModule().provideDatabaseConfig(), new MigrationManager(migrations)).writableConnection();
        // A stored version of 1 and a target of 2 leave only migration 2: version 1 is already
        // applied and version 3 lies above the target.
        assertEquals(Collections.singletonList(2), ran);
    }

    @Test
    public void emptyCatalogueIsSeededOnceFromTheBundledLists() {
        Catalogue catalogue = new Catalogue();
        assertTrue(catalogue.seeded());
        // Seeding writes eight server rows; the second seeded call returns false because the
        // catalogue is no longer empty.
        assertEquals(8, catalogue.serverDao.countServers(catalogue.database.writableConnection()));
        assertFalse(catalogue.seeded());
    }
}
