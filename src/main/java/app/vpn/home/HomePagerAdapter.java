/*
 * Supplies the two home tabs to a pager: position 0 is the connection screen and position 1 is the
 * server list. Each fragment is created on first request and cached in a field, so repeated
 * getItem calls for a position return the same instance. Tab titles come from string resources
 * through the stored context.
 */
package app.vpn.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.features.home.main.MainFragment;
import app.vpn.server.select.ServerListFragment;

import com.filehorse.vpn.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomePagerAdapter extends FragmentPagerAdapter {
    /**
     * Only used to resolve tab titles.
     */
    public final Context context;
    public MainFragment connectionFragment;
    public ServerListFragment serversFragment;

    public HomePagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 throw, and getCount returns 2, so a pager built on this
        // adapter asks only for these two.
        if (position == 0) {
            if (this.connectionFragment == null) {
                this.connectionFragment = new MainFragment();
            }
            MainFragment connectionFragment = this.connectionFragment;
            if (connectionFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("connectionFragment");
            }
            return connectionFragment;
        } else if (position == 1) {
            if (this.serversFragment == null) {
                this.serversFragment = new ServerListFragment();
            }
            ServerListFragment serverListFragment = this.serversFragment;
            if (serverListFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("serversFragment");
            }
            return serverListFragment;
        } else {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getCount() {
        // Must match the positions handled in getItem and getPageTitle, which throw for anything
        // else.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return this.context.getString(R.string.home_tab_tittle_connection);
        } else if (position == 1) {
            return this.context.getString(R.string.home_tab_tittle_servers);
        } else {
            throw new UnsupportedOperationException();
        }
    }
}
