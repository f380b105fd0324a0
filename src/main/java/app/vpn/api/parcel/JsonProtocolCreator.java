/*
 * Parcelable.Creator for JsonProtocol that rebuilds one object by passing the Parcel to
 * JsonProtocol's Parcel constructor, and allocates empty typed arrays of the requested size.
 */
package app.vpn.api.parcel;

public final class JsonProtocolCreator implements android.os.Parcelable.Creator<com.cyvano.vpn.http.api.model.json.JsonProtocol> {
	@java.lang.Override
	public com.cyvano.vpn.http.api.model.json.JsonProtocol createFromParcel(android.os.Parcel in) {
		return new com.cyvano.vpn.http.api.model.json.JsonProtocol(in);
	}

	@java.lang.Override
	public com.cyvano.vpn.http.api.model.json.JsonProtocol[] newArray(int size) {
		return new com.cyvano.vpn.http.api.model.json.JsonProtocol[size];
	}
}
