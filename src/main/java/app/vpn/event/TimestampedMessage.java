/*
 * Pairs a log message with a millisecond timestamp that is either given or taken from the clock.
 */
package app.vpn.event;

import app.vpn.state.VpnLog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampedMessage implements VpnLog {
    public final long timestamp;
    public final String message;

    public TimestampedMessage(long timestamp, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.timestamp = timestamp;
        this.message = msg;
    }

    // Uses the current time as timestamp when bit 0 of the mask is set
    public TimestampedMessage(long timestamp, String msg, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 matters: mask 1 or 3 uses the current time, while mask 0 or 2 keeps the given
        // timestamp.
        this((mask & 1) != 0 ? System.currentTimeMillis() : timestamp, msg);
    }

    public TimestampedMessage(String msg) {
        // Mask 1 means the 0L passed here is discarded and the current time is used.
        this(0L, msg, 1, null);
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
