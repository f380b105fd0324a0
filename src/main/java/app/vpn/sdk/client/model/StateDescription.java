/*
 * Immutable pairing of a numeric state, its display name and a formatter. The formatter has no
 * getter and is reached only through its public field.
 */
package app.vpn.sdk.client.model;

import app.vpn.core.connect2.model.StateFormatter;

/** A connection state (0 disconnected, 1 connecting, 2 connected) with its text. */
public final class StateDescription {
    public final int state;
    public final String name;
    public final StateFormatter formatter;

    public StateDescription(int state, String name, StateFormatter formatter) {
        this.state = state;
        this.name = name;
        this.formatter = formatter;
    }

    public int getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
