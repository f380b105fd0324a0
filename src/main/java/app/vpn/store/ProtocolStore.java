package app.vpn.store;

import app.db.dao.ProtocolDao;
import app.storage.sql.DatabaseManager;
import app.storage.sql.SqlDatabase;

import com.cyvano.vpn.models.Protocol;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Writes Protocol rows through ProtocolDao.
 */
public class ProtocolStore {

    public final ProtocolDao protocolDao;
    public final DatabaseManager database;

    @Inject
    public ProtocolStore(ProtocolDao protocolDao, DatabaseManager database) {
        this.protocolDao = protocolDao;
        this.database = database;
    }

    /**
     * Saves the protocol list to the given database
     *
     * @param database     - database to store in
     * @param protocolList - list to store
     * @return Protocol List that was stored
     */
    public Observable<List<Protocol>> storeInTransaction(SqlDatabase database, List<Protocol> protocolList) {
        // database is the parameter, not the field. Unlike CapacityStore and PopStore, the lambda
        // ends with the storeAll call instead of returning the list explicitly.
        return Observable.just(protocolList)
                  .doOnNext(protocols -> protocolDao.storeAll(database, protocols.toArray(new Protocol[protocols.size()])));
    }

    /**
     * Saves the protocol list to the database
     *
     * @param protocolList - List to store
     * @return Protocol List that was stored
     */
    public Observable<List<Protocol>> store(List<Protocol> protocolList) {
        // The lambda argument named database shadows the field, so storeInTransaction writes to
        // the database from asObservable().
        return database.asObservable()
                .flatMap(database -> this.storeInTransaction(database, protocolList));
    }
}
