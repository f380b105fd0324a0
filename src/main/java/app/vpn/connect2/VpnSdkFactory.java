/*
 * One method maps an Application and an AppConfig to a VpnSdk, keeping construction behind this
 * interface.
 */
package app.vpn.connect2;

import android.app.Application;

import app.config.AppConfig;

/** Builds the VPN SDK for an application and its configuration. */
public interface VpnSdkFactory {
    VpnSdk create(Application context, AppConfig sdkConfig);
}
