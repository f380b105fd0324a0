/*
 * Shows the connection settings as a preference screen and passes every change on to the
 * presenter. The presenter pushes data in through showSettings and the list methods, and each list
 * method fills a ListPreference and installs a listener that turns the chosen text back into a
 * port, protocol or startup option. The fragment wires the switches and refresh entries. A country
 * picker built from the server list sets the location and saves it at once, and the title and
 * toasts report loading, saving and errors.
 */
package com.velvivia.consumervpn.presentation.features.settings;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.common.Logger;
import app.common.RxExtensionsKt;
import app.di.ComponentHolder;
import app.servers.list.ServerListSource;
import app.ui.base.BaseActivity;
import app.vpn.control.VpnController;
import app.vpn.model.Port;
import app.vpn.model.ServerLocation;
import app.vpn.model.Tokens.ConnectionInfo;
import app.vpn.model.VpnProtocol;

import com.filehorse.vpn.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import settings.generalconnection.GeneralConnectionPresenter;
import settings.generalconnection.GeneralConnectionPresenterContract;
import settings.generalconnection.GeneralConnectionView;
import settings.generalconnection.ListPreferenceHelper;
import settings.generalconnection.RefreshPortsClickListener;
import settings.generalconnection.RefreshProtocolsClickListener;
import settings.generalconnection.RefreshServersClickListener;

/**
 * The connection settings: protocol, port, what to connect to on start, auto-connect,
 * notifications and launch at startup, each saved as it changes.
 */
