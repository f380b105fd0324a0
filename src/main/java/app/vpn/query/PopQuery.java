package app.vpn.query;

import androidx.annotation.NonNull;

import app.db.dao.PopJoinDao;
import app.db.order.OrderClause;
import app.storage.sql.DatabaseManager;
import app.vpn.update.ServerSearchComparators;

import com.cyvano.vpn.db.sqlite.models.PopJoin;

import j.h_2;

import java.util.List;

import javax.inject.Inject;

/**
 * Read-only lookups of PopJoin rows. Each method passes the database from asObservable() to one
 * PopJoinDao query.
 */
public class PopQuery {
    public final PopJoinDao popDao;
    public final DatabaseManager database;

    @Inject
    public PopQuery(DatabaseManager database, PopJoinDao popDao) {
        this.database = database;
        this.popDao = popDao;
    }

    public h_2<PopJoin> loadAll() {
        return database.asObservable().c(popDao::queryAll);
    }

    public h_2<PopJoin> findByKey(@NonNull String name) {
        return database.asObservable().c(sqlDatabase -> popDao.queryByName(sqlDatabase, name));
    }

    public h_2<PopJoin> findByKeys(String country, String city) {
        return database.asObservable().c(sqlDatabase -> popDao.queryByCountryAndCity(sqlDatabase, country, city));
    }

    public h_2<PopJoin> findByFilters(OrderClause... orderClauses) {
        return database.asObservable().c(sqlDatabase -> popDao.queryAllOrdered(sqlDatabase, orderClauses));
    }

    public h_2<PopJoin> findByCountry(String countryCode) {
        return database.asObservable().c(sqlDatabase -> popDao.queryByCountryCode(sqlDatabase, countryCode));
    }

    /**
     * Matching and ordering both use lowercase text, so letter case in the input or in stored
     * country names does not change the results. A null countryName throws before any query is
     * built.
     */
    public h_2<List<PopJoin>> searchByName(String countryName) {
        // Lowercased once here so the query and every comparison use the same key.
        final String target = countryName.toLowerCase();
        return database.asObservable()
                .c(sqlDatabase -> popDao.queryByCountryLike(sqlDatabase, target))
                .b((o1, o2) -> ServerSearchComparators.compareSearch(
                        o1.pop().getCountry().toLowerCase(),
                        o2.pop().getCountry().toLowerCase(),
                        target));
    }
}
