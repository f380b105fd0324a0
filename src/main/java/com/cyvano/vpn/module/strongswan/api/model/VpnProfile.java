/*
 * Immutable, parcelable set of connection settings: gateway, credentials, certificate aliases,
 * identities, optional numeric settings and a VpnType. Values enter through the full constructor,
 * the parcel constructor or the no-argument one. writeToParcel emits them in the exact order the
 * parcel constructor reads them back. Equality and hashing cover every field and tolerate nulls.
 */
package com.cyvano.vpn.module.strongswan.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shared.vpn.config.type.VpnType;

import app.vpn.profile.VpnProfileCreator;

public final class VpnProfile implements Parcelable {

    /**
     * Unparceling is handed to VpnProfileCreator.
     */
    @NotNull
    public static final Parcelable.Creator<VpnProfile> CREATOR = new VpnProfileCreator();

    public final String gateway;
    public final String username;
    public final String password;
    public final String certificateAlias;
    public final String userCertificateAlias;
    public final String remoteId;
    public final String localId;
    /**
     * The fields mtu, port and splitTunneling are boxed so that null can mean not set. They keep a
     * null value through parceling because they go through writeSerializable.
     */
    public final Integer mtu;
    public final Integer port;
    public final Integer splitTunneling;

    /**
     * Declared non-null, and writeToParcel calls getValue on it, so a null here makes parceling
     * throw.
     */
    @NotNull
    public final VpnType vpnType;



    /**
     * Getters return the fields directly, and the fields themselves are also public and final.
     */
    public final String getGateway() {
        return this.gateway;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getPassword(){
        return this.password;
    }


    public final String getCertificateAlias() {
        return this.certificateAlias;
    }

    public final String getUserCertificateAlias() {
        return this.userCertificateAlias;
    }


    public final String getRemoteId() {
        return this.remoteId;
    }


    public final String getLocalId() {
        return this.localId;
    }


    public final Integer getMtu() {
        return this.mtu;
    }

    public final Integer getPort() {
        return this.port;
    }

    public final Integer getSplitTunneling() {
        return this.splitTunneling;
    }


    @NotNull
    public final VpnType getVpnType() {
        return this.vpnType;
    }

    public VpnProfile(String gateway, String username, String password, String certificateAlias, String userCertificateAlias, String remoteId, String localId, @Nullable Integer mtu, @Nullable Integer port, @Nullable Integer splitTunneling, @NotNull VpnType vpnType) {
        super();
        this.gateway = gateway;
        this.username = username;
        this.password = password;
        this.certificateAlias = certificateAlias;
        this.userCertificateAlias = userCertificateAlias;
        this.remoteId = remoteId;
        this.localId = localId;
        this.mtu = mtu;
        this.port = port;
        this.splitTunneling = splitTunneling;
        this.vpnType = vpnType;
    }


    /**
     * Reads seven strings, three serializable Integers and the type string in the same order
     * writeToParcel writes them. For example, an mtu of 1400 comes back as Integer 1400, and a
     * null port stays null. Changing the order on either side shifts every later field.
     */
    public VpnProfile(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Integer) parcel.readSerializable(), (Integer) parcel.readSerializable(), (Integer) parcel.readSerializable(), VpnType.Companion.fromValue(parcel.readString()));
    }

    /**
     * Every field is null except the type, which defaults to IKEV2_EAP.
     */
    public VpnProfile() {
        this(null, null, null, null, null, null, null,
                null, null, null, VpnType.IKEV2_EAP);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails this instanceof check, so the method returns false.
        if (!(o instanceof VpnProfile)) {
            return false;
        }
        VpnProfile other = (VpnProfile) o;
        // Objects.equals treats two nulls as equal, so profiles with the same unset fields still
        // match.
        return Objects.equals(this.gateway, other.gateway)
                && Objects.equals(this.username, other.username)
                && Objects.equals(this.password, other.password)
                && Objects.equals(this.certificateAlias, other.certificateAlias)
                && Objects.equals(this.userCertificateAlias, other.userCertificateAlias)
                && Objects.equals(this.remoteId, other.remoteId)
                && Objects.equals(this.localId, other.localId)
                && Objects.equals(this.mtu, other.mtu)
                && Objects.equals(this.port, other.port)
                && Objects.equals(this.splitTunneling, other.splitTunneling)
                && Objects.equals(this.vpnType, other.vpnType);
    }

    @Override
    public int hashCode() {
        // Polynomial hash with factor 31, where a null field adds 0. For the default profile every
        // step before the last stays 0, so the result is just the hash of IKEV2_EAP.
        int result = this.gateway != null ? this.gateway.hashCode() : 0;
        result = 31 * result + (this.username != null ? this.username.hashCode() : 0);
        result = 31 * result + (this.password != null ? this.password.hashCode() : 0);
        result = 31 * result + (this.certificateAlias != null ? this.certificateAlias.hashCode() : 0);
        result = 31 * result + (this.userCertificateAlias != null ? this.userCertificateAlias.hashCode() : 0);
        result = 31 * result + (this.remoteId != null ? this.remoteId.hashCode() : 0);
        result = 31 * result + (this.localId != null ? this.localId.hashCode() : 0);
        result = 31 * result + (this.mtu != null ? this.mtu.hashCode() : 0);
        result = 31 * result + (this.port != null ? this.port.hashCode() : 0);
        result = 31 * result + (this.splitTunneling != null ? this.splitTunneling.hashCode() : 0);
        result = 31 * result + (this.vpnType != null ? this.vpnType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order and prints null fields as null.
        return "VpnProfile(gateway=" + this.gateway + ", username=" + this.username + ", password=" + this.password
                + ", certificateAlias=" + this.certificateAlias + ", userCertificateAlias=" + this.userCertificateAlias
                + ", remoteId=" + this.remoteId + ", localId=" + this.localId + ", mtu=" + this.mtu
                + ", port=" + this.port + ", splitTunneling=" + this.splitTunneling + ", vpnType=" + this.vpnType + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeString(this.gateway);
        dest.writeString(this.username);
        dest.writeString(this.password);
        dest.writeString(this.certificateAlias);
        dest.writeString(this.userCertificateAlias);
        dest.writeString(this.remoteId);
        dest.writeString(this.localId);
        dest.writeSerializable(this.mtu);
        dest.writeSerializable(this.port);
        dest.writeSerializable(this.splitTunneling);
        // The type is stored as its string value and turned back into a VpnType by
        // VpnType.Companion.fromValue when it is read.
        dest.writeString(this.vpnType.getValue());

    }

    /**
     * Has no members, and the static companion field holds an instance of it.
     */
    public static final class Companion {

       public Companion(){

        }
    }

    public static final int MODE_ONE = 1;

    public static final int MODE_TWO = 2;

    public static final Companion companion = new Companion();


}
