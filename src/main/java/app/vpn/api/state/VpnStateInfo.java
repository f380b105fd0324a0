/*
 * Read-only view of a state: a coarse integer code and a detailed string id.
 */
package app.vpn.api.state;

import androidx.annotation.StringRes;

public interface VpnStateInfo {

    @StringRes
    int getDetailedState ();

    int getVpnState ();

}
