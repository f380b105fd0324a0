package app.splash;

import app.vpn.control.VpnController;

import com.velvivia.consumervpn.presentation.features.splash.SplashActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityInjector implements MembersInjector<SplashActivity> {
  private final Provider<VpnController> presenterProvider;

  public SplashActivityInjector(
      Provider<VpnController> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each injection calls get() again, so the provider's scope decides whether activities share one
   * VpnController instance.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible outside its own package.
   */
  public static void injectPresenter(SplashActivity instance, VpnController presenter) {
    instance.featureNavigator = presenter;
  }
}
