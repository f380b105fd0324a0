/*
 * Preference click handler that calls refreshProtocols on the activity's presenter, looked up on
 * each click. It returns true to report the click as handled to the preference framework.
 */
package settings.generalconnection;

import androidx.preference.Preference;

import com.velvivia.consumervpn.presentation.features.settings.SettingsActivity;

public final class RefreshProtocolsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;

    public RefreshProtocolsClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        activity.getPresenter().refreshProtocols();
        return true;
    }

}
