/*
 * Builds app-wide objects from the App, and most provide methods make a new object on each call.
 * provideClient differs: it creates the VpnSdk once with an AppConfig and returns that same
 * instance afterwards, and provideVpnSession wraps that shared client. Preferences come from a
 * private file named user.
 */
package app.di.module;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.AnalyticsTrackerApi;
import app.config.AppConfig;
import app.events.Event;
import app.events.EventBus;
import app.navigation.Navigator;
import app.notification.vpn.VpnNotificationChannel;
import app.notification.vpn.VpnNotificationFactory;
import app.session.VpnSessionRepository;
import app.vpn.api.VpnSession;
import app.vpn.connect2.VpnSdk;
import app.vpn.connect2.VpnSdkImpl;
import app.vpn.connection2.VpnConnectionService;
import app.vpn.control.VpnController;
import app.wiring.NotificationHelper;

import com.filehorse.vpn.R;
import com.velvivia.consumervpn.presentation.App;
import com.velvivia.consumervpn.presentation.util.AppLifecycleObserver;

/**
 * The application-wide bindings, built around the App. The SDK client is created once and shared
 * by everything that talks to the provider.
 */
public final class AppModule {
    public final App app;
    /**
     * Null until the first provideClient call, and read and written only under this module's lock.
     */
    public VpnSdk client;

    public AppModule(App app) {
        this.app = app;
    }

    public Application provideApplication() {
        return app;
    }

    /**
     * synchronized, so two threads calling at the same time cannot each create a client.
     */
    public synchronized VpnSdk provideClient() {
        if (client == null) {
            client = VpnSdkImpl.FACTORY.create(app, new AppConfig(app));
        }
        return client;
    }

    public AppLifecycleObserver provideAppLifecycleObserver(AnalyticsTrackerApi analytics) {
        return new AppLifecycleObserver(analytics);
    }

    public NotificationManager provideNotificationManager() {
        // getSystemService returns Object, hence the cast.
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public VpnNotificationChannel provideVpnNotificationChannel(NotificationManager notificationManager) {
        return new VpnNotificationChannel(app.getString(R.string.notification_vpn_channel), notificationManager);
    }

    public VpnNotificationFactory provideVpnNotificationFactory(VpnNotificationChannel notificationChannel) {
        return new VpnNotificationFactory(app, notificationChannel);
    }

    public SharedPreferences provideUserPreferences(Application application) {
        return application.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /**
     * Each call gives a new VpnSessionRepository, but all of them wrap the one shared client.
     */
    public VpnSession provideVpnSession() {
        return new VpnSessionRepository(provideClient());
    }

    public NotificationHelper provideNotificationHelper(VpnConnectionService vpnConnectionService, VpnSession vpnSession,
                                                        NotificationManager notificationManager, VpnNotificationChannel notificationChannel,
                                                        VpnNotificationFactory notificationFactory) {
        return new NotificationHelper(vpnConnectionService, vpnSession, notificationManager, notificationChannel, notificationFactory);
    }

    public VpnController provideVpnController(Application application, SharedPreferences preferences) {
        // The returned Navigator must implement VpnController for this to compile.
        return new Navigator(application);
    }

    public EventBus<Event.ConnectionEvent> provideConnectionEventBus() {
        // Returns a new bus every time this method is called.
        return new EventBus<>();
    }
}
