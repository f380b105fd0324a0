/*
 * Rebuilds Location objects from a Parcel and allocates arrays of them, so geolocation data can
 * cross Android component boundaries.
 */
package app.vpn.geo;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.http.api.ipgeo.Location;

public final class LocationCreator implements Parcelable.Creator<Location> {

    @Override
    public Location createFromParcel(Parcel parcel) {
        return new Location(parcel);
    }

    @Override
    public Location[] newArray(int i) {
        return new Location[i];
    }
}
