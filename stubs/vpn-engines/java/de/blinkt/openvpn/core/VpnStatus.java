package de.blinkt.openvpn.core;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ics-openvpn's VpnStatus, which this project cannot have: the static registry
 * through which the OpenVPN engine reports its state, byte counts and log lines to the app.
 */
public final class VpnStatus {
    public enum ConnectionStatus {
        LEVEL_CONNECTED, LEVEL_CONNECTING, LEVEL_NOTCONNECTED, LEVEL_AUTH_FAILED
    }

    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    public interface LogListener {
        void newLog(LogItem logItem);
    }

    public static final class LogItem {
        public final String message;

        public LogItem(String message) {
            this.message = message;
        }

        /**
         * The context is ignored and the raw message returned, whereas ics-openvpn uses the
         * context to resolve resource-based log entries into text.
         */
        public String getString(Context context) {
            return message;
        }
    }

    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();
    private static final List<LogListener> logListeners = new CopyOnWriteArrayList<>();
    private static long lastIn;
    private static long lastOut;

    private VpnStatus() {
    }

    /**
     * This stub only adds the listener, while ics-openvpn also replays the last known state to a
     * listener added mid-connection.
     */
    public static void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.add(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static void addLogListener(LogListener listener) {
        logListeners.add(listener);
    }

    public static void removeLogListener(LogListener listener) {
        logListeners.remove(listener);
    }

    public static void updateStateString(String state, String message, ConnectionStatus level) {
        for (StateListener listener : stateListeners) {
            listener.updateState(state, message, 0, level);
        }
        logInfo(state + " " + message);
    }

    /** Reports the totals so far; each listener also gets the change since the last report. */
    public static synchronized void updateByteCount(long in, long out) {
        for (ByteCountListener listener : byteCountListeners) {
            listener.updateByteCount(in, out, in - lastIn, out - lastOut);
        }
        lastIn = in;
        lastOut = out;
    }

    public static void logInfo(String message) {
        LogItem item = new LogItem(message);
        for (LogListener listener : logListeners) {
            listener.newLog(item);
        }
    }
}
