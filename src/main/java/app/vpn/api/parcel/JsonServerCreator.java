/*
 * Parcelable.Creator for JsonServer that rebuilds one object by passing the Parcel to JsonServer's
 * Parcel constructor, and allocates empty typed arrays of the requested size.
 */
package app.vpn.api.parcel;

public final class JsonServerCreator implements android.os.Parcelable.Creator<com.cyvano.vpn.http.api.model.json.JsonServer> {
	@java.lang.Override
	public com.cyvano.vpn.http.api.model.json.JsonServer createFromParcel(android.os.Parcel in) {
		return new com.cyvano.vpn.http.api.model.json.JsonServer(in);
	}

	@java.lang.Override
	public com.cyvano.vpn.http.api.model.json.JsonServer[] newArray(int size) {
		return new com.cyvano.vpn.http.api.model.json.JsonServer[size];
	}
}
