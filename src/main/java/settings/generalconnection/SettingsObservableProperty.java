/*
 * Observable holder for the presenter's current ConnectionInfo. Each write through setValue calls
 * afterChange, which shows the new object's available ports and then the whole settings object on
 * the presenter's view. The initial value given to the base constructor does not fire afterChange.
 */
package settings.generalconnection;

import app.vpn.model.Tokens.ConnectionInfo;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class SettingsObservableProperty extends ObservableProperty<Object> {
    public final Object value;

    public final GeneralConnectionPresenter presenter;

    public SettingsObservableProperty(
        Object value,
        Object initialValue,
        GeneralConnectionPresenter presenter
    ) {
        super(initialValue);
        this.value = value;
        this.presenter = presenter;
    }

    @Override
    public void afterChange(KProperty<?> pProperty, Object pOldValue, Object pNewValue) {
        // The delegate is typed as Object, so the new value is cast back to ConnectionInfo before
        // use.
        ConnectionInfo newSettings = (ConnectionInfo) pNewValue;
        GeneralConnectionView settingsView = presenter.getView();
        if (settingsView != null) {
            settingsView.showPorts(newSettings.getAvailablePorts());
        }
        // The view is read again before the second call, and each call is skipped if no view is
        // set at that moment.
        settingsView = presenter.getView();
        if (settingsView != null) {
            settingsView.showSettings(newSettings);
        }

    }

}
