/*
 * Keeps rolling windows of rx, tx and ping samples, each list capped at windowSize entries and
 * wrapped with Collections.synchronizedList so that single list operations are synchronized.
 * start() zero-fills all three windows and records the time once; stop() zero-fills them again and
 * clears the flag, so the next start() records a new time.
 */
package app.vpn.connect;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class ThroughputHistory {
    public final List<Long> rxSamples;
    public final List<Long> txSamples;
    public final List<Long> pingSamples;
    public final int windowSize;
    public long startTime;
    public boolean started;

    // Appends a sample and drops the oldest ones beyond the window size
    public final void addSample(long sample , List<Long> samples) {
        samples.add(Long.valueOf(sample));
        // Expects windowSize of at least 0; with a window of 20 that already holds 20 entries, the
        // add makes 21 and one removal brings it back to 20.
        while (samples.size() > this.windowSize) {
            samples.remove(0);
        }
    }

    public final void reset() {
        this.rxSamples.clear();
        this.txSamples.clear();
        this.pingSamples.clear();
        int windowSize = this.windowSize;
        for (int i = 0; i < windowSize; i++) {
            this.rxSamples.add(Long.valueOf(0));
            this.txSamples.add(Long.valueOf(0));
        }
        while (this.pingSamples.size() < this.windowSize) {
            addSample(0, this.pingSamples);
        }
    }

    public final void start() {
        if (!this.started) {
            reset();
            this.startTime = System.currentTimeMillis();
            this.started = true;
        }
    }

    public final void stop() {
        reset();
        this.started = false;
    }

    public ThroughputHistory(int windowSize) {
        this.windowSize = windowSize;
        this.rxSamples = (List) Collections.synchronizedList(new LinkedList());
        this.txSamples = (List) Collections.synchronizedList(new LinkedList());
        this.pingSamples = (List) Collections.synchronizedList(new LinkedList());
    }

    public ThroughputHistory(int windowSize, int mask, DefaultConstructorMarker marker) {
        // Bit 0 of mask selects the default window of 20 and ignores windowSize: (5, 1, null)
        // gives 20, and (5, 0, null) gives 5.
        this((mask & 1) != 0 ? 20 : windowSize);
    }
}
