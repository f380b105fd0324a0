/*
 * Keeps the activity given at construction and hands it back on request. It also builds a new
 * Navigator on each call around whatever activity the graph passes in.
 */
package app.di.module;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.Navigator;

/**
 * The bindings of one screen, built around its activity.
 */
public final class UiModule {
    public final AppCompatActivity activity;

    public UiModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    public AppCompatActivity provideActivity() {
        return activity;
    }

    public Navigator provideNavigator(AppCompatActivity activity) {
        return new Navigator(activity);
    }
}
