package app.vpn.server.factory;

import app.db.dao.PopDao;
import app.storage.sql.DatabaseManager;
import app.vpn.store.PopStore;

import com.cyvano.vpn.http.api.model.json.JsonServer;
import com.cyvano.vpn.models.Pop;

import rx.Observable;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Turns API servers into Pop rows and stores them.
 */
public final class PopUpdate {
    public final PopStore storePops;
    public final DatabaseManager database;
    public final PopDao popDao;

    @Inject
    public PopUpdate(PopStore storePops, DatabaseManager database, PopDao popDao) {
        this.storePops = storePops;
        this.database = database;
        this.popDao = popDao;
    }

    /**
     * Builds a Pop for each server of the list from the api and stores them
     *
     * @param serverList - server list parsed from the api
     * @return list of pops that was stored
     */
    public final Observable<List<Pop>> updatePops(List<? extends JsonServer> serverList) {
        return storePops.store(generatePops(serverList));
    }

    /**
     * @param countryCode - iso code
     * @return country name in English
     */
    public final String getCountryName(String countryCode) {
        // Locale.US.getLanguage() is "en", so this builds an English locale for the given code,
        // for example "DE" gives "Germany". A null code makes the Locale constructor throw.
        String language = Locale.US.getLanguage();
        Locale locale = new Locale(language, countryCode);
        return locale.getDisplayCountry(Locale.US);
    }

    public final List<Pop> generatePops(List<? extends JsonServer> JsonServerList) {
        List<Pop> popList = new LinkedList<>();

        // There is no deduplication here: every server yields its own Pop, even when several share
        // a name or city.
        for (JsonServer server : JsonServerList) {
            final String country = server.getCountry();
            final String countryName = getCountryName(country);

            Pop.Builder pop = Pop.newBuilder();
            pop.setName(server.getPop());
            pop.setCity(server.getCity());
            // country holds the English display name and countryCode holds the raw code.
            // PopQuery.searchByName matches and sorts on the display name.
            pop.setCountry(countryName);
            pop.setCountryCode(country);
            pop.setLatitude(server.getLatitude());
            pop.setLongitude(server.getLongitude());

            popList.add(pop.build());
        }

        return popList;
    }
}
