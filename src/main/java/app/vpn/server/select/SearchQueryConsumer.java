/*
 * Turns each emitted search text into a String and hands it to the presenter's showSearchQuery.
 * SearchCloseListener calls the same method with null on close.
 */
package app.vpn.server.select;

public final class SearchQueryConsumer implements io.reactivex.functions.Consumer<CharSequence> {
    public final ServerListFragment view;

    public SearchQueryConsumer(ServerListFragment serverListFragment) {
        this.view = serverListFragment;
    }

    @Override
    public final void accept(CharSequence charSequence) {
        String query = charSequence.toString();
        ((ServerListPresenter) this.view.getPresenter()).showSearchQuery(query);
    }
}
