/*
 * Root graph built from the four modules; ComponentHolder.initialize builds it with an AppModule
 * wrapping the App, and it hands out activity subcomponents and injects the App and both
 * receivers.
 */
package app.di.component;

import app.di.module.AppModule;
import app.di.module.CoreModule;
import app.di.module.NetworkModule;
import app.di.module.StorageModule;

import com.velvivia.consumervpn.data.receivers.StartupReceiver;
import com.velvivia.consumervpn.data.receivers.VpnReceiver;
import com.velvivia.consumervpn.presentation.App;

import dagger.Component;

@Component(
        modules = {AppModule.class, StorageModule.class, CoreModule.class, NetworkModule.class}
)
public interface AppComponent {
    ActivitySubcomponent getActivitySubcomponent();

    void inject(StartupReceiver startupReceiver);

    void inject(VpnReceiver vpnReceiver);

    void inject(App app);
}
