/*
 * Clears the search filter when the search view closes by passing a null query to the presenter.
 */
package app.vpn.server.select;

import androidx.appcompat.widget.SearchView;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final ServerListFragment view;

    public SearchCloseListener(ServerListFragment serverListFragment) {
        this.view = serverListFragment;
    }

    @Override
    public final boolean onClose() {
        ((ServerListPresenter) this.view.getPresenter()).showSearchQuery(null);
        // Returning false keeps SearchView's default close handling instead of replacing it.
        return false;
    }
}
