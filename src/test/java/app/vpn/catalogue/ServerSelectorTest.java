/*
 * Exercises how the selector from the SDK graph picks a server, and the two row filters used
 * during updates. Location tests write coordinates into the LocationInfo held by the Catalogue,
 * and selectServer reads them on its next call. The filter tests build ServerJoin rows by hand, so
 * each field can be varied on its own.
 */
package app.vpn.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.vpn.update.ServerIdBelowFilter;
import app.vpn.update.ServerStaleFilter;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerSelectorTest {

    private Catalogue catalogue;

    @Before
    public void seed() {
        catalogue = new Catalogue();
        catalogue.seeded();
    }

    @Test
    public void nearestHealthyPopIsChosen() {
        // The least loaded server among the three nearest live pops is chosen. From Osaka these are
        // Tokyo, Singapore and Frankfurt, so the less loaded New York server is out of reach.
        catalogue.location.setLatitude(34.69);
        catalogue.location.setLongitude(135.50);
        assertEquals("sg-sin-01", catalogue.selector.selectServer().toBlocking().single().server().getName());

        // With these coordinates New York falls among the three nearest live pops, so its less
        // loaded server wins.
        catalogue.location.setLatitude(42.36);
        catalogue.location.setLongitude(-71.06);
        assertEquals("us-nyc-01", catalogue.selector.selectServer().toBlocking().single().server().getName());
    }

    @Test
    public void cityInMaintenanceFallsBackToTheCountryAndItsLeastLoadedServer() {
        // Los Angeles is in maintenance, so the pick comes from the rest of the US; of the two New
        // York servers only the less loaded one lies in the top 15 %.
        for (int i = 0; i < 5; i++) {
            assertEquals("us-nyc-01", catalogue.selector.serversForLocation("US", "Los Angeles").toBlocking().single().server().getName());
        }
        // The seeded lists hold no pop for FR, so a query with a null city completes empty instead
        // of failing.
        assertTrue(catalogue.selector.serversForLocation("FR", null).isEmpty().toBlocking().single());
    }

    /**
     * Builds one row that varies only maintenance, scheduled maintenance in epoch seconds, the
     * exists flag and average capacity; the ping is fixed at 0.
     */
    private static ServerJoin join(boolean maintenance, long scheduled, boolean exists, int capacity) {
        Server server = Server.newBuilder().setName("s").setPop("p").setIpAddress("192.0.2.1")
                .setMaintenance(maintenance).setScheduledMaintenance(scheduled).setExists(exists).build();
        return ServerJoin.builder().setServer(server).setCapacityAverage(capacity)
                .setPing(Ping.newBuilder().setName("s").setPing(0).build()).build();
    }

    @Test
    public void staleAndBusyServersAreFilteredOut() {
        // Seconds, to match the scheduled maintenance values built below.
        long now = System.currentTimeMillis() / 1000;
        ServerStaleFilter stale = new ServerStaleFilter();
        // A row passes when it exists, is not in maintenance, and has either no scheduled
        // maintenance (0) or one far enough ahead. Seven hours ahead passes and five hours fails,
        // so the cutoff lies between the two.
        assertTrue(stale.call(join(false, 0, true, 10)));
        assertTrue(stale.call(join(false, now + 7 * 3600, true, 10)));
        assertFalse(stale.call(join(false, now + 5 * 3600, true, 10)));
        assertFalse(stale.call(join(true, 0, true, 10)));
        assertFalse(stale.call(join(false, 0, false, 10)));
        // The bound is exclusive: 84 passes, and 85, the limit itself, fails.
        ServerIdBelowFilter room = new ServerIdBelowFilter(85);
        assertTrue(room.call(join(false, 0, true, 84)));
        assertFalse(room.call(join(false, 0, true, 85)));
    }
}
