/*
 * Preference click handler that calls refreshServers on the activity's presenter, looked up on
 * each click. It returns true to report the click as handled to the preference framework.
 */
package settings.generalconnection;

import androidx.preference.Preference;

import com.velvivia.consumervpn.presentation.features.settings.SettingsActivity;

public final class RefreshServersClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;

    public RefreshServersClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        activity.getPresenter().refreshServers();
        return true;
    }

}
