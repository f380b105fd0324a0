/*
 * Dagger member-injection helper that writes the given VpnController straight into the
 * LoginActivity's vpnController field and sets nothing else.
 */
package app.login;

import app.vpn.control.VpnController;

import com.velvivia.consumervpn.presentation.features.login.LoginActivity;

import dagger.MembersInjector;

public abstract class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    public static void injectPresenter(LoginActivity loginActivity, VpnController vpnController) {
        loginActivity.vpnController = vpnController;
    }
}
