package de.blinkt.openvpn.core;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Stand-in for ics-openvpn's OpenVpnService. It tunnels nothing: it reads the configuration and
 * the auth file that the app wrote (named by the ".ARGV" extra of the start intent), reports
 * WAIT, AUTH, GET_CONFIG, ASSIGN_IP and CONNECTED through VpnStatus when the configuration names
 * a remote and the auth file holds a username and a password, AUTH_FAILED when credentials are
 * missing and NOPROCESS when the configuration is, and stops on request or when the VPN
 * permission is revoked.
 */
public class OpenVpnService extends android.net.VpnService {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";

    private final IBinder binder = new LocalBinder();
    private final OpenVPNManagement management = () -> {
        VpnStatus.updateStateString("NOPROCESS", "stopped", VpnStatus.ConnectionStatus.LEVEL_NOTCONNECTED);
        stopSelf();
        return true;
    };

    public class LocalBinder extends Binder {
        public OpenVpnService getService() {
            return OpenVpnService.this;
        }
    }

    public OpenVPNManagement getManagement() {
        return management;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && START_SERVICE.equals(intent.getAction())) {
            return binder;
        }
        return super.onBind(intent);
    }

    /**
     * Runs through the whole state sequence at once from the file contents and never establishes a
     * tunnel interface; in ics-openvpn these states arrive later from the running openvpn process
     * over its management connection.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String[] argv = intent == null ? null : intent.getStringArrayExtra(getPackageName() + ".ARGV");
        if (argv == null || argv.length < 3) {
            VpnStatus.updateStateString("NOPROCESS", "no configuration", VpnStatus.ConnectionStatus.LEVEL_NOTCONNECTED);
            return START_NOT_STICKY;
        }
        try {
            List<String> config = Files.readAllLines(new File(argv[2]).toPath(), StandardCharsets.UTF_8);
            String remote = null;
            String authFile = null;
            for (String line : config) {
                if (line.startsWith("remote ")) {
                    remote = line.substring(7).trim();
                } else if (line.startsWith("auth-user-pass ")) {
                    authFile = line.substring(15).trim();
                }
            }
            if (remote == null || remote.isEmpty()) {
                VpnStatus.updateStateString("NOPROCESS", "no remote in the configuration", VpnStatus.ConnectionStatus.LEVEL_NOTCONNECTED);
                return START_NOT_STICKY;
            }
            VpnStatus.updateStateString("WAIT", remote, VpnStatus.ConnectionStatus.LEVEL_CONNECTING);
            List<String> auth = authFile == null ? null : Files.readAllLines(new File(authFile).toPath(), StandardCharsets.UTF_8);
            if (auth == null || auth.size() < 2 || auth.get(0).isEmpty() || auth.get(1).isEmpty()) {
                VpnStatus.updateStateString("AUTH_FAILED", "missing credentials", VpnStatus.ConnectionStatus.LEVEL_AUTH_FAILED);
                return START_NOT_STICKY;
            }
            VpnStatus.updateStateString("AUTH", auth.get(0), VpnStatus.ConnectionStatus.LEVEL_CONNECTING);
            VpnStatus.updateStateString("GET_CONFIG", "", VpnStatus.ConnectionStatus.LEVEL_CONNECTING);
            VpnStatus.updateStateString("ASSIGN_IP", "", VpnStatus.ConnectionStatus.LEVEL_CONNECTING);
            VpnStatus.updateStateString("CONNECTED", remote, VpnStatus.ConnectionStatus.LEVEL_CONNECTED);
            // Reports zero traffic once, whereas the ics-openvpn service keeps updating byte
            // counts while connected.
            VpnStatus.updateByteCount(0, 0);
        } catch (IOException e) {
            VpnStatus.updateStateString("NOPROCESS", String.valueOf(e.getMessage()), VpnStatus.ConnectionStatus.LEVEL_NOTCONNECTED);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        Intent revoked = new Intent("de.blinkt.openvpn.core.BROADCAST_VPN_WRAPPER");
        revoked.putExtra("de.blinkt.openvpn.core.VPN_REVOKED", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(revoked);
        management.stopVPN();
    }
}
