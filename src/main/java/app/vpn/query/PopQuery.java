/*
 * Reads pop-join rows from the database as RxJava Observables. Each method takes the database from
 * database.asObservable() and flatMaps it into one PopJoinDao query, so no query runs until
 * subscription, and one runs for each database the manager emits. searchByName also lowercases the
 * search text and collects every match into a single list ordered by
 * ServerSearchComparators.compareSearch.
 */
package app.vpn.query;

import androidx.annotation.NonNull;

import app.db.dao.PopJoinDao;
import app.db.order.OrderClause;
import app.storage.sql.DatabaseManager;
import app.vpn.update.ServerSearchComparators;

import com.cyvano.vpn.db.sqlite.models.PopJoin;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;

public class PopQuery {
    public final PopJoinDao popJoinDao;
    public final DatabaseManager database;

    @Inject
    public PopQuery(DatabaseManager database, PopJoinDao popJoinDao) {
        this.database = database;
        this.popJoinDao = popJoinDao;
    }

    public Observable<PopJoin> loadAll() {
        return database.asObservable().flatMap(popJoinDao::queryAll);
    }

    public Observable<PopJoin> findByKey(@NonNull String name) {
        return database.asObservable().flatMap(sqlDatabase -> popJoinDao.queryByName(sqlDatabase, name));
    }

    public Observable<PopJoin> findByKeys(String country, String city) {
        return database.asObservable().flatMap(sqlDatabase -> popJoinDao.queryByCountryAndCity(sqlDatabase, country, city));
    }

    public Observable<PopJoin> findByFilters(OrderClause... orderClauses) {
        return database.asObservable().flatMap(sqlDatabase -> popJoinDao.queryAllOrdered(sqlDatabase, orderClauses));
    }

    public Observable<PopJoin> findByCountry(String countryCode) {
        return database.asObservable().flatMap(sqlDatabase -> popJoinDao.queryByCountryCode(sqlDatabase, countryCode));
    }

    public Observable<List<PopJoin>> searchByName(String countryName) {
        // Lowercased once, before subscription, so the LIKE query and every comparator call use
        // the same text; a null countryName throws here, at call time.
        final String target = countryName.toLowerCase();
        // toSortedList emits only after the flatMapped stream completes, so the sorted list
        // appears only if asObservable() completes. Each country is lowercased before comparison,
        // so for the target "ger", "Germany" and "germany" are ranked alike.
        return database.asObservable()
                .flatMap(sqlDatabase -> popJoinDao.queryByCountryLike(sqlDatabase, target))
                .toSortedList((o1, o2) -> ServerSearchComparators.compareSearch(
                        o1.pop().getCountry().toLowerCase(),
                        o2.pop().getCountry().toLowerCase(),
                        target));
    }
}
