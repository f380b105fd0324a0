/*
 * Queries the seeded catalogue through the PopQuery and ServerQuery instances taken from the SDK
 * graph. The tests check which pops are listed and in what order, how name search matches, which
 * ports each protocol gets, and what the joined server rows carry. Every Rx query is read with a
 * blocking call, so each result is complete before it is asserted.
 */
package app.vpn.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.rx.interop.FutureConversionsKt;
import app.vpn.connect2.model.ServerId;
import app.vpn.connection.protocol.ConnectionProtocol;
import app.vpn.sdk.client.model.VpnProtocol;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.db.sqlite.models.ServerJoin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogueQueryTest {

    private Catalogue catalogue;

    @Before
    public void seed() {
        catalogue = new Catalogue();
        catalogue.seeded();
    }

    /**
     * Reduces pops to their city names in query order, so order assertions compare plain strings.
     */
    private static List<String> cities(List<PopJoin> pops) {
        List<String> cities = new ArrayList<>();
        for (PopJoin pop : pops) {
            cities.add(pop.pop().getCity());
        }
        return cities;
    }

    @Test
    public void popsCountOnlyLiveServersWithRoom() {
        // serverCount counts only the servers that pass the live-and-room rules, which leaves two
        // for New York.
        PopJoin newYork = catalogue.pops.findByKey("us-nyc").toBlocking().single();
        assertEquals(2, newYork.serverCount());
        assertEquals("United States", newYork.pop().getCountry());
        // Los Angeles is in maintenance and Amsterdam is full (capacity 100): neither is listed.
        assertEquals(Collections.singletonList("New York"), cities(catalogue.pops.findByCountry("US").toList().toBlocking().single()));
        // A lookup by country and city also finds nothing for Los Angeles, so the maintenance
        // exclusion applies to key lookups as well as to country listings.
        assertTrue(catalogue.pops.findByKeys("US", "Los Angeles").isEmpty().toBlocking().single());
        // loadAll orders the live pops by country name: Germany, Japan, Singapore, United Kingdom,
        // United States.
        assertEquals(Arrays.asList("Frankfurt", "Tokyo", "Singapore", "London", "New York"), cities(catalogue.pops.loadAll().toList().toBlocking().single()));
    }

    @Test
    public void searchMatchesCountryNamesIgnoringCase() {
        // GERM matches Germany, so search runs over country names, ignores case and accepts part
        // of a name; a name with no match yields an empty list, not an empty stream.
        assertEquals(Collections.singletonList("Frankfurt"), cities(catalogue.pops.searchByName("GERM").toBlocking().single()));
        assertTrue(catalogue.pops.searchByName("atlantis").toBlocking().single().isEmpty());
    }

    /** The ports the SDK offers for a protocol, as it asks the catalogue for them. */
    private List<Integer> ports(VpnProtocol protocol, ConnectionProtocol engine, boolean scramble) {
        List<Integer> ports = new ArrayList<>();
        // getProtocols returns a future; toSingle turns it into an Rx Single so the ports can be
        // read with blockingGet.
        for (ServerId id : FutureConversionsKt.toSingle(catalogue.sdk.getProtocols(protocol, engine, scramble)).blockingGet()) {
            ports.add(id.getPort());
        }
        return ports;
    }

    @Test
    public void portsFollowProtocolAndScramble() {
        // OpenVPN over TCP offers 443, OpenVPN over UDP with scramble on offers 53, and IKEv2 has
        // no TCP port, so that list is empty.
        assertEquals(Collections.singletonList(443), ports(VpnProtocol.PROTOCOL_TCP, ConnectionProtocol.OPENVPN, false));
        assertEquals(Collections.singletonList(53), ports(VpnProtocol.PROTOCOL_UDP, ConnectionProtocol.OPENVPN, true));
        assertTrue(ports(VpnProtocol.PROTOCOL_TCP, ConnectionProtocol.IKEV2, false).isEmpty());
    }

    @Test
    public void serversOfAPopCarryTheirAverageCapacity() {
        List<ServerJoin> servers = catalogue.servers.findServer("US", "New York").toList().toBlocking().single();
        assertEquals(2, servers.size());
        assertEquals("us-nyc-01", servers.get(0).server().getName());
        // capacityAverage is an aggregate carried on each joined row; the first New York row,
        // us-nyc-01, averages 21.
        assertEquals(21, servers.get(0).capacityAverage());
        assertEquals("203.0.113.12", servers.get(1).server().getIpAddress());
    }
}
