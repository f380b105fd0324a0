/*
 * Wraps a data transfer source with a timestamp. The four counters are read from the delegate on
 * each call, while the timestamp is fixed at construction.
 */
package app.vpn.stats;

import app.vpn.state.VpnDataTransfer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides information on VPN Data Transfer (upstream, downstream) while also providing details
 * on the timestamp of the data transfer
 */

public class VpnDataTransferStats implements VpnDataTransfer {

    public final VpnDataTransfer delegate;
    public final long timestamp;

    public VpnDataTransferStats(final VpnDataTransfer vpnDataTransferred) {
        // Stamps the current wall-clock time in milliseconds at construction.
        this(vpnDataTransferred, System.currentTimeMillis());
    }

    public VpnDataTransferStats(final VpnDataTransfer vpnDataTransferred, final long timestamp) {
        Intrinsics.checkParameterIsNotNull(vpnDataTransferred, "vpnDataTransferred");
        this.delegate = vpnDataTransferred;
        this.timestamp = timestamp;
    }

    @Override
    public long getUp() {
        return delegate.getUp();
    }

    @Override
    public long getDown() {
        return delegate.getDown();
    }

    @Override
    public long getDownDiff() {
        return delegate.getDownDiff();
    }

    @Override
    public long getUpDiff() {
        return delegate.getUpDiff();
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares the four counters and the timestamp, not the delegate, and accepts
        // subclasses. Because counters are read live, two instances can compare differently over
        // time if a delegate's values change.
        return o instanceof VpnDataTransferStats &&
                getDown() == ((VpnDataTransferStats) o).getDown() &&
                getUp() == ((VpnDataTransferStats) o).getUp() &&
                getDownDiff() == ((VpnDataTransferStats) o).getDownDiff() &&
                getUpDiff() == ((VpnDataTransferStats) o).getUpDiff() &&
                timestamp == ((VpnDataTransferStats) o).timestamp;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal instances hash alike.
        return java.util.Objects.hash(getDown(), getUp(), getDownDiff(), getUpDiff(), timestamp);
    }
}
