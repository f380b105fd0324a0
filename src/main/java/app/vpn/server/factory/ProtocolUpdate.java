package app.vpn.server.factory;

import app.vpn.store.ProtocolStore;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.models.Protocol;

import rx.Observable;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class ProtocolUpdate {
    public final ProtocolStore storeProtocols;

    @Inject
    public ProtocolUpdate(ProtocolStore storeProtocols) {
        this.storeProtocols = storeProtocols;
    }

    /**
     * Copies the protocol list and saves it to the database
     *
     * @param jsonProtocols protocol list parsed from the api
     * @return list of protocols that was stored
     */
    public Observable<List<Protocol>> updateProtocols(List<JsonProtocol> jsonProtocols) {
        // Copies into a new List<Protocol>, which JsonProtocol entries can join, so the list fits
        // ProtocolStore.store. The caller's list is never the one handed to storage.
        return Observable.just(jsonProtocols)
                  .map(jsonProtocolsLocal -> {
                      List<Protocol> protocols = new LinkedList<>();
                      protocols.addAll(jsonProtocolsLocal);
                      return protocols;
                  })
                  .flatMap(storeProtocols::store);
    }

}
