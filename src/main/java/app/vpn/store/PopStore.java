package app.vpn.store;

import app.db.dao.PopDao;
import app.storage.sql.DatabaseManager;
import app.storage.sql.SqlDatabase;

import com.cyvano.vpn.models.Pop;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Writes Pop rows. The constructor takes the DAO before the database manager.
 */
public class PopStore {
    public final PopDao popDao;
    public final DatabaseManager database;

    @Inject
    public PopStore(PopDao popDao, DatabaseManager database) {
        this.popDao = popDao;
        this.database = database;
    }

    /**
     * Saves the pop list to the given database
     *
     * @param database - database to store in
     * @param popList  - list to store
     * @return Pop List that was stored
     */
    public Observable<List<Pop>> storeInTransaction(SqlDatabase database, List<Pop> popList) {
        // The database parameter shadows the field, so rows are written to the database the caller
        // supplies.
        return Observable.just(popList)
                  .map(pops -> {
                      // All pops go in one storeAll call, and the input list itself is returned,
                      // not a copy.
                      popDao.storeAll(database, pops.toArray(new Pop[pops.size()]));
                      return pops;
                  });
    }

    /**
     * Saves the pop list to the database
     *
     * @param popList - List to store
     * @return Pop List that was stored
     */
    public Observable<List<Pop>> store(List<Pop> popList) {
        // Inside the lambda, database is the argument from asObservable(), not the field.
        return database.asObservable()
                .flatMap(database -> this.storeInTransaction(database, popList));
    }
}
