/*
 * Sends a hardware back-key release on the server list to the fragment's back handler, but only
 * while the fragment's view exists and is visible.
 */
package app.vpn.server.select;

import android.view.KeyEvent;
import android.view.View;
import app.common.ViewKt;

public final class BackKeyListener implements View.OnKeyListener {
    public final ServerListFragment view;

    public BackKeyListener(ServerListFragment serverListFragment) {
        this.view = serverListFragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean isBackReleased = false;
        View fragmentView = this.view.getView();
        if (fragmentView != null && ViewKt.isVisible(fragmentView) && keyEvent != null) {
            // 4 is KEYCODE_BACK, 1 is ACTION_UP
            if (keyCode == 4 && keyEvent.getAction() == 1) {
                isBackReleased = true;
            }
            if (isBackReleased) {
                this.view.getBackHandler().onBack();
                return true;
            }
        }
        return false;
    }
}
