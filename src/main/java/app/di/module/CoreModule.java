/*
 * Opens the shared preferences file and builds the three credential stores over it; each store
 * receives both the Application and the SharedPreferences passed in, and every method constructs a
 * fresh object.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.auth.repository.AccessTokenStore;
import app.auth.repository.AccessTokenStoreImpl;
import app.auth.repository.CredentialsRepository;
import app.auth.repository.CredentialsRepositoryImpl;
import app.auth.repository.RefreshTokenStore;
import app.auth.repository.RefreshTokenStoreImpl;

/**
 * The stores over SharedPreferences: credentials in the app's preferences, the connection request
 * and the connection settings in the user's.
 */
public final class CoreModule {
    public SharedPreferences provideAppPreferences(Application application) {
        // Opens the file named "app" in private mode; Android returns one SharedPreferences
        // instance per name within a process, so repeated calls share the same data and listeners.
        return application.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public CredentialsRepository provideCredentialsRepository(Application application, SharedPreferences preferences) {
        // A new CredentialsRepositoryImpl is built per call; whether callers share one instance
        // depends only on how this binding is scoped.
        return new CredentialsRepositoryImpl(application, preferences);
    }

    public AccessTokenStore provideAccessTokenStore(Application application, SharedPreferences preferences) {
        return new AccessTokenStoreImpl(application, preferences);
    }

    public RefreshTokenStore provideRefreshTokenStore(Application application, SharedPreferences preferences) {
        return new RefreshTokenStoreImpl(application, preferences);
    }
}
