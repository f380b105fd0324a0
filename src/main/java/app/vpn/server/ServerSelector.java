/*
 * Chooses one server by ranking pops by distance from the current location and querying their
 * servers in groups of three, nearest group first. It returns a random pick from the best usable
 * servers of the first group that has any. selectServer searches across all pops.
 * serversForLocation first limits the search to a country and city and then falls back to the
 * whole country. pickServer does the filtering, sorting and picking within one group, while
 * popJoinsByDistance and popJoinsNear supply the distance-ordered pop streams.
 */
package app.vpn.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vpn.query.PopQuery;
import app.vpn.query.ServerQuery;
import app.vpn.update.ServerIdBelowFilter;
import app.vpn.update.ServerJoinComparator;
import app.vpn.update.ServerStaleFilter;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.models.Pop;

import rx.functions.Func1;
import rx.Observable;

import java.util.List;

import javax.inject.Inject;

public class ServerSelector {

    public final ServerQuery repository;

    public final PopQuery popRepository;

    public final PopDistanceCalculator distanceCalculator;

    @Inject
    public ServerSelector(ServerQuery repository,
                          PopQuery popRepository,
                          PopDistanceCalculator distanceCalculator) {
        this.repository = repository;
        this.popRepository = popRepository;
        this.distanceCalculator = distanceCalculator;
    }

    /**
     * window(3) splits the nearest-first pops into groups of three, and concatMap handles the
     * groups one at a time in order. A farther group is queried only when every nearer group
     * produced no server, and take(1) stops after the first pick. Example: if pops 1 to 3 have no
     * usable servers but pop 5 does, the result is picked from the servers of pops 4 to 6. If no
     * group yields a server, the Observable completes empty.
     */
    public Observable<ServerJoin> selectServer() {
        return popJoinsByDistance().window(3)
                .concatMap(new Func1<Observable<PopJoin>, Observable<ServerJoin>>() {
                    @Override
                    public Observable<ServerJoin> call(Observable<PopJoin> popJoinObservable) {
                        // Servers from every pop in the group are pooled into one list before
                        // picking, so the choice spans the whole group rather than just its
                        // nearest pop.
                        return popJoinObservable.flatMap(new Func1<PopJoin, Observable<ServerJoin>>() {
                            @Override
                            public Observable<ServerJoin> call(PopJoin popJoin) {
                                return serversForPopJoin(popJoin);
                            }
                        }).toList().flatMap(new Func1<List<ServerJoin>, Observable<ServerJoin>>() {
                            @Override
                            public Observable<ServerJoin> call(List<ServerJoin> serverJoins) {
                                return pickServer(serverJoins);
                            }
                        });
                    }
                })
                .take(1);
    }

    /**
     * Servers are matched to a pop only through its country code and city, so pops that share both
     * return the same servers.
     */
    public final Observable<ServerJoin> serversForPopJoin(@NonNull PopJoin popJoin) {
        Pop pop = popJoin.pop();
        return repository.findServer(pop.getCountryCode(), pop.getCity());
    }

    public Observable<ServerJoin> serversForPop(@NonNull Pop pop) {
        return serversForLocation(pop.getCountryCode(), pop.getCity());
    }

    /**
     * The first pass uses popJoinsNear, which covers the city's pops or, if there are none, the
     * whole country, again nearest first in groups of three. If that pass emits no server, the
     * country-wide pass below runs. With a null or empty city, both passes work from the same
     * country-wide pops.
     */
    public Observable<ServerJoin> serversForLocation(@NonNull String countryCode, @Nullable String city) {
        return popJoinsNear(countryCode, city)
                .window(3)
                .concatMap(new Func1<Observable<PopJoin>, Observable<ServerJoin>>() {
                    @Override
                    public Observable<ServerJoin> call(Observable<PopJoin> popJoinObservable) {
                        return popJoinObservable.flatMap(new Func1<PopJoin, Observable<ServerJoin>>() {
                            @Override
                            public Observable<ServerJoin> call(PopJoin popJoin) {
                                return serversForPopJoin(popJoin);
                            }
                        }).toList().flatMap(new Func1<List<ServerJoin>, Observable<ServerJoin>>() {
                            @Override
                            public Observable<ServerJoin> call(List<ServerJoin> serverJoins) {
                                return pickServer(serverJoins);
                            }
                        });
                    }
                }).take(1)
                .switchIfEmpty(popJoinsForLocation(countryCode, null)
                        .window(3)
                        .concatMap(new Func1<Observable<PopJoin>, Observable<ServerJoin>>() {
                            @Override
                            public Observable<ServerJoin> call(Observable<PopJoin> popJoinObservable) {
                                return popJoinObservable.flatMap(new Func1<PopJoin, Observable<ServerJoin>>() {
                                    @Override
                                    public Observable<ServerJoin> call(PopJoin popJoin) {
                                        return serversForPopJoin(popJoin);
                                    }
                                }).toList().flatMap(new Func1<List<ServerJoin>, Observable<ServerJoin>>() {
                                    @Override
                                    public Observable<ServerJoin> call(List<ServerJoin> serverJoins) {
                                        return pickServer(serverJoins);
                                    }
                                });
                            }
                        })
                        .take(1)
                );
    }


