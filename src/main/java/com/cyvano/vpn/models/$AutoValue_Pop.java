/*
 * Immutable location record holding a name, city, country, country code and coordinates. The
 * constructor rejects null strings, and equals and hashCode use every field. The nested builder
 * takes values through chained setters, then build checks them and constructs AutoValue_Pop, which
 * adds parcel writing. Pop.newBuilder is the entry point to that builder.
 */
package com.cyvano.vpn.models;

public abstract class $AutoValue_Pop extends Pop {

  public final String name;
  public final String city;
  public final String country;
  public final String countryCode;
  public final double latitude;
  public final double longitude;

  public $AutoValue_Pop(
      String name,
      String city,
      String country,
      String countryCode,
      double latitude,
      double longitude) {
    // All four strings are required; the doubles are primitives and cannot be null, so any value,
    // including NaN, is accepted.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public String getCountry() {
    return country;
  }

  @Override
  public String getCountryCode() {
    return countryCode;
  }

  @Override
  public double getLatitude() {
    return latitude;
  }

  @Override
  public double getLongitude() {
    return longitude;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "Pop{"
        + "name=" + name + ", "
        + "city=" + city + ", "
        + "country=" + country + ", "
        + "countryCode=" + countryCode + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pop) {
      Pop that = (Pop) o;
      // Coordinates compare by bit pattern, so NaN equals NaN while 0.0 and -0.0 are unequal,
      // which keeps equals consistent with hashCode.
      return (this.name.equals(that.getName()))
          && (this.city.equals(that.getCity()))
          && (this.country.equals(that.getCountry()))
          && (this.countryCode.equals(that.getCountryCode()))
          && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude()))
          && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= city.hashCode();
    h$ *= 1000003;
    h$ ^= country.hashCode();
    h$ *= 1000003;
    h$ ^= countryCode.hashCode();
    h$ *= 1000003;
    // The double's 64 bits are folded by XOR-ing the high half onto the whole value; the compound
    // XOR-assignment then narrows the long to int implicitly, keeping only the low 32 bits.
    h$ ^= (Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude);
    return h$;
  }

  /**
   * Every property starts null, including the boxed Double coordinates, so build can tell an unset
   * coordinate from 0.0.
   */
  static final class Builder extends Pop.Builder {
    public String name;
    public String city;
    public String country;
    public String countryCode;
    public Double latitude;
    public Double longitude;
    public Builder() {
    }
    @Override
    public Pop build() {
      // Every unset property is appended in declaration order before a single exception is thrown;
      // with only name and city set, the message ends with: country countryCode latitude
      // longitude.
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.city == null) {
        missing += " city";
      }
      if (this.country == null) {
        missing += " country";
      }
      if (this.countryCode == null) {
        missing += " countryCode";
      }
      if (this.latitude == null) {
        missing += " latitude";
      }
      if (this.longitude == null) {
        missing += " longitude";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed coordinates are unboxed for the constructor, and the checks above guarantee they
      // are non-null at this point.
      return new AutoValue_Pop(
          this.name,
          this.city,
          this.country,
          this.countryCode,
          this.latitude,
          this.longitude);
    }
    @Override
    public Pop.Builder setName(String name) {
      // Null strings are rejected at set time, so the missing check in build fires for a string
      // only when its setter was never called.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Pop.Builder setCity(String city) {
      if (city == null) {
        throw new NullPointerException("Null city");
      }
      this.city = city;
      return this;
    }
    @Override
    public Pop.Builder setCountryCode(String countryCode) {
      if (countryCode == null) {
        throw new NullPointerException("Null countryCode");
      }
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public Pop.Builder setLatitude(double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public Pop.Builder setLongitude(double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Pop.Builder setCountry(String country) {
      if (country == null) {
        throw new NullPointerException("Null country");
      }
      this.country = country;
      return this;
    }
  }

}
