package app.widget.mapping;

import com.velvivia.consumervpn.presentation.features.widget.ConnectionStateView;

/**
 * Maps each connection state ordinal to the case index used when switching on it.
 */
public final class ConnectionStateViewMap {
  /**
   * Sized from values() so every state has a slot. Unlisted states keep 0, which no case matches.
   */
  public static final int[] stateSwitchMap = new int[ConnectionStateView.State.values().length];

  static {
    stateSwitchMap[ConnectionStateView.State.DISCONNECTED.ordinal()] = 1;
    stateSwitchMap[ConnectionStateView.State.CONNECTED.ordinal()] = 2;
    stateSwitchMap[ConnectionStateView.State.CONNECTING.ordinal()] = 3;
  }
}
