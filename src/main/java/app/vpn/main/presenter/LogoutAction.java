/*
 * Runs after the disconnect-then-logout chain completes and sends the view to the login screen;
 * nothing happens if no view is set.
 */
package app.vpn.main.presenter;

import io.reactivex.functions.Action;

public final class LogoutAction implements Action {
    public final MainPresenterImpl presenter;

    public LogoutAction(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        MainView view = presenter.getView();
        if (view != null) {
            view.showLoginScreen();
        }
    }
}
