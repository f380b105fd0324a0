/*
 * Dagger members injector for SplashActivity: injectMembers takes a VpnController from the
 * provider and stores it in the activity's featureNavigator field.
 */
package app.splash;

import app.vpn.control.VpnController;

import com.velvivia.consumervpn.presentation.features.splash.SplashActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityInjector implements MembersInjector<SplashActivity> {
  private final Provider<VpnController> featureNavigatorProvider;

  public SplashActivityInjector(
      Provider<VpnController> featureNavigatorProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get() runs on every injection, so whether activities share one instance depends on the
    // provider's scope.
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  public static void injectFeatureNavigator(SplashActivity instance, VpnController featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}
