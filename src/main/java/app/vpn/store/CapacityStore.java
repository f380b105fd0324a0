package app.vpn.store;

import app.db.dao.CapacityDao;
import app.storage.sql.DatabaseManager;
import app.storage.sql.SqlDatabase;

import com.cyvano.vpn.db.sqlite.models.Capacity;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Writes Capacity rows through CapacityDao.
 */
public class CapacityStore {
    public final CapacityDao capacityDao;
    public final DatabaseManager database;

    @Inject
    public CapacityStore(DatabaseManager database, CapacityDao capacityDao) {
        this.database = database;
        this.capacityDao = capacityDao;
    }

    /**
     * Saves the capacity list to the given database
     *
     * @param database     - database to store in
     * @param capacityList - list to store
     * @return Capacity List that was stored
     */
    public Observable<List<Capacity>> storeInTransaction(SqlDatabase database, List<Capacity> capacityList) {
        // database here is the parameter, not the field, so rows go to whatever database the
        // caller passes in.
        return Observable.just(capacityList)
                  .map(capacities -> {
                      // The whole list goes to the DAO as one array sized to the list. The same
                      // list instance is then returned unchanged.
                      capacityDao.storeAll(database, capacities.toArray(new Capacity[capacities.size()]));
                      return capacities;
                  });
    }

    /**
     * Saves the capacity list to the database
     *
     * @param capacityList - List to store
     * @return Capacity List that was stored
     */
    public Observable<List<Capacity>> store(List<Capacity> capacityList) {
        // The lambda argument is also named database and shadows the field, so storeInTransaction
        // gets the database from asObservable(), not the manager.
        return database.asObservable()
                .flatMap(database -> this.storeInTransaction(database, capacityList));
    }

}
