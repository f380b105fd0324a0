/*
 * Abstract Parcelable contract for a location record with name, city, country, country code and
 * coordinates. Instances come from newBuilder, where each setter returns the builder for chaining
 * and build throws if any of the six values was never set.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

public abstract class Pop implements Parcelable {

  public abstract String getName();

  public abstract String getCity();

  public abstract String getCountry();

  public abstract String getCountryCode();

  public abstract double getLatitude();

  public abstract double getLongitude();

  public static Builder newBuilder() {
    return new $AutoValue_Pop.Builder();
  }

  public static abstract class Builder {

    public abstract Builder setName(String name);

    public abstract Builder setCity(String city);

    public abstract Builder setCountry(String country);

    public abstract Builder setCountryCode(String countryCode);

    public abstract Builder setLatitude(double latitude);

    public abstract Builder setLongitude(double longitude);

    public abstract Pop build();

  }
}
