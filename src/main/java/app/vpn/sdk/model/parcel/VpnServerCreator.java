/*
 * Parcelable creator that rebuilds a server through its Parcel constructor and allocates typed
 * arrays of the given size.
 */
package app.vpn.sdk.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.sdk.model.VpnServer;

public final class VpnServerCreator implements Parcelable.Creator<VpnServer> {
    @Override
    public VpnServer createFromParcel(Parcel source) {
        return new VpnServer(source);
    }

    @Override
    public VpnServer[] newArray(int size) {
        return new VpnServer[size];
    }
}
