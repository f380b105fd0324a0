/*
 * Parcelable creator that rebuilds auth info through its Parcel constructor and allocates typed
 * arrays of the requested size.
 */
package app.vpn.sdk.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.sdk.model.VpnAuthInfo;

public final class VpnAuthInfoCreator implements Parcelable.Creator<VpnAuthInfo> {
    @Override
    public VpnAuthInfo createFromParcel(Parcel source) {
        return new VpnAuthInfo(source);
    }

    @Override
    public VpnAuthInfo[] newArray(int size) {
        return new VpnAuthInfo[size];
    }
}
