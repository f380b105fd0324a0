/*
 * Defines the contract of a pop record holding a Pop, its Ping and a server count. It is
 * Parcelable, and it is built through a chained builder that builder() returns ready to fill.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcelable;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Pop;

public abstract class PopJoin implements Parcelable {

    public static PopJoinBuilder builder() {
        return new $AutoValue_PopJoin.AutoValuePopJoinBuilder();
    }

    public abstract static class PopJoinBuilder {
        public abstract PopJoinBuilder setPop(Pop value);

        public abstract PopJoinBuilder setPing(Ping value);

        public abstract PopJoinBuilder setServerCount(int serverCount);

        public abstract PopJoin build();
    }

    // Getters
    public abstract Pop pop();

    public abstract Ping ping();

    public abstract int serverCount();

}
