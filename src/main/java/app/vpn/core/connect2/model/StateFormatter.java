/*
 * Immutable holder of one VpnDataTransferStats value; it does no formatting of its own.
 */
package app.vpn.core.connect2.model;

import app.vpn.stats.VpnDataTransferStats;

/** The transfer figures that go with a connection state. */
public final class StateFormatter {
    public final VpnDataTransferStats stats;

    public StateFormatter(VpnDataTransferStats stats) {
        this.stats = stats;
    }
}
