/*
 * Runs one legacy OpenVPN session: it fills a bundled config template, combines it with the
 * bundled CA certificate and the credentials into a LegacyOpenVpnProfile, saves the profile, and
 * binds to OpenVpnService with a start action. Traffic, state and log updates come back through
 * VpnStatus listeners and are passed to the VpnStateManager by VpnStatusForwarder and the inner
 * log listener. connect registers those listeners and binds; disconnect undoes both, and the
 * listening and serviceBound flags keep each step from being done or undone twice. The inner
 * ServiceConnection keeps the bound service in vpnService, and a local broadcast receiver tears
 * the session down when VPN permission is revoked.
 */
package vpn.legacy.connection;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.log.AutoTagLogger;
import app.resources.VpnApiResources;
import app.vpn.api.endpoint.ServerEndpoint;
import app.vpn.auth.Credentials;
import app.vpn.config2.RawResourceReader;
import app.vpn.event.TimestampedMessage;
import app.vpn.network.ConnectionStateSource;
import app.vpn.ovpn.option.OptionGroup;
import app.vpn.profile.ProfileStore;
import app.vpn.state.VpnConnection;
import app.vpn.state.VpnStateManager;

import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration;
import com.cyvano.vpn.module.openvpn.api.profile.LegacyOpenVpnProfile;

import de.blinkt.openvpn.core.OpenVpnService;
import de.blinkt.openvpn.core.VpnStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vpn.legacy.config.ConfigLinesJoiner;

public class OpenVpnConnection implements VpnConnection {

	@NonNull
	public final ServiceConnection serviceConnection;
	@NonNull
	public final Context context;
	/**
	 * Null until the bound service connects; cleared when the binding drops or permission is
	 * revoked, so each use checks it first.
	 */
	@Nullable
	public OpenVpnService vpnService;
	@NonNull
	public final VpnStateManager stateListener;
	@NonNull
	public final ConnectionStateSource networkMonitor;
	@NonNull
	public final Credentials credentials;
	@NonNull
	public final ServerEndpoint encryption;
	@NonNull
	public final String protocol;
	@NonNull
	public final String hostname;
	@NonNull
	public final String ipAddress;
	@NonNull
	public final INotificationConfiguration notificationConfiguration;
	@Nullable
	public final INotificationConfiguration secondaryNotificationConfiguration;
	@NonNull
	public final VpnStatusForwarder vpnStatusForwarder;
	@NonNull
	public final VpnStatusLogListener logListener;
	/**
	 * listening and serviceBound are read by connect and disconnect so VpnStatus listeners are
	 * added and removed, and the service bound and unbound, only once per cycle.
	 */
	public volatile boolean listening;
	public volatile boolean serviceBound;
	/**
	 * Last value passed to setConnectionState; this class sets only 0 and 1, while
	 * handleVpnPermissionRevoked acts on 1 or 2.
	 */
	public volatile int connectionState;
	@NonNull
	public final OptionGroup attachment;
	public List<String> splitTunnelApps;
	public boolean localLanEnabled;
	public boolean shouldOverrideMobileMtu;

	/**
	 * Returns the bundled CA certificate, or an empty string when readCertificate throws
	 * IOException; the error is logged at debug level and connect carries on with that empty text.
	 */
	@NonNull
	@WorkerThread
	public final String loadCertificate() throws IOException {
		String cert;
		try {
			cert = readCertificate();
		} catch (IOException e) {
			cert = "";
			AutoTagLogger.instance.logDebug("Failed to load certificate from disk.");
		}
		return cert;
	}

	@NonNull
	@WorkerThread
	public final String readCertificate() throws IOException {
		// Reads the raw resource vpn_api_ca_app in full through RawResourceReader; any read error
		// propagates to loadCertificate.
		RawResourceReader certificateReader = new RawResourceReader(
				this.context,
				VpnApiResources.vpn_api_ca_app);
		return certificateReader.read();
	}

