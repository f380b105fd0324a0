/*
 * Defines the contract of a capacity record: three accessors, a Parcelable obligation, and a
 * builder whose setters chain and whose build() yields the finished value; builder() returns the
 * concrete builder.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcelable;

public abstract class Capacity implements Parcelable {

    public static CapacityBuilder builder() {
        return new $AutoValue_Capacity.AutoValueCapacityBuilder();
    }

    public abstract static class CapacityBuilder {
        public abstract CapacityBuilder setServer(String value);

        public abstract CapacityBuilder setProtocol(int value);

        public abstract CapacityBuilder setCapacity(int capacity);

        public abstract Capacity build();
    }

    // Getters
    public abstract String server();

    public abstract int protocol();

    public abstract int capacity();

}
