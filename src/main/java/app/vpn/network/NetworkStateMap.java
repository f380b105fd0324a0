/*
 * Builds a lookup from each NetworkInfo.State ordinal to a fixed index from 1 to 6.
 */
package app.vpn.network;

import android.net.NetworkInfo;

/**
 * Maps {@link NetworkInfo.State} ordinals to switch case indices.
 */
public final class NetworkStateMap {
  /**
   * Sized by the enum's value count, so any ordinal not assigned below keeps the value 0.
   */
  public static final int[] stateSwitchMap = new int[NetworkInfo.State.values().length];

  static {
    stateSwitchMap[NetworkInfo.State.CONNECTED.ordinal()] = 1;
    stateSwitchMap[NetworkInfo.State.SUSPENDED.ordinal()] = 2;
    stateSwitchMap[NetworkInfo.State.DISCONNECTED.ordinal()] = 3;
    stateSwitchMap[NetworkInfo.State.DISCONNECTING.ordinal()] = 4;
    stateSwitchMap[NetworkInfo.State.CONNECTING.ordinal()] = 5;
    stateSwitchMap[NetworkInfo.State.UNKNOWN.ordinal()] = 6;
  }
}
