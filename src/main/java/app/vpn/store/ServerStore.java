package app.vpn.store;

import app.db.dao.ServerDao;
import app.storage.sql.DatabaseManager;
import app.storage.sql.SqlDatabase;

import com.cyvano.vpn.models.Server;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Writes Server rows through ServerDao.storeServers.
 */
public class ServerStore {

    public final ServerDao serverDao;
    public final DatabaseManager database;

    @Inject
    public ServerStore(ServerDao serverDao, DatabaseManager database) {
        this.serverDao = serverDao;
        this.database = database;
    }

    /**
     * Saves the server list to the given database
     *
     * @param database   - database to store in
     * @param serverList - list to store
     * @return Server List that was stored
     */
    public Observable<List<Server>> storeInTransaction(SqlDatabase database, List<Server> serverList) {
        // The whole list goes to storeServers as one array, and the lambda ends with that call
        // rather than returning the list. database is the parameter, not the field.
        return Observable.just(serverList)
                .doOnNext(servers -> serverDao.storeServers(database, servers.toArray(new Server[servers.size()])));
    }

    /**
     * Saves the server list to the database
     *
     * @param serverList - List to store
     * @return Server List that was stored
     */
    public Observable<List<Server>> store(List<Server> serverList) {
        // The lambda argument named database shadows the field, so each write goes to the database
        // from asObservable().
        return database.asObservable()
                .flatMap(database -> this.storeInTransaction(database, serverList));
    }
}
