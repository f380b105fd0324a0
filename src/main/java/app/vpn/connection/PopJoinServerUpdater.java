/*
 * RxJava action run for each PopJoin record. It emits the captured server on the connection
 * manager's server subject and then the record's pop on its pop subject, in that order, so
 * subscribers see the server before the matching pop.
 */
package app.vpn.connection;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.models.Server;

public final class PopJoinServerUpdater
        implements rx.functions.Action1<PopJoin> {
    public final Server server;
    public final VpnConnectionManager connection;

    public PopJoinServerUpdater(VpnConnectionManager connection , Server server) {
        this.connection = connection;
        this.server = server;
    }

    @Override
    public final void call(PopJoin it) {
        VpnConnectionManager.getServerSubjectOf(this.connection).onNext(this.server);
        rx.Observer popSubjectOf = VpnConnectionManager.getPopSubjectOf(this.connection);
        popSubjectOf.onNext(it.pop());
    }

}