public final class SettingsActivity extends BaseActivity<GeneralConnectionPresenterContract> implements GeneralConnectionView {
    public VpnController vpnController;
    public ServerListSource serverListSource;
    public SettingsFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.INSTANCE.createActivityComponent(this).inject(this);
        fragment = new SettingsFragment();
        // commitNow creates the fragment and its preferences before onCreate returns, so later
        // preference lookups find them; injection comes first so the fragment's listeners can
        // reach the presenter.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
    }

    @Override
    public void bindPresenter() {
        getPresenter().attachView(this);
    }

    /**
     * Unchecked cast to whatever type the caller expects: a preference of another type throws
     * ClassCastException where the result is used, and an unknown key gives null.
     */
    public <T> T preference(String key) {
        return (T) fragment.findPreference(key);
    }

    /**
     * Turns each value into its displayed text: a Port becomes its port number, and anything else
     * must be an enum and becomes its name, so any other type throws. For example, ports 443 and
     * 1194 give "443" and "1194".
     */
    public static CharSequence[] names(List<?> values) {
        CharSequence[] names = new CharSequence[values.size()];
        for (int i = 0; i < names.length; i++) {
            Object value = values.get(i);
            names[i] = value instanceof Port ? String.valueOf(((Port) value).getPortNumber()) : ((Enum<?>) value).name();
        }
        return names;
    }

    public static void setEntries(ListPreference preference, List<?> values) {
        preference.setEntries(names(values));
        // Entries and entry values are the same strings, so a change listener receives the shown
        // text as its value.
        preference.setEntryValues(names(values));
    }

    @Override
    public void showSettings(ConnectionInfo settings) {
        ListPreferenceHelper.setListValue(preference("protocol"), settings.getProtocol() != null ? settings.getProtocol().name() : null);
        ListPreferenceHelper.setListValue(preference("port"), String.valueOf(settings.getPort() != null ? settings.getPort().getPortNumber() : null));
        ListPreferenceHelper.setListValue(preference("startup"), settings.getStatus() != null ? settings.getStatus().name() : null);
        ((SwitchPreferenceCompat) preference("auto_connect")).setChecked(settings.isAutoConnect());
        ((SwitchPreferenceCompat) preference("notifications")).setChecked(settings.isNotifications());
        ((SwitchPreferenceCompat) preference("launch_at_startup")).setChecked(settings.isLaunchAtStartup());
    }

    @Override
    public void showPorts(List<Port> ports) {
        ListPreference preference = preference("port");
        setEntries(preference, ports);
        preference.setOnPreferenceChangeListener((p, value) -> {
            // The chosen text is found among entry values built from this same list, so its index
            // picks the matching Port; with the example above, "1194" is index 1 and gives
            // ports.get(1).
            getPresenter().setPort(ports.get(preference.findIndexOfValue((String) value)));
            // Returning true lets the preference keep the new value.
            return true;
        });
    }

    @Override
    public void showStartupOptions(List<? extends ConnectionInfo.ConnectionStatus> options) {
        ListPreference preference = preference("startup");
        setEntries(preference, options);
        preference.setOnPreferenceChangeListener((p, value) -> {
            // Entry values are enum names, so valueOf maps the chosen text straight back to the
            // option.
            getPresenter().setStartupConnectOption(ConnectionInfo.ConnectionStatus.valueOf((String) value));
            return true;
        });
    }

    /** True while settings are being fetched or saved. */
    @Override
    public void setConnectEnabled(boolean enabled) {
        setTitle(enabled ? R.string.settings_loading : R.string.connection_settings);
    }

    @Override
    public void showProtocols(List<? extends VpnProtocol> list) {
        ListPreference preference = preference("protocol");
        setEntries(preference, list);
        preference.setOnPreferenceChangeListener((p, value) -> {
            getPresenter().setProtocol(VpnProtocol.valueOf((String) value));
            return true;
        });
    }

    @Override
    public void showLoading() {
        setTitle(R.string.settings_loading);
    }

    @Override
    public void showConnectionError() {
        Toast.makeText(this, R.string.settings_connection_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * The countries of the server list, as its tab lists them; the one picked is the settings'
     * location, where "fastest in location" connects on start.
     */
    @Override
    public void showServerPicker() {
        // The cast needs the concrete GeneralConnectionPresenter, whose scheduler provider and
        // current settings are used below.
        GeneralConnectionPresenter presenter = (GeneralConnectionPresenter) getPresenter();
        // An empty result becomes an empty list instead of an error, and the dialog then shows no
        // items.
        RxExtensionsKt.applyDefaultSchedulers(serverListSource.serverLocations().toSingle(Collections.<ServerLocation>emptyList()), presenter.schedulerProvider)
                .subscribe(locations -> {
                    List<ServerLocation> countries = new ArrayList<>();
                    for (ServerLocation location : locations) {
                        // Each location is cut down to its country and code with a null first
                        // field, and contains relies on ServerLocation equality, so locations in
                        // one country collapse into one entry; two German locations and one French
                        // give two entries.
                        ServerLocation country = new ServerLocation(null, location.getCountry(), location.getCountryCode());
                        if (!countries.contains(country)) {
                            countries.add(country);
                        }
                    }
                    CharSequence[] names = new CharSequence[countries.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = countries.get(i).getCountry();
                    }
                    // indexOf gives -1 when the current location matches no country, and the
                    // dialog then opens with nothing checked.
                    new AlertDialog.Builder(this).setTitle(R.string.servers_countries)
                            .setSingleChoiceItems(names, countries.indexOf(presenter.getCurrent().getLocation()), (dialog, which) -> {
                                // The choice is written into the presenter's current settings and
                                // saved before the dialog closes.
                                presenter.getCurrent().setLocation(countries.get(which));
                                presenter.updateGeneralConnectionSettings();
                                dialog.dismiss();
                            }).show();
                }, error -> Logger.error(error, "Error getting servers"));
    }

    @Override
    public void showSettingsSaved() {
        // Resets the title that showLoading set.
        setTitle(R.string.connection_settings);
        Toast.makeText(this, R.string.settings_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSaveError() {
        Toast.makeText(this, R.string.settings_save_error, Toast.LENGTH_SHORT).show();
    }

    /** The preference screen; its switches and refresh entries report to the presenter. */
    public static final class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.settings, rootKey);
            // The fragment works only inside SettingsActivity: requireActivity throws when it is
            // not attached, and the cast fails in any other host.
            SettingsActivity activity = (SettingsActivity) requireActivity();
            // Each switch passes its new Boolean on and returns true so the switch keeps the
            // change.
            findPreference("auto_connect").setOnPreferenceChangeListener((p, value) -> {
                activity.getPresenter().setAutoConnect((Boolean) value);
                return true;
            });
            findPreference("notifications").setOnPreferenceChangeListener((p, value) -> {
                activity.getPresenter().setNotifications((Boolean) value);
                return true;
            });
            findPreference("launch_at_startup").setOnPreferenceChangeListener((p, value) -> {
                activity.getPresenter().setLaunchAtStartup((Boolean) value);
                return true;
            });
            // The refresh entries react to clicks, through listeners built with the activity.
            findPreference("refresh_protocols").setOnPreferenceClickListener(new RefreshProtocolsClickListener(activity));
            findPreference("refresh_ports").setOnPreferenceClickListener(new RefreshPortsClickListener(activity));
            findPreference("refresh_servers").setOnPreferenceClickListener(new RefreshServersClickListener(activity));
        }
    }
}
