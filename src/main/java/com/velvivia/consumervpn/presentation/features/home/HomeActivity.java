/*
 * Hosts a two-page pager linked to tabs and moves between the pages as the presenter asks: page 0
 * for the connected and disconnected states, page 1 for the server list. The account expiry check
 * runs once each time the screen starts fresh, and a progress bar follows setLoading.
 */
package com.velvivia.consumervpn.presentation.features.home;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.di.ComponentHolder;
import app.ui.base.BaseActivity;
import app.vpn.home.HomeContract;
import app.vpn.home.HomePagerAdapter;
import app.vpn.home.HomeView;

import com.filehorse.vpn.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Home: the connection tab and the servers tab.
 */
public final class HomeActivity extends BaseActivity<HomeContract> implements HomeView {
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ComponentHolder.INSTANCE.createActivityComponent(this).inject(this);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), this));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        // A saved state means the activity is being recreated, for example after rotation, so the
        // expiry check is not asked for again.
        if (savedInstanceState == null) {
            getPresenter().checkAccountExpiry();
        }
    }

    @Override
    public void bindPresenter() {
        getPresenter().attachView(this);
    }

    @Override
    public void setLoading(boolean loading) {
        findViewById(R.id.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showServers() {
        viewPager.setCurrentItem(1);
    }

    /** The account has expired: the connection tab, with the expiry message. */
    @Override
    public void showDisconnected() {
        viewPager.setCurrentItem(0);
        // Only this method changes homeMessage, so switching pages later leaves it visible.
        findViewById(R.id.homeMessage).setVisibility(View.VISIBLE);
    }

    @Override
    public void showConnected() {
        viewPager.setCurrentItem(0);
    }
}
