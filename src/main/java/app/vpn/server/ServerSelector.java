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

import j.c.o;
import j.h_2;

import java.util.List;

import javax.inject.Inject;

/**
 * Chooses a ServerJoin by ordering pops by distance from the device and then picking among their
 * servers.
 */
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
     * Considers every stored pop, nearest first. Each PopJoin maps to its servers, and the
     * ServerJoin list built from one inner PopJoin stream goes to pickServer as a whole.
     */
    public h_2<ServerJoin> selectServer() {
        return popJoinsByDistance().c(3)
                .a(new o<h_2<PopJoin>, h_2<ServerJoin>>() {
                    @Override
                    public h_2<ServerJoin> a(h_2<PopJoin> popJoinObservable) {
                        return popJoinObservable.c(new o<PopJoin, h_2<ServerJoin>>() {
                            @Override
                            public h_2<ServerJoin> a(PopJoin popJoin) {
                                return serversForPopJoin(popJoin);
                            }
                        }).j().c(new o<List<ServerJoin>, h_2<ServerJoin>>() {
                            @Override
                            public h_2<ServerJoin> a(List<ServerJoin> serverJoins) {
                                return pickServer(serverJoins);
                            }
                        });
                    }
                })
                .a(1);
    }

    /**
     * Servers are looked up by the pop's country code and city, so pops that share both return the
     * same servers.
     */
    public final h_2<ServerJoin> serversForPopJoin(@NonNull PopJoin popJoin) {
        Pop pop = popJoin.pop();
        return repository.findServer(pop.getCountryCode(), pop.getCity());
    }

    public h_2<ServerJoin> serversForPop(@NonNull Pop pop) {
        return serversForLocation(pop.getCountryCode(), pop.getCity());
    }

    /**
     * The first chain starts from pops matching the city. The second repeats the same steps over
     * the whole country, because popJoinsForLocation with a null city queries by country only.
     * With a null or empty city, both chains cover the same country.
     */
    public h_2<ServerJoin> serversForLocation(@NonNull String countryCode, @Nullable String city) {
        return popJoinsNear(countryCode, city)
                .c(3)
                .a(new o<h_2<PopJoin>, h_2<ServerJoin>>() {
                    @Override
                    public h_2<ServerJoin> a(h_2<PopJoin> popJoinObservable) {
                        return popJoinObservable.c(new o<PopJoin, h_2<ServerJoin>>() {
                            @Override
                            public h_2<ServerJoin> a(PopJoin popJoin) {
                                return serversForPopJoin(popJoin);
                            }
                        }).j().c(new o<List<ServerJoin>, h_2<ServerJoin>>() {
                            @Override
                            public h_2<ServerJoin> a(List<ServerJoin> serverJoins) {
                                return pickServer(serverJoins);
                            }
                        });
                    }
                }).a(1)
                .b(popJoinsForLocation(countryCode, null)
                        .c(3)
                        .a(new o<h_2<PopJoin>, h_2<ServerJoin>>() {
                            @Override
                            public h_2<ServerJoin> a(h_2<PopJoin> popJoinObservable) {
                                return popJoinObservable.c(new o<PopJoin, h_2<ServerJoin>>() {
                                    @Override
                                    public h_2<ServerJoin> a(PopJoin popJoin) {
                                        return serversForPopJoin(popJoin);
                                    }
                                }).j().c(new o<List<ServerJoin>, h_2<ServerJoin>>() {
                                    @Override
                                    public h_2<ServerJoin> a(List<ServerJoin> serverJoins) {
                                        return pickServer(serverJoins);
                                    }
                                });
                            }
                        })
                        .a(1)
                );
    }


    /**
     * The list passes through ServerStaleFilter and ServerIdBelowFilter and is ordered by
     * ServerJoinComparator before sampling, so RandomServerPicker draws from the head of that
     * order.
     */
    public final h_2<ServerJoin> pickServer(@NonNull List<ServerJoin> serverJoins) {
        return h_2.a(serverJoins)
                .b(new ServerStaleFilter())
                .b(new ServerIdBelowFilter(85))
                .a(new ServerJoinComparator())
                .j()
                .b(new o<List<ServerJoin>, Boolean>() {
                    // True only for a non-empty list. RandomServerPicker throws
                    // IllegalArgumentException when given an empty one.
                    @Override
                    public Boolean a(List<ServerJoin> serverJoins) {
                        return !serverJoins.isEmpty();
                    }
                })
                // Grab a random server from the top 15%
                .e(new RandomServerPicker(0.15f));
    }

    public final h_2<PopJoin> popJoinsByDistance() {
        return popRepository.loadAll()
                .b(new o<PopJoin, Boolean>() {
                    @Override
                    public Boolean a(PopJoin popJoin) {
                        // Null must be rejected before distanceCalculator, which calls
                        // popJoin.pop() and would throw.
                        return popJoin != null;
                    }
                })
                .e(distanceCalculator)
                .a((popJoinDistance, t1) -> Double.compare(popJoinDistance.getDistance(), t1.getDistance()))
                .a(new o<PopJoinDistance, h_2<? extends PopJoin>>() {
                    @Override
                    public h_2<? extends PopJoin> a(PopJoinDistance popJoinDistance) {
                        return h_2.c(popJoinDistance.getPopJoin());
                    }
                });
    }

    public final h_2<PopJoin> popJoinsNear(@NonNull String countryCode, @Nullable String city) {
        return popJoinsForLocation(countryCode, city)
                .b(new o<PopJoin, Boolean>() {
                    @Override
                    public Boolean a(PopJoin popJoin) {
                        // Rejects null results for the same reason as in popJoinsByDistance.
                        return popJoin != null;
                    }
                })
                // find all the Pops in the country
                .b(popRepository.findByCountry(countryCode))
                // calculate distance from your current location
                .e(distanceCalculator)
                // sort by distance ascending
                .a((popJoinDistance, t1) -> Double.compare(popJoinDistance.getDistance(), t1.getDistance()))
                // map to PopJoin
                .a(new o<PopJoinDistance, h_2<? extends PopJoin>>() {
                    @Override
                    public h_2<? extends PopJoin> a(PopJoinDistance popJoinDistance) {
                        return h_2.c(popJoinDistance.getPopJoin());
                    }
                });
    }

    /**
     * A null city and an empty city both mean the whole country. Any other city narrows the lookup
     * to that country and city pair.
     */
    public h_2<PopJoin> popJoinsForLocation(@NonNull String countryCode, @Nullable String city) {
        if (city == null || city.length() == 0) {
            // if city is empty, we find the pops of the whole country
            return popRepository.findByCountry(countryCode);
        } else {
            return popRepository.findByKeys(countryCode, city);
        }
    }
}
