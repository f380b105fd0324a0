/*
 * Copies the username from each emitted Credentials into the tracker's user_id3 parameter,
 * overwriting the previous value on every emission.
 */
package app.analytics;

import app.vpn.model.Credentials;

import io.reactivex.functions.Consumer;

public final class UserIdReporter implements Consumer<Credentials> {
    public final AnalyticsTracker tracker;

    public UserIdReporter(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void accept(Credentials credentials) {
        tracker.setParam("user_id3", credentials.getUsername());
    }
}
