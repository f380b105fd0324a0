/*
 * Abstract Parcelable contract exposing a favorite's name, favorite name and protocol number.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

public abstract class Favorite implements Parcelable {

    public abstract String getName();

    public abstract String getFavoriteName();

    public abstract int getProtocol();


}