	/**
	 * Also creates the forwarder and log listener once, so the very same objects that connect adds
	 * to VpnStatus can later be removed by disconnect.
	 */
	public OpenVpnConnection(@NonNull Context context, @NonNull VpnStateManager stateListener, @NonNull ConnectionStateSource networkMonitor, @NonNull Credentials credentials, @NonNull ServerEndpoint encryption, @NonNull String protocol, @NonNull String hostname, @NonNull String ipAddress, @NonNull INotificationConfiguration notificationConfiguration, @NonNull OptionGroup attachment, boolean localLanEnabled, @NonNull List<String> splitTunnelApps, boolean shouldOverrideMobileMtu, @Nullable INotificationConfiguration secondaryNotificationConfiguration) {
		this.serviceConnection = new OpenVpnServiceConnection();
		this.context = context;
		this.stateListener = stateListener;
		this.networkMonitor = networkMonitor;
		this.credentials = credentials;
		this.encryption = encryption;
		this.protocol = protocol;
		this.hostname = hostname;
		this.ipAddress = ipAddress;
		this.notificationConfiguration = notificationConfiguration;
		this.attachment = attachment;
		this.vpnStatusForwarder = new VpnStatusForwarder(stateListener);
		this.logListener = new VpnStatusLogListener();
		this.localLanEnabled = localLanEnabled;
		this.splitTunnelApps = splitTunnelApps;
		this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
		this.secondaryNotificationConfiguration = secondaryNotificationConfiguration;
	}

	/**
	 * One receiver per connection, holding a back reference; disconnect unregisters this exact
	 * object, so it must stay the same between connect and disconnect.
	 */
	public BroadcastReceiver revokedReceiver = new VpnRevokedReceiver(this);

	/**
	 * Synchronized with disconnect, so a start sequence and a teardown never interleave on the
	 * same connection.
	 */
	@Override
	@WorkerThread
	public synchronized void connect() {
		// Without this flag, repeated connect calls would add the same listeners to VpnStatus
		// again.
		if (!this.listening) {
			VpnStatus.addStateListener((VpnStatus.StateListener) this.vpnStatusForwarder);
			VpnStatus.addByteCountListener((VpnStatus.ByteCountListener) this.vpnStatusForwarder);
			VpnStatus.addLogListener(this.logListener);
			this.listening = true;
		}

		// A disconnected network monitor is reported as no network. Nothing is built, and the state
		// ends at 0.
		if (this.networkMonitor.getConnectionState() == ConnectionStateSource.ConnectionStateHolder.DISCONNECTED) {
			this.stateListener.notifyMessage(0, app.resources.StringIds.vpn_api_state_no_network);
		} else {
			try {
				// Each stage reports its message with state 1 and then stores 1, so observers see
				// the config, certificate and connecting steps in that order.
				this.stateListener.notifyMessage(1, app.resources.StringIds._vpn_api_state_get_config);
				this.setConnectionState(1);
				// buildConfiguration returns an empty string when the template cannot be read, and
				// the sequence goes on with that text.
				String config = this.buildConfiguration();
				this.stateListener.notifyMessage(1, app.resources.StringIds._vpn_api_state_get_cert);
				this.setConnectionState(1);
				String cert = this.loadCertificate();
				AutoTagLogger.instance.logWarning("Configuration:\n%s", new Object[]{config});
				AutoTagLogger.instance.logInfo("Certificate:\n%s", new Object[]{cert});
				this.stateListener.notifyMessage(1, app.resources.StringIds.vpn_api_state_connecting);
				this.setConnectionState(1);

				LegacyOpenVpnProfile.Builder profileBuilder = new LegacyOpenVpnProfile.Builder(this.context.getPackageName(), config, cert, this.credentials.getUsername(), this.credentials.getPassword());

				// The three options are passed on as stored: the split list to setExtraArgs,
				// localLanEnabled to setPushEnabled and shouldOverrideMobileMtu to setDebugMode.
				profileBuilder.setExtraArgs(this.splitTunnelApps);
				profileBuilder.setPushEnabled(this.localLanEnabled);
				profileBuilder.setDebugMode(this.shouldOverrideMobileMtu);

				ProfileStore.save(profileBuilder.build(), this.context);
				Intent intent = new Intent(this.context, OpenVpnService.class);
				intent.setAction("de.blinkt.openvpn.START_SERVICE");
				// Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not
				// running; serviceBound is set right after so disconnect knows to unbind.
				this.context.bindService(intent, this.serviceConnection, 1);
				this.serviceBound = true;

				// Registered only on this success path; disconnect unregisters it every time, and
				// LocalBroadcastManager ignores a receiver that was never registered.
				LocalBroadcastManager.getInstance(this.context).registerReceiver(this.revokedReceiver, new IntentFilter("de.blinkt.openvpn.core.BROADCAST_VPN_WRAPPER"));

				// Returning here skips the final setConnectionState(0), leaving the state at 1
				// after a successful start.
				return;
			} catch (IOException e) {
				AutoTagLogger.instance.logDebug("Failed to connect OpenVPN");

				this.stateListener.notifyMessage(0, app.resources.StringIds.vpn_api_state_disconnected);
			}
		}
		this.setConnectionState(0);
	}

	public int getConnectionState() {
		return connectionState;
	}

