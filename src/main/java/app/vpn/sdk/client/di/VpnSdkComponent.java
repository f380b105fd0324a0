/*
 * Declares the single injection point that supplies the SDK facade's dependencies.
 */
package app.vpn.sdk.client.di;

import app.vpn.connect2.VpnSdkImpl;

/** The VPN SDK's object graph: it fills the fields of the SDK facade. */
public interface VpnSdkComponent {
    void inject(VpnSdkImpl sdk);
}
