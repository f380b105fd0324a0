/*
 * Defines the contract of a server record holding a Server, an average capacity and a Ping. It is
 * Parcelable, and instances are assembled by setting each value on the builder from builder() and
 * then calling build().
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcelable;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Server;

public abstract class ServerJoin implements Parcelable {

    public static ServerJoinBuilder builder() {
        return new $AutoValue_ServerJoin.AutoValueServerJoinBuilder();
    }

    public abstract static class ServerJoinBuilder {
        public abstract ServerJoinBuilder setServer(Server value);

        public abstract ServerJoinBuilder setCapacityAverage(int capacityAverage);

        public abstract ServerJoinBuilder setPing(Ping ping);

        public abstract ServerJoin build();
    }

    // Getters
    public abstract Server server();

    public abstract int capacityAverage();

    public abstract Ping ping();

}
