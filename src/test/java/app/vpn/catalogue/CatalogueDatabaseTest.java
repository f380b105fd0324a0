package app.vpn.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.storage.sql.Migration;
import app.storage.sql.SqlDatabase;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogueDatabaseTest {

    private static List<String> tables(SqlDatabase database) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE '%_table' ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    @Test
    public void openingCreatesTheSevenTables() {
        assertEquals(Arrays.asList("favorite_table", "ping_table", "pop_table", "protocol_table",
                        "server_protocol_table", "server_status_table", "server_table"),
                tables(new Catalogue().database.writableConnection()));
    }

    @Test
    public void upgradeRunsOnlyTheMigrationsAboveTheStoredVersion() throws Exception {
        new Catalogue(1, Collections.emptyList()).database.writableConnection().close();
        List<Integer> ran = new ArrayList<>();
        List<Migration> migrations = new ArrayList<>();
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
        new Catalogue(2, migrations).database.writableConnection();
        assertEquals(Collections.singletonList(2), ran);
    }

    @Test
    public void emptyCatalogueIsSeededOnceFromTheBundledLists() {
        Catalogue catalogue = new Catalogue();
        assertTrue(catalogue.seeded());
        assertEquals(8, catalogue.serverDao.countServers(catalogue.database.writableConnection()));
        assertFalse(catalogue.seeded());
    }

    @Test
    public void freshListsReplaceTheCatalogue() {
        Catalogue catalogue = new Catalogue();
        catalogue.seeded();
        JsonProtocol protocol = new JsonProtocol();
        protocol.id = 1;
        protocol.name = "openvpn";
        protocol.protocol = "UDP";
        protocol.port = 1195;
        protocol.cipher = "AES-128-GCM";
        protocol.scrambleWord = "";
        JsonServer server = new JsonServer();
        server.name = "se-sto-01";
        server.pop = "se-sto";
        server.ipAddress = "192.0.2.7";
        server.city = "Stockholm";
        server.country = "SE";
        JsonProtocol capacity = new JsonProtocol();
        capacity.id = 1;
        capacity.capacity = 5;
        server.protocols = Collections.singletonList(capacity);

        assertTrue(catalogue.updateAll.call(Collections.singletonList(protocol), Collections.singletonList(server)));

        assertEquals(1, catalogue.serverDao.countServers(catalogue.database.writableConnection()));
        assertEquals("Sweden", catalogue.pops.findByKey("se-sto").toBlocking().single().pop().getCountry());
        assertEquals(Collections.singletonList(1195), catalogue.protocols.findPortIds("openvpn", "UDP", false).toBlocking().single());
    }
}
