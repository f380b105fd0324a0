/*
 * Looks up protocols and port id lists for servers as RxJava Observables. Each method flatMaps the
 * database emitted by database.asObservable() into one ProtocolDao call and passes its own
 * arguments through unchanged. Nothing is read until subscription, and one lookup runs for each
 * emitted database.
 */
package app.vpn.query;

import app.db.dao.ProtocolDao;
import app.storage.sql.DatabaseManager;

import com.cyvano.vpn.models.Protocol;
import com.cyvano.vpn.models.Server;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;

public class ProtocolQuery {
    public final ProtocolDao protocolDao;
    public final DatabaseManager database;

    @Inject
    public ProtocolQuery(DatabaseManager database, ProtocolDao protocolDao) {
        this.database = database;
        this.protocolDao = protocolDao;
    }

    public Observable<Protocol> findProtocol(Server server, String portName) {
        return database.asObservable().flatMap(sqlDatabase -> protocolDao.findByServerAndName(sqlDatabase, server, portName));
    }

    /**
     * The four option values are forwarded in the same order as the parameters.
     */
    public Observable<Protocol> findProtocolWithOptions(Server server, boolean customDns, int vifVendor, String scrambleKey, String cipher) {
        return database.asObservable().flatMap(sqlDatabase -> protocolDao.findByServerAndOptions(sqlDatabase, server, customDns, vifVendor, scrambleKey, cipher));
    }

    public Observable<List<Integer>> findPortIds(String name, String protocol, boolean connectTor) {
        return database.asObservable().flatMap(sqlDatabase -> protocolDao.findPorts(sqlDatabase, name, protocol, connectTor));
    }

    /**
     * Matches by cipher rather than by protocol, passing the cipher argument to
     * findPortsWithCipher.
     */
    public Observable<List<Integer>> findPortIdsByProtocol(String name, String cipher, boolean connectTor) {
        return database.asObservable().flatMap(sqlDatabase -> protocolDao.findPortsWithCipher(sqlDatabase, name, cipher, connectTor));
    }

}
