/*
 * Shows the app's name with its installed version on the line below, read from the package manager
 * when the screen is created; the presenter only gets this view attached.
 */
package com.velvivia.consumervpn.presentation.features.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import app.di.ComponentHolder;
import app.features.about.AboutPresenter;
import app.ui.base.BaseActivity;

import com.filehorse.vpn.R;

/**
 * About: the app's name and version.
 */
public final class AboutActivity extends BaseActivity<AboutPresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ComponentHolder.INSTANCE.createActivityComponent(this).inject(this);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The fallback covers only a NameNotFoundException for the app's own package name, and
            // the text then shows "?" as the version.
            version = "?";
        }
        ((TextView) findViewById(R.id.aboutText)).setText(getString(R.string.app_name) + "\n" + getString(R.string.about_version, version));
    }

    @Override
    public void bindPresenter() {
        getPresenter().attachView(this);
    }
}