	/**
	 * Adds the filled template to a fresh ConfigLinesJoiner, merges the attachment group into it,
	 * and renders the result with a newline before each line. An IOException from the template is
	 * logged and an empty string is returned instead.
	 */
	@NonNull
	@WorkerThread
	public final String buildConfiguration() throws IOException {
		StringBuilder stringBuilder = new StringBuilder();
		try {
			String openVpnConfiguration = this.loadConfigTemplate();
			ConfigLinesJoiner configLinesJoiner = new ConfigLinesJoiner();
			configLinesJoiner.addText(openVpnConfiguration);
			configLinesJoiner.merge(this.attachment);
			stringBuilder.append(configLinesJoiner.render());
		} catch (IOException e) {
			AutoTagLogger.instance.logExceptionMessage(e, "Failed to load configuration from network.");
		}

		return stringBuilder.toString();
	}

	/**
	 * Reads vpn_api_default_config_ovpn and replaces every occurrence of five tokens: protocol, IP
	 * address, hostname, the endpoint port as a decimal string, and the endpoint's getHost value
	 * for the cipher token. For example, port 443 turns <PORTPLACEHOLDER> into 443. A read failure
	 * propagates to buildConfiguration.
	 */
	@NonNull
	@WorkerThread
	public final String loadConfigTemplate() throws IOException {
		RawResourceReader rawResourceReader = new RawResourceReader(
				this.context,
				VpnApiResources.vpn_api_default_config_ovpn);
		String config = rawResourceReader.read();

		return config
				.replaceAll("<PROTOPLACEHOLDER>", this.protocol)
				.replaceAll("<IPPLACEHOLDER>", this.ipAddress)
				.replaceAll("<SERVERPLACEHOLDER>", this.hostname)
				.replaceAll("<PORTPLACEHOLDER>", Integer.toString(this.encryption.getPort()))
				.replaceAll("<CIPHERPLACEHOLDER>", this.encryption.getHost());
	}

