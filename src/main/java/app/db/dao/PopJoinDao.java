/*
 * Reads pops joined with their servers, server status, ping and capacity data, with each row
 * carrying a serverCount, and writes through to PopDao. Every query method builds its SQL inside
 * Observable.defer, so the SQL, the ORDER BY suffix and the logging are produced at subscription
 * and again on each new subscription. All queries end in queryRaw, which logs the SQL and calls
 * the inherited query, and mapCursor turns a cursor into PopJoin items. The variants without an
 * Ordered suffix delegate to the Ordered ones with fixed ordering. Writes are narrow: insert
 * forwards the Pop part to popDao, and bindObjects always throws.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.db.cursor.PopJoinCursor;
import app.db.order.OrderBy;
import app.db.order.OrderClause;
import app.log.AutoTagLogger;
import app.storage.sql.SqlDatabase;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.models.Pop;

import rx.Observable;
import rx.functions.Func0;

import javax.inject.Inject;

public class PopJoinDao extends BaseDao<PopJoin> {

    /**
     * In the shown code this is used only by insert, which stores the Pop held inside a PopJoin.
     */
    public PopDao popDao;

    @Inject
    public PopJoinDao(PopDao popDao) {
        this.popDao = popDao;
    }

    @NonNull
    @Override
    public Observable<PopJoin> mapCursor(@NonNull final Cursor cursor) {
        // Deferred so that a PopJoinCursor is created at subscription, once per subscriber, rather
        // than when mapCursor is called.
        return Observable.defer(new Func0<Observable<PopJoin>>() {
            @Override
            public Observable<PopJoin> call() {
                PopJoinCursor popJoinCursor = new PopJoinCursor(cursor);
                return popJoinCursor.toObservable();
            }
        });
    }

    /**
     * Queries all pops ordered by country ascending and then city ascending
     */
    @NonNull
    public Observable<PopJoin> queryAll(@NonNull SqlDatabase dbWrapper) {
        // Ordering is applied after grouping, so it sorts the one-row-per-pop results.
        return queryAllOrdered(dbWrapper,
                OrderBy.asc("pop_table_country"),
                OrderBy.asc("pop_table_city"));
    }

    /**
     * Queries the pop with the given name
     */
    @NonNull
    public Observable<PopJoin> queryByName(@NonNull SqlDatabase dbWrapper, @NonNull String name) {
        // serverCount counts distinct servers per group. The correlated subquery averages each
        // joined server's capacity rows. Capacities 80 and 100 average 90 and pass; 80 and 130
        // average 105 and fail. A server with no capacity rows averages NULL and also fails. The
        // server must also exist and not be under maintenance. Because WHERE tests columns from
        // the joined server tables, a pop with no qualifying server yields no row despite the LEFT
        // JOINs. The name is bound as a parameter, not concatenated.
        String query = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table" +
                " LEFT JOIN server_table ON server_table_pop = pop_table_name" +
                " LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name" +
                " LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name" +
                " LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name" +
                " WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table" +
                " WHERE server_protocol_table_server_name = server_table_name)< 100"
                + " AND server_status_table_exists = 1 AND server_status_table_maintenance = 0"
                + " AND pop_table_name = ?"
                + " GROUP BY pop_table_city,pop_table_country_code";

        // Runs through queryRaw, which defers the work, logs the SQL and delegates to the
        // inherited query.
        return queryRaw(dbWrapper,
                query,
                name);
    }

    /**
     * Queries all pops defined by the country code and city
     */
    @NonNull
    public Observable<PopJoin> queryByCountryAndCity(@NonNull SqlDatabase dbWrapper, @NonNull String countryCode, @NonNull String city) {
        return queryByCountryAndCityOrdered(dbWrapper,
                countryCode,
                city,
                OrderBy.asc("pop_table_city"));
    }

    /**
     * Queries all pops defined by the country code and city, then applys ordering
     */
    @NonNull
    public Observable<PopJoin> queryByCountryAndCityOrdered(@NonNull final SqlDatabase dbWrapper,
                                                            @NonNull final String countryCode,
                                                            @NonNull final String city,
                                                            @NonNull final OrderClause... orderFields) {
        // The orderFields array is read when a subscriber arrives, so changing that array between
        // this call and subscription changes the ORDER BY.
        return Observable.defer(new Func0<Observable<PopJoin>>() {
            @Override
            public Observable<PopJoin> call() {
                // Uses the same filters as queryByName, narrowed by country code and city.
                // Grouping by city and country code gives one row per city and country pair,
                // followed by the ORDER BY suffix.
                String query = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table" +
                        " LEFT JOIN server_table ON server_table_pop = pop_table_name" +
                        " LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name" +
                        " LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name" +
                        " LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name" +
                        " WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table" +
                        " WHERE server_protocol_table_server_name = server_table_name)< 100"
                        + " AND server_status_table_exists = 1 AND server_status_table_maintenance = 0"
                        + " AND pop_table_country_code = ?"
                        + " AND pop_table_city = ?"
                        + " GROUP BY pop_table_city,pop_table_country_code"
                        + orderBy(orderFields);

                // Arguments bind in the order of the ? markers: country code first, then city.
                return queryRaw(dbWrapper,
                        query, countryCode,
                        city);
            }
        });
    }

    /**
     * Queries all pops defined by the country code, then applys ordering
     */
    @NonNull
    public Observable<PopJoin> queryByCountryCodeOrdered(@NonNull final SqlDatabase dbWrapper,
                                                         @NonNull final String countryCode,
                                                         @NonNull final OrderClause... orderFields) {
        return Observable.defer(new Func0<Observable<PopJoin>>() {
            @Override
            public Observable<PopJoin> call() {
                // Uses the same filters with only the country code bound. Grouping by city and
                // country code yields one row per city in that country.
                String query = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table" +
                        " LEFT JOIN server_table ON server_table_pop = pop_table_name" +
                        " LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name" +
                        " LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name" +
                        " LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name" +
                        " WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table" +
                        " WHERE server_protocol_table_server_name = server_table_name)< 100"
                        + " AND server_status_table_exists = 1 AND server_status_table_maintenance = 0"
                        + " AND pop_table_country_code = ?"
                        + " GROUP BY pop_table_city,pop_table_country_code"
                        + orderBy(orderFields);

                return queryRaw(dbWrapper,
                        query, countryCode);
            }
        });
    }

    /**
     * Queries all pops, then applys ordering
     */
    @NonNull
    public Observable<PopJoin> queryAllOrdered(@NonNull final SqlDatabase dbWrapper,
                                               @NonNull final OrderClause... orderFields) {
        return Observable.defer(new Func0<Observable<PopJoin>>() {
            @Override
            public Observable<PopJoin> call() {
                // Takes no parameters. Grouping by pop_table_name gives one row per pop, so two
                // pops in one city appear separately here, while the city-grouped queries merge
                // them.
                String query = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table" +
                        " LEFT JOIN server_table ON server_table_pop = pop_table_name" +
                        " LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name" +
                        " LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name" +
                        " LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name" +
                        " WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table" +
                        " WHERE server_protocol_table_server_name = server_table_name)< 100"
                        + " AND server_status_table_exists = 1 AND server_status_table_maintenance = 0"
                        + " GROUP BY pop_table_name"
                        + orderBy(orderFields);

                return queryRaw(dbWrapper,
                        query);
            }
        });
    }

    @Override
    public void bindObject(@NonNull SqlDatabase dbWrapper, @NonNull PopJoin popJoin) {
        // Only logs the pop's city; nothing is written.
        Pop pop = popJoin.pop();
        AutoTagLogger.INSTANCE.logInfo("Updated Pop: %s", pop.getCity());
    }

    @Override
    public void bindObjects(@NonNull SqlDatabase dbWrapper, @NonNull PopJoin[] objects) {
        // Any call throws; joined rows can only be written one at a time through insert.
        throw new IllegalStateException("Unsupported operation.");
    }

    @Override
    public long insert(@NonNull SqlDatabase dbWrapper, @NonNull PopJoin popJoin) {
        // Only the Pop part is stored, and anything else the PopJoin carries is not written. The
        // long returned by popDao is passed back unchanged.
        return popDao.insert(dbWrapper, popJoin.pop());
    }

    /**
     * Queries all pops defined by the country code, ordered by country ascending
     */
    @NonNull
    public Observable<PopJoin> queryByCountryCode(@NonNull SqlDatabase dbWrapper, @NonNull String countryCode) {
        return queryByCountryCodeOrdered(dbWrapper,
                countryCode,
                OrderBy.asc("pop_table_country"));
    }

    /**
     * Runs the raw query with the given arguments
     */
    public final Observable<PopJoin> queryRaw(@NonNull final SqlDatabase dbWrapper,
                                              @NonNull final String query,
                                              @NonNull final String... args) {
        return Observable.defer(new Func0<Observable<PopJoin>>() {
            @Override
            public Observable<PopJoin> call() {
                // Logged and run at subscription, so each subscriber triggers a new query with the
                // given positional arguments.
                AutoTagLogger.INSTANCE.logInfo(query);
                return query(dbWrapper, query, args);
            }
        });
    }

    @Override
    public void onStoredAll(@NonNull SqlDatabase dbWrapper, @NonNull PopJoin[] objects) {
        AutoTagLogger.INSTANCE.logInfo("Stored Pop Joins: %s", objects.length);
    }

    /**
     * Queries for pop countries that are like the string provided
     */
    @NonNull
    public Observable<PopJoin> queryByCountryLike(@NonNull final SqlDatabase dbWrapper, @NonNull final String query) {
        return Observable.defer(new Func0<Observable<PopJoin>>() {
            @Override
            public Observable<PopJoin> call() {
                // The term is wrapped in % on both sides, so it matches anywhere in the country
                // name. For "land" the bound value is %land%. A % or _ inside the term also acts
                // as a wildcard, and the single-element array matches the one ? marker.
                String[] args = new String[]{"%" + query + "%"};
                String stringQuery = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table" +
                        " LEFT JOIN server_table ON server_table_pop = pop_table_name" +
                        " LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name" +
                        " LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name" +
                        " LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name" +
                        " WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table" +
                        " WHERE server_protocol_table_server_name = server_table_name)< 100"
                        + " AND server_status_table_exists = 1 AND server_status_table_maintenance = 0"
                        + " AND pop_table_country LIKE ?"
                        + " GROUP BY pop_table_city,pop_table_country_code";
                // The SQL is logged here and logged again by queryRaw when it runs.
                AutoTagLogger.INSTANCE.logInfo(stringQuery);

                return queryRaw(dbWrapper, stringQuery, args);
            }
        });
    }
}
