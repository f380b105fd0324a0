/*
 * Drives one VPN session at a time: connectObservable publishes the chosen server, asks the
 * VpnConnector for ConnectionSettings, and startConnection builds an OpenVPN or StrongSwan
 * configuration from them and hands it to the VpnManager client. As the client's VpnStateListener,
 * the manager turns state, traffic and log callbacks into BehaviorSubjects, so callers can
 * subscribe to changes or read the latest value through blocking getters. On connecting or
 * connected it restarts a server-status stream that feeds connectionSubject, and a separate lookup
 * turns the server into its pop. The server must be emitted before getCurrentServer is read,
 * because that read waits for a value.
 */
package app.vpn.connection

import android.content.Context
import android.net.VpnService
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import app.log.AutoTagLogger
import app.vpn.connect.ConnectionConfiguration
import app.vpn.connect.ConnectionSettings
import app.vpn.connect.ThroughputHistory
import app.vpn.connect.VpnConnector
import app.vpn.connect.VpnGeoUpdater
import app.vpn.connect.VpnMaintenance
import app.vpn.connection.protocol.ConnectionProtocol
import app.vpn.connection.protocol.CipherConfiguration
import app.vpn.state.VpnConnection
import app.vpn.state.VpnDataTransfer
import app.vpn.state.VpnLog
import app.vpn.state.VpnManager
import app.vpn.state.VpnManagerImpl
import app.vpn.state.VpnStateListener
import app.vpn.stats.EmptyDataTransferStats
import app.vpn.stats.VpnDataTransferStats
import app.vpn.strongswan.config.StrongSwanConfiguration
import app.vpn.update.ServerPopFetcher
import app.vpn.ovpn.option.OptionGroup
import app.vpn.ovpn.option.ScrambleOption
import com.cyvano.vpn.db.sqlite.models.PopJoin
import com.cyvano.vpn.models.Pop
import com.cyvano.vpn.models.Server
import com.cyvano.vpn.module.strongswan.api.model.VpnProfile
import com.filehorse.vpn.R
import shared.vpn.config.type.VpnType
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.Subject
import vpn.legacy.config.OpenVpnLegacyConfiguration
import vpn.legacy.config.ConfigLinesJoiner
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VpnConnectionManager @Inject
internal constructor(private val context: Context, private val vpnStatusManager: ServerManager,
                     private val vpnConnectionFactory: VpnConnector,
                     private val serverToPopJoinFunction: ServerPopFetcher,
                     private val vpnGeoManager: VpnGeoUpdater) : VpnStateListener {
    // One worker thread with an unbounded queue, so connect and disconnect pipelines run one at a
    // time, in the order they are subscribed.
    private val synchronousScheduler =
            Schedulers.from(ThreadPoolExecutor(1, 1,
                    0L, TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue(),
                    VpnThreadFactory.INSTANCE))
    val vpnClient: VpnManager = VpnManagerImpl(context)
    // Started when the state becomes connected and reset when it becomes disconnected.
    private val connectionTracker = ThroughputHistory(20)
    // The server and pop subjects start empty. The blocking read of the server waits until a value
    // has been emitted; the pop is read as it stands, null before its lookup emits.
    private val serverSubject: Subject<Server, Server> = BehaviorSubject.create<Server>()
    private val popSubject: BehaviorSubject<Pop> = BehaviorSubject.create<Pop>()
    private var serverSelection: Subscription? = null
    // Holds the latest maintenance status from subscribeServerSelection and has no value until the
    // first lookup succeeds.
    private val connectionSubject: Subject<VpnMaintenance, VpnMaintenance> = BehaviorSubject.create<VpnMaintenance>()
    // Seeded with VPN_DISCONNECTED, so getVpnState and isDisconnected return at once, even before
    // the client reports anything.
    private val vpnStateSubject: Subject<Int, Int> = BehaviorSubject.create(VPN_DISCONNECTED)
    private val dataUsageSubject: Subject<VpnDataTransferStats, VpnDataTransferStats> =
            BehaviorSubject.create<VpnDataTransferStats>(EmptyDataTransferStats())
    private val detailedStateSubject: Subject<Int, Int> =
            BehaviorSubject.create(R.string.vpn_api_state_disconnected)
    // Told the coarse state after the subjects are updated; while it is null, nobody outside is
    // notified.
    var stateListener: IntCallback? = null

    // Property initializers run in declaration order before this block, so every subject already
    // exists when callbacks can start arriving.
    init {
        vpnClient.addListener(this)
    }

    // The !! reads of protocol, server, credentials and notification configuration throw
    // NullPointerException when the settings lack any of them.
    private fun buildOpenVpnConfig(settings: ConnectionSettings): OpenVpnLegacyConfiguration {
        val protocol = settings.protocol!!
        val server = settings.server!!

        val options: OptionGroup = ConfigLinesJoiner()
        val cipherConfiguration = CipherConfiguration(protocol)

        if (settings.isScrambleOn) {
            val scrambleKey = protocol.scrambleWord
            options.merge(ScrambleOption("obfuscate", scrambleKey))
        }

        // remap-usr1 SIGTERM makes OpenVPN exit on the restart signal instead of restarting, so
        // the tunnel does not come back on its own.
        if (!settings.isReconnectOn) {
            options.appendOption("remap-usr1 SIGTERM")
        }

        // For example, a debugLevel of 3 appends the line "verb 3".
        options.appendOption("verb " + settings.debugLevel)

        // A fixed locale keeps casing independent of the device language; for example, "UDP"
        // becomes "udp".
        val openVpnProtocol = protocol.protocol.lowercase(Locale.ENGLISH)

        AutoTagLogger.logWarning("OpenVpnEncryption Port: %s", cipherConfiguration.port)
        AutoTagLogger.logWarning("OpenVpnEncryption Protocol: %s", openVpnProtocol)
        AutoTagLogger.logWarning("Server Name: %s", server.name)
        AutoTagLogger.logWarning("Server IP: %s", server.ipAddress)

        val authentication = settings.credentialsAuthentication!!
        val notificationConfiguration = settings.notificationConfiguration!!

        return OpenVpnLegacyConfiguration.Builder(
                authentication,
                cipherConfiguration,
                openVpnProtocol,
                server.name,
                server.ipAddress,
                notificationConfiguration)
                .setAttachment(options)
                .setSplitTunnelApps(settings.splitTunnelApps)
                .setLocalLanEnabled(settings.isLocalLanAllowed)
                .setShouldOverrideMobileMtu(settings.isOverrideMobileMtu)
                .setSecondaryNotificationConfiguration(settings.vpnRevokedNotification)
                .build()
    }

    // The server goes into serverSubject before the connector runs, which unblocks
    // getCurrentServer; server!! turns a missing server into an error on the returned observable.
    // Each ConnectionSettings the connector emits starts a connection, switchMap drops an earlier
    // connector stream when a new one begins, and the whole chain runs on the single-thread
    // scheduler.
    fun connectObservable(connectionConfiguration: ConnectionConfiguration): Observable<Boolean> {
        return Observable.just(connectionConfiguration.vpnConfiguration.server)
                .map { server -> serverSubject.onNext(server!!) }
                .map { isDisconnected() }
                .switchMap { connectionConfiguration.run { vpnConnectionFactory.connect(vpnConfiguration, loginCredentials, notificationConfiguration, vpnRevokedNotification) } }
                .map { settings: ConnectionSettings -> startConnection(settings) }
                .subscribeOn(synchronousScheduler)
    }

    // Any connection result maps to true.
    private fun handleVpnEvent(vpnConnection: VpnConnection): Observable<Boolean> {
        return Observable.just(vpnConnection)
                .map { true }
    }

    // Null servers are skipped, and the empty error handler drops lookup failures instead of
    // throwing them. The previous selection's subscription is ended first.
    private fun subscribeServerSelection() {
        // Ending the old subscription first keeps no more than one status stream alive.
        serverSelection?.unsubscribe()
        // The subject replays its latest server on subscription, so each call fetches the status
        // of the current server immediately and again for every server emitted later.
        serverSelection = getServerSubject().filter { s: Server? -> s != null }
                .flatMap { server: Server -> vpnStatusManager.getServerStatus(server) }
                .subscribe({ maintenance: VpnMaintenance -> connectionSubject.onNext(maintenance) }) { }
    }

    // A message is ignored unless the coarse or the detailed state differs from what the subjects
    // hold, and states other than the three below are ignored too.
    override fun onMessage(vpnState: Int, @StringRes detailedVpnState: Int) {
        if (vpnState != getVpnState() || detailedVpnState != getDetailedState()) {
            when (vpnState) {
                VPN_CONNECTED -> {
                    // With the state connecting and detail X, a message of connected with detail X
                    // returns here and leaves everything unchanged; only a new detailed state
                    // records the connection.
                    if (detailedVpnState == getDetailedState()) {
                        return
                    }

                    // getCurrentServer blocks this callback until serverSubject has a value.
                    if (getCurrentServer() != null && getCurrentPop() != null) {
                        vpnGeoManager.updateGeo(getCurrentServer()!!, getCurrentPop()!!)
                    }

                    subscribeServerSelection()
                    connectionTracker.start()
                    vpnStateSubject.onNext(vpnState)
                    detailedStateSubject.onNext(detailedVpnState)

                    stateListener?.onValue(vpnState)
                }
                // Disconnecting does not end the server-status subscription; it stays until the
                // next call to subscribeServerSelection.
                VPN_DISCONNECTED -> {
                    connectionTracker.reset()
                    vpnStateSubject.onNext(vpnState)
                    detailedStateSubject.onNext(detailedVpnState)

                    stateListener?.onValue(vpnState)
                }
                VPN_CONNECTING -> {
                    subscribeServerSelection()
                    vpnStateSubject.onNext(vpnState)
                    detailedStateSubject.onNext(detailedVpnState)

                    stateListener?.onValue(vpnState)
                }
            }
        }
    }

    override fun onDataTransferred(vpnDataTransferred: VpnDataTransfer) {
        AutoTagLogger.logInfo("Transferred %d up, %d down",
                vpnDataTransferred.up,
                vpnDataTransferred.down)

        // Traffic reported in any other state is logged but not published.
        if (getVpnState() == VPN_CONNECTED) {
            dataUsageSubject.onNext(VpnDataTransferStats(vpnDataTransferred))
        }
    }

    override fun onLog(vpnLog: VpnLog) {
        AutoTagLogger.logInfo("VPN Log: [%s] %s", vpnLog.timestamp, vpnLog.message)
    }

    // The lookup runs on the io scheduler, and the empty error handler drops failures, so the pop
    // keeps its previous value, or stays null if it has none.
    private fun mapServerToPop(server: Server) {
        Observable.just(server)
                .flatMap(serverToPopJoinFunction)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { popJoin: PopJoin ->
                            popSubject.onNext(popJoin.pop())
                        }
                ) { }
    }

    // The credentials are read with safe calls, so a missing authentication passes a null username
    // and password into the IKEv2 EAP profile, while a missing protocol or notification
    // configuration throws.
    private fun buildStrongSwanConfig(settings: ConnectionSettings): StrongSwanConfiguration {
        val protocol = settings.protocol!!
        val pop = protocol.hostname
        val username = settings.credentialsAuthentication?.username
        val password = settings.credentialsAuthentication?.password
        val remoteId = protocol.remoteId

        val profile = VpnProfile(
                pop,
                username,
                password,
                null, null, remoteId, null, null, null, null,
                VpnType.IKEV2_EAP
        )

        AutoTagLogger.logInfo("StrongSwan Configuration: $profile")

        val notificationConfiguration = settings.notificationConfiguration!!
        return StrongSwanConfiguration(profile, notificationConfiguration)
    }

    // Emits true without stopping anything when the state is already disconnected; otherwise it
    // stops the client and emits true. Any error becomes false.
    fun observeDisconnected(): Observable<Boolean> {
        return isDisconnectedObservable()
                .flatMap { isDisconnected: Boolean ->
                    if (isDisconnected) Observable.just(true)
                    else handleVpnEvent(vpnClient.stopConnection())
                }
                .onErrorReturn { false }
                .subscribeOn(synchronousScheduler)
    }

    fun isDisconnected(): Boolean {
        return isDisconnectedObservable().toBlocking().first()
    }

    // first() takes only the current state and then completes, so subscribers are not told of
    // later changes.
    fun isDisconnectedObservable(): Observable<Boolean> {
        return vpnStateSubject.map { state: Int -> state == VPN_DISCONNECTED }
                .first()
    }

    fun getPopSubject(): Observable<Pop> {
        return popSubject
    }

    // Null until mapServerToPop's lookup first emits.
    private fun getCurrentPop(): Pop? {
        return popSubject.value
    }

    // The when has no else branch, so it compiles only while these two cases cover every
    // ConnectionProtocol. The server-status stream is restarted after the client starts, whether
    // or not a server is present.
    @MainThread
    private fun startConnection(settings: ConnectionSettings): Boolean {
        val vpnConfiguration = when (settings.connectionProtocol) {
            ConnectionProtocol.OPENVPN -> buildOpenVpnConfig(settings)
            ConnectionProtocol.IKEV2 -> buildStrongSwanConfig(settings)
        }
        vpnClient.startConnection(vpnConfiguration)

        if (settings.server != null) {
            mapServerToPop(settings.server)
        }

        subscribeServerSelection()
        return true
    }

    fun getServerSubject(): Observable<Server> {
        return serverSubject
    }

    // Blocks the calling thread until a server has been emitted.
    fun getCurrentServer(): Server? {
        return getServerSubject().toBlocking().first()
    }

    val vpnDetailedStateObservable: Observable<Int>
        get() = detailedStateSubject

    val vpnStateObservable: Observable<Int>
        get() = vpnStateSubject

    // VpnService.prepare returns null once the user has granted VPN consent; an exception is
    // logged and reported as not prepared.
    fun isVpnPrepared(): Boolean {
        return try {
            VpnService.prepare(context) == null
        } catch (throwable: Exception) {
            AutoTagLogger.logExceptionMessage(throwable, "Error preparing the VPN")
            false
        }
    }

    // Never blocks, because vpnStateSubject always holds a value.
    fun getVpnState(): Int {
        return vpnStateObservable.toBlocking().first()
    }

    fun getDetailedState(): Int {
        return vpnDetailedStateObservable.toBlocking().first()
    }

    companion object {
        // Accessors through which the Java helpers of this package reach the manager's parts.
        @JvmStatic fun applyConfiguration(manager: VpnConnectionManager, settings: ConnectionSettings) = manager.startConnection(settings)
        @JvmStatic fun getConnectionFactory(manager: VpnConnectionManager) = manager.vpnConnectionFactory
        @JvmStatic fun getConnectionSubject(manager: VpnConnectionManager) = manager.connectionSubject
        @JvmStatic fun getServerSubjectOf(manager: VpnConnectionManager) = manager.serverSubject
        @JvmStatic fun getPopSubjectOf(manager: VpnConnectionManager) = manager.popSubject
        @JvmStatic fun getStatusManager(manager: VpnConnectionManager) = manager.vpnStatusManager
        @JvmStatic fun handleVpnEvent(manager: VpnConnectionManager, connection: VpnConnection) = manager.handleVpnEvent(connection)

        /**
         * Compared against the vpnState values that the client passes to onMessage.
         */
        private const val VPN_DISCONNECTED = 0
        private const val VPN_CONNECTING = 1
        private const val VPN_CONNECTED = 2
    }
}
