/*
 * Test fixture that builds the real SDK graph through VpnSdkImpl.FACTORY on the Robolectric
 * application. It exposes the catalogue objects the graph wired together, so tests query the same
 * instances the SDK holds rather than separate copies.
 */
package app.vpn.catalogue;

import android.app.Application;

import app.api.auth.LocationInfo;
import app.config.AppConfig;
import app.db.dao.ServerDao;
import app.storage.sql.DatabaseManager;
import app.vpn.connect2.VpnSdkImpl;
import app.vpn.query.PopQuery;
import app.vpn.query.ServerQuery;
import app.vpn.server.ServerSelector;

import org.robolectric.RuntimeEnvironment;

/** The catalogue's classes as the SDK's graph (VpnSdkImpl.FACTORY) builds them, over vpnsdk_db. */
public final class Catalogue {
    public final VpnSdkImpl sdk;
    public final DatabaseManager database;
    /**
     * Unlike the other fields, this is a fresh instance and is not taken from the graph.
     */
    public final ServerDao serverDao = new ServerDao();
    public final PopQuery pops;
    public final ServerQuery servers;
    public final LocationInfo location;
    public final ServerSelector selector;

    public Catalogue() {
        Application app = RuntimeEnvironment.getApplication();
        sdk = (VpnSdkImpl) VpnSdkImpl.FACTORY.create(app, new AppConfig(app));
        database = sdk.updateAll.database;
        pops = sdk.getPops;
        servers = sdk.location;
        location = sdk.geoInfo;
        selector = sdk.loadBalance;
    }

    /** Seeds the empty database from the bundled lists; returns whether it seeded. */
    public boolean seeded() {
        // Blocks on the single boolean the seeding function emits for the writable connection; a
        // second call returns false once rows exist.
        return sdk.updateAll.seedDatabaseFunction.call(database.writableConnection()).toBlocking().single();
    }
}
