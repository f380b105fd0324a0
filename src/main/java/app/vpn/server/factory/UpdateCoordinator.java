package app.vpn.server.factory;

import app.storage.sql.DatabaseManager;
import app.vpn.update.DiskSeedFunction;
import app.vpn.update.DiskUpdateFunction;
import app.vpn.update.UpdateFromApiFunction;
import app.vpn.update.UpdateProtocolsFunction;
import app.vpn.update.UpdateServersFunction;

import rx.Observable;

import javax.inject.Inject;

/**
 * Handles updating and request for servers
 */
public final class UpdateCoordinator {

    /**
     * Despite its name, this is the DatabaseManager. Both update methods start from its
     * asObservable().
     */
    public final DatabaseManager database;
    public final UpdateFromApiFunction apiUpdateFunction;
    public final UpdateServersFunction apiUpdateServersFunction;
    public final UpdateProtocolsFunction apiUpdateProtocolsFunction;
    public final DiskUpdateFunction updateAllIfEmptyFunction;
    public final DiskSeedFunction seedDatabaseFunction;

    @Inject
    public UpdateCoordinator (
            DatabaseManager database,
            UpdateFromApiFunction apiUpdateFunction,
            UpdateServersFunction apiUpdateServersFunction,
            UpdateProtocolsFunction apiUpdateProtocolsFunction,
            DiskUpdateFunction updateAllIfEmptyFunction,
            DiskSeedFunction seedDatabaseFunction) {
        this.database = database;
        this.apiUpdateFunction = apiUpdateFunction;
        this.apiUpdateServersFunction = apiUpdateServersFunction;
        this.apiUpdateProtocolsFunction = apiUpdateProtocolsFunction;
        this.updateAllIfEmptyFunction = updateAllIfEmptyFunction;
        this.seedDatabaseFunction = seedDatabaseFunction;
    }

    /**
     * Full update: an empty database is first seeded from the bundled lists, then the database
     * from asObservable() goes through apiUpdateFunction.
     */
    public final Observable<Boolean> updateAll() {
        return database.asObservable() //
                .flatMap(database -> seedDatabaseFunction.call(database)
                        .flatMap(seeded -> apiUpdateFunction.call(database)));
    }

    /**
     * An empty database is first filled from the api, then the servers and after them the
     * protocols they name are refreshed.
     */
    public final Observable<Boolean> updateServers() {
        return database.asObservable() //
                .flatMap(database -> updateAllIfEmptyFunction.call(database)
                        .flatMap(filled -> apiUpdateServersFunction.call(database))
                        .flatMap(updated -> apiUpdateProtocolsFunction.call(database)));
    }
}
