/*
 * Reacts to every write of the presenter's connectionState. On CONNECTED it restarts server
 * observation and records a connect; on CONNECTING it shows progress; on DISCONNECTED it re-reads
 * settings and records a disconnect; other states do nothing. Analytics fire only on a real
 * transition, judged from the old value.
 */
package app.vpn.main.presenter;

import app.analytics.ConnectionAction;
import app.analytics.LaunchSource;
import app.vpn.model.VpnState;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ConnectionStateObserver extends ObservableProperty<VpnState> {
    public final Object initialValue;
    public final MainPresenterImpl presenter;

    /**
     * The second value seeds the property; the presenter passes UNKNOWN for both.
     */
    public ConnectionStateObserver(VpnState initialValue, VpnState valueInitial, MainPresenterImpl presenter) {
        super(valueInitial);
        this.initialValue = initialValue;
        this.presenter = presenter;
    }

    /**
     * Runs after each set, including a set to the same value, so a repeated CONNECTED still
     * re-subscribes the server stream but records no second connect.
     */
    @Override
    public void afterChange(KProperty<?> property, VpnState oldValue, VpnState newValue) {
        // If new state is CONNECTED => start tracking server's state changes
        switch (newValue) {
            case CONNECTED:
                presenter.observeConnectedServerChanges();
                if (oldValue != VpnState.CONNECTED) {
                    presenter.analytics.trackEvent(LaunchSource.VPN, ConnectionAction.CONNECT);
                }
                break;

            case CONNECTING: {
                MainView view = presenter.getView();
                if (view != null) {
                    view.showConnecting();
                }
                break;
            }

            case DISCONNECTED:
                presenter.observeSettings();
                // not tracked when it was already disconnected or the state was unknown
                if (oldValue != VpnState.DISCONNECTED && oldValue != VpnState.UNKNOWN) {
                    presenter.analytics.trackEvent(LaunchSource.VPN, ConnectionAction.DISCONNECT);
                }
                break;

            default:
                break;
        }
    }
}
