/*
 * A button whose text and background tint are set from a three-value state each time setState
 * runs; the state is also kept for getState. ConnectionStateViewMap's table, read at the state's
 * ordinal, decides which look each state gets.
 */
package com.velvivia.consumervpn.presentation.features.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.widget.mapping.ConnectionStateViewMap;

import com.filehorse.vpn.R;
import com.google.android.material.button.MaterialButton;

/**
 * The connect button: its word and colour follow the connection state, green to connect, amber
 * while connecting, red to disconnect.
 */
public final class ConnectionStateView extends MaterialButton {
    public State state = State.DISCONNECTED;

    public ConnectionStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applies the starting look in code, replacing any text given in the layout.
        setState(State.DISCONNECTED);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        int text;
        int color;
        // Table entries 2 and 3 pick the two other looks; any other entry falls to the connect
        // text with the disconnected colour.
        switch (ConnectionStateViewMap.stateSwitchMap[state.ordinal()]) {
            case 2:
                text = R.string.connection_disconnect;
                color = R.color.connect_connected;
                break;
            case 3:
                text = R.string.connection_cancel;
                color = R.color.connect_connecting;
                break;
            default:
                text = R.string.connection_connect;
                color = R.color.connect_disconnected;
                break;
        }
        setText(text);
        setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), color)));
    }

    public enum State {
        DISCONNECTED,
        CONNECTED,
        CONNECTING
    }
}