	/**
	 * Can run more than once or without a prior connect: each teardown step is guarded by its flag
	 * or a null check, except the message, the state reset and the receiver removal, which always
	 * run.
	 */
	@Override
	public synchronized void disconnect() {
		AutoTagLogger.instance.logInfo("Disconnected is called");
		this.stateListener.notifyMessage(0, app.resources.StringIds.vpn_api_state_disconnected);
		setConnectionState(0);
		if (this.listening) {
			VpnStatus.removeStateListener((VpnStatus.StateListener) this.vpnStatusForwarder);
			VpnStatus.removeByteCountListener((VpnStatus.ByteCountListener) this.vpnStatusForwarder);
			VpnStatus.removeLogListener(this.logListener);
			this.listening = false;
		}

		// unbindService does not trigger onServiceDisconnected, so vpnService is still set for the
		// stopVPN call below.
		if (this.serviceBound) {
			this.context.unbindService(this.serviceConnection);
			this.serviceBound = false;
		}

		if (this.vpnService != null) {
			this.vpnService.getManagement().stopVPN();
		}

		LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.revokedReceiver);
	}

	public final void setConnectionState(int state) {
		this.connectionState = state;
	}

	public static void onVpnRevoked(OpenVpnConnection connection) {
		connection.handleVpnPermissionRevoked();
	}

	/**
	 * Acts only in state 1 or 2, so a revocation after disconnect is ignored. It posts the
	 * secondary notification when one was given, runs disconnect, which stops the VPN through
	 * vpnService, and only then drops foreground status and clears vpnService; clearing first
	 * would skip that stopVPN call.
	 */
	public final void handleVpnPermissionRevoked() {
		if (getConnectionState() == 2 || getConnectionState() == 1) {
			AutoTagLogger.instance.logError("VPN permission revoked");
			NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
			if (secondaryNotificationConfiguration != null) {
				notificationManagerCompat.notify(secondaryNotificationConfiguration.getNotificationId(), secondaryNotificationConfiguration.getNotification());
			} else {
				AutoTagLogger.instance.logWarning("No notification provided");
			}

			disconnect();
			if (vpnService != null) {
				vpnService.stopForeground(true);
				vpnService = null;
			}
		}
	}

	/**
	 * Static accessors used by the inner classes and the receiver; setVpnService returns the value
	 * it stored.
	 */
	public static OpenVpnService setVpnService(OpenVpnConnection connection, OpenVpnService vpnService) {
		return connection.vpnService = vpnService;
	}

	public static Context getContext(OpenVpnConnection connection) {
		return connection.context;
	}

	public static VpnStateManager getStateListener(OpenVpnConnection connection) {
		return connection.stateListener;
	}

	public static OpenVpnService getVpnService(OpenVpnConnection connection) {
		return connection.vpnService;
	}

	public static INotificationConfiguration getNotificationConfiguration(OpenVpnConnection connection) {
		return connection.notificationConfiguration;
	}

	/**
	 * Turns each VpnStatus log item into text with this connection's context, wraps it in a
	 * TimestampedMessage and hands it to the state manager's notifyLog.
	 */
	private class VpnStatusLogListener implements VpnStatus.LogListener {
		public VpnStatusLogListener() {
		}

		@Override
		public void newLog(VpnStatus.LogItem message) {
			TimestampedMessage timestampedMessage = new TimestampedMessage(message.getString(getContext(OpenVpnConnection.this)));
			getStateListener(OpenVpnConnection.this).notifyLog(timestampedMessage);
		}
		
	}

	/**
	 * On connect, moves the bound service into the foreground with the primary notification; when
	 * the binding drops, tears the session down.
	 */
	private class OpenVpnServiceConnection implements ServiceConnection {
		public OpenVpnServiceConnection() {
		}

		@Override
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			// Assumes the binder is OpenVpnService.LocalBinder. Any other binder throws
			// ClassCastException.
			OpenVpnService.LocalBinder service = (OpenVpnService.LocalBinder) iBinder;
			setVpnService(OpenVpnConnection.this, service.getService());
			if (getVpnService(OpenVpnConnection.this) != null) {
				getVpnService(OpenVpnConnection.this).startForeground(getNotificationConfiguration(OpenVpnConnection.this).getNotificationId(), getNotificationConfiguration(OpenVpnConnection.this).getNotification());
				AutoTagLogger.instance.logInfo("Binding Started");
			}

		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			AutoTagLogger.instance.logWarning("Binding disconnected");
			// disconnect runs while vpnService is still set, so stopVPN is called before the
			// reference is dropped below.
			disconnect();
			if (getVpnService(OpenVpnConnection.this) != null) {
				getVpnService(OpenVpnConnection.this).stopForeground(true);
				setVpnService(OpenVpnConnection.this, null);
			}

		}
	}

	/**
	 * Unlike the configuration builder, attachment is required here; the defaults are an empty
	 * split list, both flags false and no secondary notification, and each build gives a new
	 * connection.
	 */
	public static class Builder {
		public INotificationConfiguration secondaryNotificationConfiguration;
		public Credentials credentials;
		public Context context;
		public VpnStateManager stateListener;
		public ConnectionStateSource networkMonitor;
		public ServerEndpoint encryption;
		public String protocol;
		public String hostname;
		public String ipAddress;
		public INotificationConfiguration notificationConfiguration;
		public OptionGroup attachment;
		public boolean localLanEnabled;
		public List<String> splitTunnelApps;
		public boolean shouldOverrideMobileMtu;

		public Builder(@NonNull Context context, @NonNull VpnStateManager stateListener, @NonNull ConnectionStateSource networkMonitor, @NonNull Credentials credentials, @NonNull ServerEndpoint encryption, @NonNull String protocol, @NonNull String hostname, @NonNull String ipAddress, @NonNull INotificationConfiguration notificationConfiguration, @NonNull OptionGroup attachment) {
			this.localLanEnabled = false;
			this.splitTunnelApps = new ArrayList(0);
			this.shouldOverrideMobileMtu = false;
			this.context = context;
			this.stateListener = stateListener;
			this.networkMonitor = networkMonitor;
			this.credentials = credentials;
			this.encryption = encryption;
			this.protocol = protocol;
			this.hostname = hostname;
			this.ipAddress = ipAddress;
			this.notificationConfiguration = notificationConfiguration;
			this.attachment = attachment;
		}

		public Builder setSecondaryNotificationConfiguration(@Nullable INotificationConfiguration secondaryNotificationConfiguration) {
			this.secondaryNotificationConfiguration = secondaryNotificationConfiguration;
			return this;
		}

		public Builder setSplitTunnelApps(List<String> splitTunnelApps) {
			this.splitTunnelApps = splitTunnelApps;
			return this;
		}

		public Builder setLocalLanEnabled(boolean localLanEnabled) {
			this.localLanEnabled = localLanEnabled;
			return this;
		}

		public Builder setShouldOverrideMobileMtu(boolean shouldOverrideMobileMtu) {
			this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
			return this;
		}

		public OpenVpnConnection build() {
			return new OpenVpnConnection(this.context, this.stateListener, this.networkMonitor, this.credentials, this.encryption, this.protocol, this.hostname, this.ipAddress, this.notificationConfiguration, this.attachment, this.localLanEnabled, this.splitTunnelApps, this.shouldOverrideMobileMtu, this.secondaryNotificationConfiguration);
		}
	}
}
