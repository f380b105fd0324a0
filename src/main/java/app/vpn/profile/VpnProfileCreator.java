/*
 * Parcelable creator that rebuilds a VpnProfile through its Parcel constructor and allocates
 * VpnProfile arrays of the requested size.
 */
package app.vpn.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.module.strongswan.api.model.VpnProfile;

public final class VpnProfileCreator implements Parcelable.Creator<VpnProfile> {
    @Override
    public VpnProfile createFromParcel(Parcel source) {
        return new VpnProfile(source);
    }

    @Override
    public VpnProfile[] newArray(int size) {
        return new VpnProfile[size];
    }
}
