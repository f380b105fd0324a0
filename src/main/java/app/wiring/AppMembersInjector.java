/*
 * Static helpers that assign dependencies straight into App's fields, one method per dependency;
 * as an abstract class it is not instantiated, so callers use these static methods.
 */
package app.wiring;

import app.vpn.core.base.jobs.UserPreferences;

import com.velvivia.consumervpn.presentation.App;
import com.velvivia.consumervpn.presentation.util.AppLifecycleObserver;

import dagger.MembersInjector;

public abstract class AppMembersInjector implements MembersInjector<App> {
    public static void injectSettings(App app, UserPreferences userPreferences) {
        app.jobCreator = userPreferences;
    }

    public static void injectNotificationHelper(App app, NotificationHelper notificationHelper) {
        app.helper = notificationHelper;
    }

    public static void injectLifecycleObserver(App app, AppLifecycleObserver appLifecycleObserver) {
        app.appLifecycleObserver = appLifecycleObserver;
    }
}
