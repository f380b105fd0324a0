/*
 * Source of an int connection-state code; NetworkCallFunction treats 2 as unavailable.
 */
package app.net.state;

public interface NetworkStateProvider {
    int getConnectionState();
}
