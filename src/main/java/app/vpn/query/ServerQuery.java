/*
 * Finds a server join row through ServerJoinDao once database.asObservable() emits a database. The
 * lookup runs at subscription and again for each emitted database.
 */
package app.vpn.query;

import app.db.dao.ServerDao;
import app.db.dao.ServerJoinDao;
import app.storage.sql.DatabaseManager;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;

import rx.Observable;

import javax.inject.Inject;

public class ServerQuery {
    public final ServerJoinDao serverJoinDao;
    public final ServerDao serverDao;
    public final DatabaseManager database;

    @Inject
    public ServerQuery(DatabaseManager database, ServerJoinDao serverJoinDao, ServerDao serverDao) {
        this.database = database;
        this.serverJoinDao = serverJoinDao;
        this.serverDao = serverDao;
    }

    public Observable<ServerJoin> findServer(String name, String pop) {
        // The name argument is passed in the country position and pop in the city position of
        // findByCountryAndCity.
        return database.asObservable().flatMap(sqlDatabase -> serverJoinDao.findByCountryAndCity(sqlDatabase, name, pop));
    }
}
