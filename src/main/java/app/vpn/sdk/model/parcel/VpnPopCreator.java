/*
 * Parcelable creator that rebuilds a pop through its Parcel constructor and allocates typed arrays
 * on request.
 */
package app.vpn.sdk.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.sdk.model.VpnPop;

public final class VpnPopCreator implements Parcelable.Creator<VpnPop> {
    @Override
    public VpnPop createFromParcel(Parcel source) {
        return new VpnPop(source);
    }

    @Override
    public VpnPop[] newArray(int size) {
        return new VpnPop[size];
    }
}
