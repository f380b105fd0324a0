/*
 * Zero-valued data transfer stats. A single shared EmptyStats reports zero for all four counters,
 * and the constructor pairs it with timestamp 0 instead of the current time.
 */
package app.vpn.stats;

import app.vpn.state.VpnDataTransfer;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Data transfer stats whose values and timestamp are all zero
 */

public final class EmptyDataTransferStats extends VpnDataTransferStats {

    public static final Companion INSTANCE = new Companion(null);

    public final static EmptyStats EMPTY_STATS = new EmptyStats();

    public EmptyDataTransferStats() {
        // Timestamp 0 makes instances equal to each other and to any VpnDataTransferStats whose
        // counters are all zero at timestamp 0. Equality compares values, not exact types.
        super(EMPTY_STATS, 0);
    }

    private static final class EmptyStats implements VpnDataTransfer {

        public EmptyStats() {
        }

        @Override
        public long getUp() {
            return 0;
        }

        @Override
        public long getDown() {
            return 0;
        }

        @Override
        public long getDownDiff() {
            return 0;
        }

        @Override
        public long getUpDiff() {
            return 0;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
