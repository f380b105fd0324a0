/*
 * Drives the servers tab of home through Robolectric. Setup saves credentials, opens home, steps
 * the pager onto the tab and waits until the fragment's adapter holds more than one row. Tests
 * then act through views (clicks, a search query, the back key) and read the result back from the
 * adapter's items through rows(), country() and rowView(). Loading is asynchronous, so every check
 * after an action first polls with until(), which idles the main looper between sleeps.
 * Credentials, connection requests and VPN state are all reached through the one component graph
 * held by ComponentHolder.
 */
package app.vpn.server.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestRunner;
import app.di.ComponentHolder;
import app.di.component.AppComponentImpl;
import app.net.StandIn;
import app.servers.row.CityRowItem;
import app.servers.row.CountryRowItem;
import app.servers.row.FastestRowItem;
import app.servers.row.RowItem;
import app.vpn.engine.EngineHost;
import app.vpn.home.HomePagerAdapter;
import app.vpn.model.Credentials;
import app.vpn.model.VpnState;

import com.filehorse.vpn.R;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;
import com.velvivia.consumervpn.presentation.features.settings.SettingsActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

/** The servers tab of home, on the catalogue the API stand-in fills. */
@RunWith(AppTestRunner.class)
public class ServerListFragmentTest {
    /**
     * Cast to AppComponentImpl so tests can call its provide methods for credentials, the
     * connection manager and the VPN connection service.
     */
    private AppComponentImpl graph;
    private HomeActivity home;
    private ServerListFragment fragment;

    @Before
    public void open() throws Exception {
        // Started before home is built, since the server rows that setup waits for come from the
        // catalogue it fills.
        StandIn.start();
        graph = (AppComponentImpl) ComponentHolder.INSTANCE.getComponent();
        // blockingAwait makes the save finish before HomeActivity is created.
        graph.provideCredentialsProvider().saveCredentials(new Credentials("alice@example.com", "correct-horse")).blockingAwait();
        // A null prepare result makes VpnService.prepare report that no consent screen is needed,
        // so connecting does not stop at one.
        ShadowVpnService.setPrepareResult(null);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showServers();
        // Robolectric does not draw, so the pager's smooth scroll to the tab is stepped as a frame
        // would, once its time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.viewPager.computeScroll();
        // Read from the pager adapter's serversFragment field once the servers tab is showing.
        fragment = ((HomePagerAdapter) home.viewPager.getAdapter()).serversFragment;
        // Row 0 is always the fastest entry, so more than one row means the catalogue has arrived;
        // every test starts from this point.
        until(() -> rows().size() > 1);
    }

    /**
     * Polls up to 200 times, sleeping 25 ms and then running queued main-looper work, so it gives
     * up after about 5 seconds without failing; the asserts after each call are what report a
     * timeout.
     */
    private void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private List<RowItem> rows() {
        // Empty before the adapter exists, so until() conditions can be evaluated during setup
        // instead of throwing.
        return fragment.adapter == null ? java.util.Collections.emptyList() : fragment.adapter.getItems();
    }

    /**
     * First country row with the given code; throws AssertionError, failing the test, when none is
     * listed.
     */
    private CountryRowItem country(String code) {
        for (RowItem row : rows()) {
            if (row instanceof CountryRowItem && ((CountryRowItem) row).getLocation().getCountryCode().equals(code)) {
                return (CountryRowItem) row;
            }
        }
        throw new AssertionError("no row for " + code);
    }

    /**
     * Robolectric does not lay views out by itself, and RecyclerView binds view holders only
     * during layout, so the list is measured and laid out at 1080 by 10000 pixels, tall enough
     * that the wanted row is bound; a row outside that area would give a null holder.
     */
    private View rowView(RowItem row) {
        RecyclerView list = fragment.getView().findViewById(R.id.serverList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(rows().indexOf(row)).itemView;
    }

    @Test
    public void showsFastestCountriesAndTheirCities() throws Exception {
        assertTrue(rows().get(0) instanceof FastestRowItem);
        assertEquals(1, country("DE").getCityCount());
        // With nothing expanded, every row after the fastest one is a country, so this is the
        // country count.
        int countries = rows().size() - 1;

        // Expanding Germany inserts its single city row directly below it, taking the size from
        // countries + 1 to countries + 2.
        rowView(country("DE")).findViewById(R.id.citiesButton).performClick();
        until(() -> rows().size() == countries + 2);
        assertEquals("Frankfurt", ((CityRowItem) rows().get(rows().indexOf(country("DE")) + 1)).getLocation().getCity());

        // The cities tab lists only city rows after row 0.
        fragment.getView().findViewById(R.id.citiesTab).performClick();
        assertTrue(rows().stream().skip(1).allMatch(row -> row instanceof CityRowItem));
        // Returning to countries restores the earlier list with Germany still expanded, hence
        // countries + 2.
        fragment.getView().findViewById(R.id.countriesTab).performClick();
        assertEquals(countries + 2, rows().size());
    }

    @Test
    public void searchNarrowsTheListAndBackRestoresIt() throws Exception {
        int all = rows().size();
        ((SearchView) fragment.getView().findViewById(R.id.searchView)).setQuery("fr", false);
        // setQuery with submit false filters as typed; for "fr" the expected order is France, then
        // Germany, right after row 0.
        until(() -> rows().size() < all);
        assertEquals("FR", ((CountryRowItem) rows().get(1)).getLocation().getCountryCode());
        assertEquals("DE", ((CountryRowItem) rows().get(2)).getLocation().getCountryCode());

        // The back key goes to the focused fragment view as a key-up event; it must restore the
        // full list and leave the pager on item 0.
        fragment.getView().requestFocus();
        fragment.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        until(() -> rows().size() == all);
        assertEquals(all, rows().size());
        assertEquals(0, home.viewPager.getCurrentItem());
    }

    @Test
    public void tappingAServerStoresItAndConnects() throws Exception {
        // deliverPending() is called on every poll, before the state is read, so whatever the host
        // has queued is handed over while waiting for CONNECTED.
        EngineHost host = new EngineHost(RuntimeEnvironment.getApplication());
        rowView(country("DE")).performClick();
        until(() -> {
            host.deliverPending();
            return graph.provideVpnConnectionService().observeLastState().blockingGet() == VpnState.CONNECTED;
        });

        // After the tap, both the stored connection request and the connected server point at
        // Germany, and the tapped row is marked selected.
        assertEquals("DE", graph.provideConnectionManager().getConnectionRequest().blockingGet().getLocation().getCountryCode());
        assertEquals("DE", graph.provideVpnConnectionService().observeConnectedServer().blockingGet().getLocation().getCountryCode());
        assertEquals(0, home.viewPager.getCurrentItem());
        assertTrue(country("DE").isSelected());

        Thread.sleep(600); // a row drops taps closer than 500 ms
        // A second tap on the selected, connected row starts SettingsActivity.
        rowView(country("DE")).performClick();
        until(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Ends with a blocking disconnect, so the test returns only after the connection is
        // closed.
        graph.provideVpnConnectionService().disconnect().blockingAwait();
    }

    @Test
    public void refreshReloadsTheList() throws Exception {
        int all = rows().size();
        // Emptying the adapter first means the size check can pass only once the refresh button
        // has reloaded the rows.
        fragment.adapter.setItems(java.util.Collections.emptyList());
        fragment.getView().findViewById(R.id.refreshButton).performClick();
        until(() -> rows().size() == all);
        assertEquals(all, rows().size());
    }
}
