/*
 * Rebuilds IpGeoResponse objects from a Parcel and allocates arrays of them, so responses can be
 * passed between Android components.
 */
package app.vpn.geo;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse;

public final class IpGeoResponseCreator implements Parcelable.Creator<IpGeoResponse> {

    @Override
    public IpGeoResponse createFromParcel(Parcel parcel) {
        return new IpGeoResponse(parcel);
    }

    @Override
    public IpGeoResponse[] newArray(int i) {
        return new IpGeoResponse[i];
    }
}
