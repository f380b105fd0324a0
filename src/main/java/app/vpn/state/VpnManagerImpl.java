/*
 * Holds the current VPN connection and relays state notifications. startConnection builds a
 * connection from a factory and runs its connect call on a shared single-thread executor.
 * stopConnection swaps back to a no-op placeholder and then disconnects the old connection. Every
 * notify call is posted to the main thread and fanned out there by an internal
 * VpnStateBroadcaster, so listeners are called on the main thread whatever thread the caller used.
 */
package app.vpn.state;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.vpn.network.ConnectionStateSource;
import app.vpn.network.ConnectivityNetworkState;
import app.vpn.service.ServiceFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VpnManagerImpl implements VpnManager {

  /**
   * Starts as the shared no-op placeholder and is replaced on start and restored on stop, so it is
   * never null.
   */
  @NonNull
  public VpnConnection connection;
  public final Handler mainHandler;
  public final ConnectionStateSource networkMonitor;
  public final Context context;
  public final VpnStateManager stateManager;

  /**
   * Shared by all instances. The pool has at most one thread, created on demand and ended after 60
   * idle seconds, and an unbounded queue, so connect calls run one at a time in the order they
   * were submitted.
   */
  public static final ExecutorService executor =
      new ThreadPoolExecutor(0, 1,
          60L, TimeUnit.SECONDS,
          new LinkedBlockingQueue<Runnable>());

  public static final VpnConnection disconnectedConnection = new NoOpVpnConnection();

  public VpnManagerImpl(@NonNull Context context) {
    // Keeps the application context, which outlives any single activity that may have been passed
    // in.
    this.context = context.getApplicationContext();
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.stateManager = new VpnStateBroadcaster();
    this.connection = disconnectedConnection;
    ConnectivityManager connectivityService = (ConnectivityManager) this.context.getSystemService(
        Context
            .CONNECTIVITY_SERVICE);
    // networkMonitor stays null when the system returns no ConnectivityManager, and is then passed
    // to connection factories as null.
    if (connectivityService != null) {
      networkMonitor = new ConnectivityNetworkState(connectivityService);
    } else {
      networkMonitor = null;
    }
  }

  @NonNull @Override public VpnConnection getConnection() {
    return connection;
  }

  @NonNull @CheckResult @Override
  public VpnConnection startConnection(@NonNull ServiceFactory<? extends VpnConnection> factory) {
    // The field is assigned before the connect task is queued, so getConnection already returns
    // the new connection while it is still connecting.
    connection = factory.create(context, this, networkMonitor);
    ConnectRunnable connectRunnable = new ConnectRunnable(connection);
    getExecutor().execute(connectRunnable);
    return connection;
  }

  @NonNull @Override public VpnConnection stopConnection() {
    VpnConnection stopped = connection;
    // The field is reset before disconnect runs, so getConnection already returns the placeholder
    // during and after the disconnect call.
    connection = disconnectedConnection;
    stopped.disconnect();
    return stopped;
  }

  @Override public void notifyMessage(int status, @StringRes int messageRes) {
    StringNotifier runnable = new StringNotifier(stateManager, status, messageRes);
    // Posts to one Handler run in posting order on the main looper, so listeners see notifications
    // in the order they were sent.
    mainHandler.post(runnable);
  }

  @Override public void notifyDataTransferred(@NonNull VpnDataTransfer dataTransferred) {
    DataTransferredNotifier runnable = new DataTransferredNotifier(stateManager, dataTransferred);
    mainHandler.post(runnable);
  }

  @Override public void notifyLog(@NonNull VpnLog msg) {
    VpnLogNotifier runnable = new VpnLogNotifier(stateManager, msg);
    mainHandler.post(runnable);
  }

  @Override public void addListener(@NonNull VpnStateListener listener) {
    // Listeners are registered directly rather than posted, so registration is not delayed behind
    // pending notifications.
    stateManager.addListener(listener);
  }

  @NonNull public ExecutorService getExecutor() {
    return executor;
  }
}
