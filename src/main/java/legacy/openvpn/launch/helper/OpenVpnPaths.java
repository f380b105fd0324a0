/*
 * Names the configuration file in the app's cache directory and builds the argument array that
 * points the openvpn program at it; both use the same file, so what is written there is what gets
 * loaded.
 */
package legacy.openvpn.launch.helper;

import android.content.Context;

import java.io.File;

/**
 * Where the OpenVPN configuration is written and how the engine is started on it.
 */
public final class OpenVpnPaths {
    private OpenVpnPaths() {
    }

    public static File getConfigFile(Context context) {
        return new File(context.getCacheDir(), "android.conf");
    }

    /** The engine's command line: the executable, then --config with the configuration file. */
    public static String[] getArgv(Context context) {
        return new String[]{"openvpn", "--config", getConfigFile(context).getAbsolutePath()};
    }
}
