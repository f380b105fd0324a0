/*
 * Supplies the app's shared objects to Dagger: the context, a database manager built from a
 * seven-table config and a migration manager, network state, preference stores under their
 * interface types, a disk seed function, an OkHttp client and configuration. The application and
 * config fields are assigned from outside and are read by several providers. @Singleton providers
 * build once per component, and the rest run on every injection.
 */
package app.di.providers

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.preference.PreferenceManager
import app.api.auth.ApiConfiguration
import app.api.auth.AuthInfo
import app.api.auth.SessionState
import app.api.auth.TokenSource
import app.db.migration.FavoriteTableMigration
import app.db.migration.PingTableMigration
import app.db.migration.PopTableMigration
import app.db.migration.ProtocolTableMigration
import app.db.migration.ServerProtocolTableMigration
import app.db.migration.ServerStatusTableMigration
import app.db.migration.ServerTableMigration
import app.net.fetch.BodyStreamTransformer
import app.net.state.ConnectivityNetworkState
import app.net.state.NetworkStateProvider
import app.prefs.AccountStorePrefs
import app.prefs.AuthStorePrefs
import app.prefs.GeoStorePrefs
import app.prefs.UuidStorePrefs
import app.storage.sql.DatabaseConfig
import app.storage.sql.DatabaseManager
import app.storage.sql.MigrationManager
import app.storage.sql.SimpleDatabaseConfig
import app.vpn.config.ResourceVpnSource
import app.config.AppConfig
import app.vpn.connect2.migration.PrefsMigration
import app.vpn.geo.IpGeoConfiguration
import app.api.auth.LocationInfo
import app.vpn.http.interceptors.ClientHeaderInterceptor
import app.vpn.http.interceptors.LoggingInterceptor
import app.vpn.http.interceptors.PlatformHeaderInterceptor
import app.vpn.update.DiskSeedFunction
import app.vpn.update.UpdateAllFunction
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Must be assigned before provideContext or provideSharedPreferences runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    /**
     * This one instance is returned as both IpGeoConfiguration and ApiConfiguration, so AppConfig
     * implements both. It must be set before those providers or the HTTP client are built.
     */
    lateinit var config: AppConfig

    @Provides
    fun provideContext(): Context {
        return application
    }

    @Provides
    @Singleton
    fun provideDatabaseManager(
        context: Context,
        database: DatabaseConfig,
        migrationManager: MigrationManager
    ): DatabaseManager {
        // Dagger supplies the context, config and migration manager from this module, and one
        // manager is kept per component.
        return DatabaseManager(
            context,
            database,
            migrationManager
        )
    }

    @Provides
    fun provideNetworkMonitor(context: Context): NetworkStateProvider {
        // A new wrapper is made per injection, and the cast throws if the service lookup returns
        // null.
        return ConnectivityNetworkState(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    }

    @Provides
    fun provideAccountInfo(accountInfoStore: AccountStorePrefs): SessionState {
        // Each store provider returns the injected preference object itself, so the interface and
        // the concrete store are one object.
        return accountInfoStore
    }

    @Provides
    fun provideAuthInfo(authInfoStore: AuthStorePrefs): AuthInfo {
        return authInfoStore
    }

    @Provides
    @Singleton
    fun provideDeviceInfo(deviceInfo: UuidStorePrefs): TokenSource {
        return deviceInfo
    }

    @Provides
    fun provideGeoInfo(geoInfoStore: GeoStorePrefs): LocationInfo {
        return geoInfoStore
    }

    @Provides
    fun provideDiskSeedFunction(context: Context, updateAllFunction: UpdateAllFunction): DiskSeedFunction {
        return DiskSeedFunction(
            context,
            updateAllFunction,
            ResourceVpnSource()
        )
    }

    @Provides
    @Singleton
    fun provideDatabaseConfig(): DatabaseConfig {
        val config = SimpleDatabaseConfig("vpnsdk_db", 2)

        // Seven table migrations are added to the same config before it is returned and cached.
        config.addTable(
            ServerTableMigration()
        )

        config.addTable(
            PopTableMigration()
        )

        config.addTable(
            ProtocolTableMigration()
        )

        config.addTable(
            ServerProtocolTableMigration()
        )

        config.addTable(
            FavoriteTableMigration()
        )

        config.addTable(
            ServerStatusTableMigration()
        )

        config.addTable(
            PingTableMigration()
        )

        return config
    }

    @Provides
    @Singleton
    fun provideIpGeoConfiguration(): IpGeoConfiguration {
        return config
    }

    @Provides
    fun provideMigrationManager(): MigrationManager {
        // Builds a new manager holding only PrefsMigration on each injection.
        return MigrationManager(
            listOf(
                PrefsMigration()
            )
        )
    }

    @Provides
    fun provideHttpClient(): OkHttpClient {
        val okhttpBuilder = OkHttpClient.Builder().apply {
            // Connect, read and write each time out after 30 seconds.
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)

            // Interceptors run in the order added, so the logging interceptor, added last, sees
            // requests after both header interceptors have changed them.
            addInterceptor(
                ClientHeaderInterceptor(
                    config.client,
                    "1.2."
                )
            )
            // The SDK level is sent as text, so level 33 becomes "33".
            addInterceptor(
                PlatformHeaderInterceptor(
                    "Android",
                    Build.VERSION.SDK_INT.toString()
                )
            )
            addInterceptor(LoggingInterceptor())
        }

        return okhttpBuilder.build()
    }

    @Provides
    fun provideBodyStreamTransformer(): BodyStreamTransformer {
        return BodyStreamTransformer()
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

    @Provides
    @Singleton
    fun provideApiConfiguration(): ApiConfiguration {
        return config
    }
}
