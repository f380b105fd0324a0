/*
 * Abstract Parcelable ping record with a builder; newBuilder returns the concrete builder, which
 * needs both name and ping set before build.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

public abstract class Ping implements Parcelable {

    public abstract String getName();

    public abstract int getPing();

    public static Builder newBuilder() {
        return new $AutoValue_Ping.Builder();
    }

    public abstract static class Builder {

        public abstract Builder setName(String name);

        public abstract Builder setPing(int ping);

        public abstract Ping build();
    }
}