    /**
     * Drops servers rejected by the stale filter or by the ServerIdBelowFilter built with 85, then
     * sorts the rest with ServerJoinComparator. It emits nothing when no server remains, which
     * lets the callers' concatMap move on to the next group; otherwise it emits exactly one pick.
     * For example, 10 remaining servers leave 2 candidates, and a single server is still picked.
     */
    public final Observable<ServerJoin> pickServer(@NonNull List<ServerJoin> serverJoins) {
        return Observable.from(serverJoins)
                .filter(new ServerStaleFilter())
                .filter(new ServerIdBelowFilter(85))
                .sorted(new ServerJoinComparator())
                .toList()
                .filter(new Func1<List<ServerJoin>, Boolean>() {
                    @Override
                    public Boolean call(List<ServerJoin> serverJoins) {
                        return !serverJoins.isEmpty();
                    }
                })
                // Grab a random server from the top 15%
                .map(new RandomServerPicker(0.15f));
    }

    /**
     * Loads every pop, drops nulls, pairs each pop with its distance and sorts ascending. Because
     * sorted buffers the whole stream, nothing is emitted until loadAll completes; the final
     * concatMap only unwraps the PopJoin again.
     */
    public final Observable<PopJoin> popJoinsByDistance() {
        return popRepository.loadAll()
                .filter(new Func1<PopJoin, Boolean>() {
                    @Override
                    public Boolean call(PopJoin popJoin) {
                        return popJoin != null;
                    }
                })
                .map(distanceCalculator)
                .sorted((popJoinDistance, t1) -> Double.compare(popJoinDistance.getDistance(), t1.getDistance()))
                .concatMap(new Func1<PopJoinDistance, Observable<? extends PopJoin>>() {
                    @Override
                    public Observable<? extends PopJoin> call(PopJoinDistance popJoinDistance) {
                        return Observable.just(popJoinDistance.getPopJoin());
                    }
                });
    }

    /**
     * Null entries are removed before the emptiness check, so a lookup that emits only nulls also
     * falls back to all pops in the country.
     */
    public final Observable<PopJoin> popJoinsNear(@NonNull String countryCode, @Nullable String city) {
        return popJoinsForLocation(countryCode, city)
                .filter(new Func1<PopJoin, Boolean>() {
                    @Override
                    public Boolean call(PopJoin popJoin) {
                        return popJoin != null;
                    }
                })
                // find all the Pops in the country
                .switchIfEmpty(popRepository.findByCountry(countryCode))
                // calculate distance from your current location
                .map(distanceCalculator)
                // sort by distance ascending
                .sorted((popJoinDistance, t1) -> Double.compare(popJoinDistance.getDistance(), t1.getDistance()))
                // map to PopJoin
                .concatMap(new Func1<PopJoinDistance, Observable<? extends PopJoin>>() {
                    @Override
                    public Observable<? extends PopJoin> call(PopJoinDistance popJoinDistance) {
                        return Observable.just(popJoinDistance.getPopJoin());
                    }
                });
    }

    public Observable<PopJoin> popJoinsForLocation(@NonNull String countryCode, @Nullable String city) {
        if (city == null || city.length() == 0) {
            // if city is empty, we find the pops of the whole country
            return popRepository.findByCountry(countryCode);
        } else {
            // Matches country and city together; an empty result here is what triggers the
            // country-wide fallback in popJoinsNear.
            return popRepository.findByKeys(countryCode, city);
        }
    }
}
