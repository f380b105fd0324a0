/*
 * Checks how VpnStateParser maps engine state names to a numeric state code and a string resource
 * id.
 */
package app.vpn.api.parser;

import static org.junit.Assert.assertEquals;

import app.resources.StringIds;
import app.vpn.api.state.VpnState;
import org.junit.Test;

public class VpnStateParserTest {

    @Test
    public void engineStatesMapToCodeAndText() throws Exception {
        VpnState connected = VpnStateParser.parse("CONNECTED");
        assertEquals(2, connected.getVpnState());
        assertEquals(StringIds.vpn_api_state_connected, connected.getDetailedState());
        assertEquals(1, VpnStateParser.parse("WAIT").getVpnState());
        assertEquals(0, VpnStateParser.parse("AUTH_FAILED").getVpnState());
        // Matching is case-sensitive: lower-case connected falls through to code -1 and the
        // unknown text.
        VpnState unknown = VpnStateParser.parse("connected");
        assertEquals(-1, unknown.getVpnState());
        assertEquals(StringIds.unknown_state, unknown.getDetailedState());
    }
}
