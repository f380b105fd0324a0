/*
 * Members-injection entry points for the five activities and two fragments, created by
 * ActivitySubcomponent.plus with a UiModule for one activity.
 */
package app.di.component;

import app.di.module.UiModule;
import app.features.home.main.MainFragment;
import app.vpn.server.select.ServerListFragment;

import com.velvivia.consumervpn.presentation.features.about.AboutActivity;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;
import com.velvivia.consumervpn.presentation.features.login.LoginActivity;
import com.velvivia.consumervpn.presentation.features.settings.SettingsActivity;
import com.velvivia.consumervpn.presentation.features.splash.SplashActivity;

import dagger.Subcomponent;

@Subcomponent(
        modules = {UiModule.class}
)
public interface UiSubcomponent {
    void inject(SplashActivity activity);

    void inject(HomeActivity activity);

    void inject(LoginActivity activity);

    void inject(SettingsActivity activity);

    void inject(AboutActivity activity);

    // Fragments injected through any UiSubcomponent of the same ActivitySubcomponent receive that
    // subcomponent's memoized presenter, so a recreated fragment gets the same presenter instance.
    void inject(MainFragment fragment);

    void inject(ServerListFragment fragment);
}
