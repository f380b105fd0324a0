package app.vpn.catalogue;

import android.content.Context;
import android.preference.PreferenceManager;

import app.db.dao.CapacityDao;
import app.db.dao.PopDao;
import app.db.dao.PopJoinDao;
import app.db.dao.ProtocolDao;
import app.db.dao.ServerDao;
import app.db.dao.ServerJoinDao;
import app.db.migration.FavoriteTableMigration;
import app.db.migration.PingTableMigration;
import app.db.migration.PopTableMigration;
import app.db.migration.ProtocolTableMigration;
import app.db.migration.ServerProtocolTableMigration;
import app.db.migration.ServerStatusTableMigration;
import app.db.migration.ServerTableMigration;
import app.prefs.GeoStorePrefs;
import app.storage.sql.DatabaseManager;
import app.storage.sql.Migration;
import app.storage.sql.MigrationManager;
import app.storage.sql.SimpleDatabaseConfig;
import app.vpn.config.ResourceVpnSource;
import app.vpn.query.PopQuery;
import app.vpn.query.ProtocolQuery;
import app.vpn.query.ServerQuery;
import app.vpn.server.PopDistanceCalculator;
import app.vpn.server.ServerSelector;
import app.vpn.server.factory.CapacityUpdate;
import app.vpn.server.factory.PopUpdate;
import app.vpn.server.factory.ProtocolUpdate;
import app.vpn.server.factory.ServerUpdate;
import app.vpn.server.factory.UpdateDispatcher;
import app.vpn.store.CapacityStore;
import app.vpn.store.PopStore;
import app.vpn.store.ProtocolStore;
import app.vpn.store.ServerStore;
import app.vpn.update.DiskSeedFunction;
import app.vpn.update.UpdateAllFunction;

import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** The catalogue's classes joined as the SDK's graph joins them, over the vpnsdk_db database. */
public final class Catalogue {
    public final Context context = RuntimeEnvironment.getApplication();
    public final DatabaseManager database;
    public final ServerDao serverDao = new ServerDao();
    public final UpdateAllFunction updateAll;
    public final DiskSeedFunction seed;
    public final PopQuery pops;
    public final ServerQuery servers;
    public final ProtocolQuery protocols;
    public final GeoStorePrefs location = new GeoStorePrefs(PreferenceManager.getDefaultSharedPreferences(context));
    public final ServerSelector selector;

    public Catalogue(int version, List<Migration> migrations) {
        SimpleDatabaseConfig config = new SimpleDatabaseConfig("vpnsdk_db", version);
        config.addTable(new ServerTableMigration());
        config.addTable(new PopTableMigration());
        config.addTable(new ProtocolTableMigration());
        config.addTable(new ServerProtocolTableMigration());
        config.addTable(new FavoriteTableMigration());
        config.addTable(new ServerStatusTableMigration());
        config.addTable(new PingTableMigration());
        database = new DatabaseManager(context, config, new MigrationManager(migrations));

        PopDao popDao = new PopDao();
        UpdateDispatcher dispatcher = new UpdateDispatcher(
                () -> new ServerUpdate(database, new ServerStore(serverDao, database), serverDao),
                () -> new PopUpdate(new PopStore(popDao, database), database, popDao),
                () -> new ProtocolUpdate(new ProtocolStore(new ProtocolDao(), database)),
                () -> new CapacityUpdate(new CapacityStore(database, new CapacityDao())));
        updateAll = new UpdateAllFunction(dispatcher);
        seed = new DiskSeedFunction(context, updateAll, new ResourceVpnSource());
        pops = new PopQuery(database, new PopJoinDao(popDao));
        servers = new ServerQuery(database, new ServerJoinDao(serverDao), serverDao);
        protocols = new ProtocolQuery(database, new ProtocolDao());
        selector = new ServerSelector(servers, pops, new PopDistanceCalculator(location));
    }

    public Catalogue() {
        this(2, java.util.Collections.emptyList());
    }

    /** Seeds the empty database from the bundled lists; returns whether it seeded. */
    public boolean seeded() {
        return seed.call(database.writableConnection()).toBlocking().single();
    }
}
