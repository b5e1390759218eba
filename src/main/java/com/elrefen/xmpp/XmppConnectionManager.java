/*
 * Manages one Smack XMPP TCP connection for an Android app. Event-bus actions drive connect,
 * login, disconnect and logout; each connect builds a fresh connection from the stored host, port
 * and XmppConfig. Failures are sorted into a DisconnectReason, which picks the status posted to
 * the event sink and whether a ReconnectTask is posted on the Handler. A connectivity
 * BroadcastReceiver starts or stops that cycle when the network comes and goes. setConfig must be
 * called, and connectionGate replaced with one whose isActive returns true, before connect does
 * anything. The current connection, the attempt counter and the disconnect reason are shared by
 * the event handlers, the Smack callbacks and the Handler tasks.
 */
package com.elrefen.xmpp;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.SocketFactory;

import org.jivesoftware.smack.ConnectionCreationListener;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SASLAuthentication;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPConnectionRegistry;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.StreamError;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.FastLoginXMPPTCPConnection;
import org.jivesoftware.smack.tcp.TestableXMPPConnection;
import org.jivesoftware.smack.tcp.TestableXMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import unnamed.ChatRoomProvider;
import unnamed.ConnectionConfig;
import unnamed.DeviceSaslPlainMechanism;
import unnamed.EventSink;
import com.squareup.otto.Subscribe;
import unnamed.ExecutorConnectionListener;
import unnamed.FeatureOptions;
import unnamed.LoggingSSLSocketFactory;
import unnamed.LogFacade;
import unnamed.LoginStatus;
import unnamed.ReasonElement;
import unnamed.IdentityHolder;
import unnamed.SyncStatus;
import unnamed.TimeoutListener;
import unnamed.XmppConfig;
import unnamed.XmppPlugin;

/**
 * XMPP stack manager
 * <p/>
 * Manages XMPP connection related operations and logic, such as reconnection
 * policies, on top of the Smack library
 *
 */
public final class XmppConnectionManager
        implements ConnectionCreationListener, ConnectionListener {

    private static final String TAG = "XmppConnectionManager";
    /**
     * Thirty seconds, set as Smack's global default reply timeout each time a connection is built.
     */
    private static final int PACKET_REPLY_TIMEOUT = 30 * 1000;

    private final EventSink eventBus;
    private final SocketFactory socketFactory;
    private final TimeoutListener connectTimer;
    private final IdentityHolder identityHolder;
    final Context context;
    private final ConnectivityManager connectivityManager;
    private final ChatRoomProvider executor;
    private final ConnectionConfig reconnectPolicy;
    /**
     * A HashSet, so adding the same listener twice keeps one entry and notification order is
     * unspecified.
     */
    private final Set<XmppConnectionStateListener> connectionListeners;
    /**
     * Used only to add a random delay to reconnects after a server reset.
     */
    private final Random randomGenerator = new Random();
    private final FeatureOptions featureFlags;
    private final LoginStatus loginState;
    /**
     * Built with this manager and the holder's executor; setConnection adds it to each connection
     * that is adopted.
     */
    private final ExecutorConnectionListener connectionEventHandler;

    /**
     * Volatile so the unlocked readers isConnected and isAuthenticated see the latest connection;
     * they copy it to a local first so it cannot turn null between the check and the call.
     */
    volatile TestableXMPPConnection connection;

    /**
     * The last Login event received, replayed by ReconnectTask; cleared when an authentication
     * error is detected.
     */
    XmppAction.Login lastLogin;
    /**
     * Gates connecting and retrying. scheduleReconnect also reads getElapsedMillis as an absolute
     * wall-clock deadline, since it compares it with System.currentTimeMillis.
     */
    SyncStatus connectionGate;
    /**
     * Incremented on every connect call, even refused ones. Reset to 0 when the network returns or
     * a login stays stable; it is the exponent of the backoff in scheduleReconnect.
     */
    AtomicInteger reconnectAttempts = new AtomicInteger();

    /**
     * Records the sending listeners added to the current connection, so removeStanzaListeners can
     * detach them after an error.
     */
    private final List<StanzaListener> stanzaListeners = new ArrayList<>();

    int port;
    String host;
    /**
     * Holds -1 until the first reconnect is scheduled, then the last delay posted, in
     * milliseconds.
     */
    public long reconnectDelay;

    /**
     * Absolute wall-clock time set from a server reset stream error. It starts at 0 and is never
     * cleared; a past value has no effect because it is never later than now plus the delay.
     */
    private long reconnectAt;
    /**
     * Set before a connection closes and read by connectionClosed to choose the status it reports.
     */
    private DisconnectReason disconnectReason = DisconnectReason.NONE;

    private XmppConfig config;
    private Handler handler;
    private ReconnectTask reconnectTask;
    /**
     * Previous network state. The receiver acts only on a change from this value.
     */
    private boolean wasNetworkConnected;

    private XmppConnectionManager(EventSink eventSink,
                                  Context context,
                                  Handler handler,
                                  TimeoutListener connectTimer,
                                  ChatRoomProvider executor,
                                  SocketFactory socketFactory,
                                  IdentityHolder identityHolder,
                                  ConnectivityManager connectivityManager,
                                  ConnectionConfig reconnectPolicy,
                                  FeatureOptions featureOptions,
                                  LoginStatus loginStatus,
                                  ExecutorConnectionListener.ExecutorHolder executorHolder) {
        this.eventBus = eventSink;
        this.socketFactory = socketFactory;
        this.connectTimer = connectTimer;
        this.identityHolder = identityHolder;
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.handler = handler;
        this.executor = executor;
        this.reconnectPolicy = reconnectPolicy;
        // Default gate that never allows connecting until replaced
        this.connectionGate = new SyncStatus() {
            @Override
            public boolean isActive() {
                return false;
            }

            @Override
            public boolean isPaused() {
                return false;
            }

            @Override
            public long getElapsedMillis() {
                return 0L;
            }
        };

        // The starting network state is captured so the first broadcast is compared against
        // reality, not false.
        wasNetworkConnected = isNetworkConnected();
        this.eventBus.postEvent(this);
        this.connectionListeners = new HashSet<>();
        this.reconnectDelay = -1;
        this.featureFlags = featureOptions;
        this.loginState = loginStatus;

        connectionEventHandler = new ExecutorConnectionListener(executorHolder.executor, this, (byte) 0);

        // Registered process-wide, so every Smack connection created while this manager exists
        // goes through connectionCreated and becomes the current connection.
        XMPPConnectionRegistry.addConnectionCreationListener(this);

        // Both the immediate and the standard connectivity actions are received; the receiver
        // reports which one fired through the notifyImmediate flag.
        IntentFilter intentFilter =
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE_IMMEDIATE");
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.context.registerReceiver(networkReceiver, intentFilter);
        // One task instance is reused so cancelReconnects can remove every pending posting of it
        // from the Handler by identity.
        this.reconnectTask = new ReconnectTask();
    }

    public XmppConnectionManager(EventSink eventSink,
                                 Context context,
                                 Handler handler,
                                 TimeoutListener connectTimer,
                                 ChatRoomProvider executor,
                                 ConnectionConfig reconnectPolicy,
                                 IdentityHolder identityHolder,
                                 FeatureOptions featureOptions,
                                 LoginStatus loginStatus,
                                 ExecutorConnectionListener.ExecutorHolder executorHolder) {
        // Supplies the socket factory from LoggingSSLSocketFactory and the system
        // ConnectivityManager to the private constructor.
        this(eventSink,
                context,
                handler,
                connectTimer,
                executor,
                LoggingSSLSocketFactory.create(),
                identityHolder,
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                reconnectPolicy,
                featureOptions,
                loginStatus,
                executorHolder);
    }

    /**
     * Adds a Listener for sent packets
     *
     * @see XMPPConnection#addPacketSendingListener(org.jivesoftware.smack.StanzaListener, org.jivesoftware.smack.filter.StanzaFilter)
     *
     * @param listener listener to be called on sent packets selected by the
     *                 filter
     * @param filter filter on the packets to send
     */
    public synchronized void addStanzaListener(StanzaListener listener,
                                               StanzaFilter filter) {
        // Without a connection the listener is dropped silently. It is attached only to the
        // current connection object; a connection built later by connect does not receive it.
        if (connection != null) {
            stanzaListeners.add(listener);
            connection.addPacketSendingListener(listener, filter);
        }
    }

    /**
     * Remove an existing StanzaListener for sent packets
     *
     * @see XMPPConnection#removePacketSendingListener(org.jivesoftware.smack.StanzaListener)
     *
     * @param listener listener to be removed
     * @return whether the listener was still recorded (false once it was removed)
     */
    public synchronized boolean removeStanzaListener(StanzaListener listener) {
        if (connection != null) {
            connection.removePacketSendingListener(listener);
        }

        // After an error, removeStanzaListeners has already cleared the record, so this returns
        // false.
        return stanzaListeners.remove(listener);
    }

    /**
     * Not synchronized, unlike the stanza listener methods.
     */
    public void addConnectionListener(XmppConnectionStateListener listener) {
        this.connectionListeners.add(listener);
    }

    /**
     * Pass connection configuration and apply it to Smack to be used in
     * the next reconnections
     *
     * @param config XMPP specific configuration
     */
    public void setConfig(XmppConfig config) {
        // A null config throws NullPointerException on the next line. The debug flag is
        // process-wide Smack state.
        this.config = config;
        SmackConfiguration.DEBUG = this.config.debug;
    }

    /**
     * Establish a connection to the xmpp domain.
     *
     * @param host host where domain is being reached
     * @param port port for connection on that host
     */
    public synchronized void connect(final String host, final int port) {
        // Counted before the checks below, so refused attempts still raise the backoff exponent.
        reconnectAttempts.incrementAndGet();
        this.host = host;
        this.port = port;
        // All four conditions must hold. With the default gate isActive is false, so nothing
        // connects until the gate is replaced.
        boolean canConnectToChat = isNetworkConnected()
                && !isConnected()
                && connectionGate.isActive()
                && hasConnectionParameters();
        if (canConnectToChat) {
            // Drops any pending ReconnectTask so it cannot start a second connect after this one.
            cancelReconnects();
            LogFacade.info(TAG, "Request for a Connection, current is " + connection);
            // Replaces the connection field with a new, unconnected object; the old one is not
            // disconnected here.
            setUpConnectionParameters(host, port);
            notifyBeforeConnect();
            try {
                LogFacade.info(TAG, "Connecting...:)");

                // Wall-clock time around the blocking connect call, reported to
                // connectTimer.onTick.
                long startTime = System.currentTimeMillis();

                connection.connect();

                long lastOperationTime =
                        System.currentTimeMillis() - startTime;

                LogFacade.info(TAG, "Connected...:)");
                // Zero marks that no login attempt is pending.
                loginState.lastLoginAttempt = 0L;
                connectTimer.onTick(lastOperationTime);
                notifyConnected();
            } catch (final Exception e) {
                LogFacade.error(TAG, "Error connecting to chat, exception: ", e);
                // Any failure, including from listeners, goes through connectionClosedOnError,
                // which may schedule a reconnect.
                connectionClosedOnError(e);
            }
        } else {
            LogFacade.warn(TAG, String.format("Cannot connect with this params: " +
                            "isNetworkConnected %b; " +
                            "isConnected() %b;" +
                            "canConnectToChat %b; " +
                            "connectionParametersHaveBeenSet %b",
                    isNetworkConnected(),
                    isConnected(),
                    connectionGate.isActive(),
                    hasConnectionParameters()));
        }
    }

    /**
     * Builds a new connection from the current configuration and stores it
     * as the current one
     */
    private void setUpConnectionParameters(String host, int port) {
        LogFacade.info(TAG, "setUpConnectionParameters");
        if (connection != null) {
            LogFacade.info(TAG, "Connection already exists " + connection);
        }
        XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder();
        builder.setHost(host);
        // The service name is set to the host, so the XMPP domain is taken to be the host name.
        builder.setServiceName(host);
        builder.setPort(port);
        if (config.useSocketFactory) {
            builder.setSocketFactory(socketFactory);
        }
        builder.setDebuggerEnabled(config.debug);
        builder.setCompressionEnabled(config.compressionEnabled);
        // The SASL mechanism registry is static Smack state, so this choice applies to every
        // connection in the process, not just this one.
        if (config.fastLoginEnabled) {
            SASLAuthentication.registerSASLMechanism(new DeviceSaslPlainMechanism());
        } else {
            SASLAuthentication.unregisterSASLMechanism(DeviceSaslPlainMechanism.class.getName());
        }
        builder.setSendPresence(config.sendPresence);
        // Also static: this sets the default for Smack's own ReconnectionManager, separate from
        // this class's ReconnectTask.
        ReconnectionManager.setEnabledPerDefault(config.reconnectionEnabled);
        SmackConfiguration.setDefaultPacketReplyTimeout(PACKET_REPLY_TIMEOUT);
        XMPPTCPConnectionConfiguration configuration = builder.build();
        // The class is chosen from the global registry just updated above, so it follows
        // config.fastLoginEnabled. The fast-login variant also receives the id from
        // identityHolder.
        connection = SASLAuthentication.getRegisterdSASLMechanisms()
                .containsKey(DeviceSaslPlainMechanism.class.getName())
                ? new FastLoginXMPPTCPConnection(configuration, identityHolder.state.getId())
                : new TestableXMPPTCPConnection(configuration);
        LogFacade.info(TAG, "Received new Connection, current is " + connection);
    }

    public synchronized void loginWithCredentials(String username, String password) {
        // Does nothing without a connection. Login proceeds only when no login is in progress, the
        // socket is connected and the connection is not yet authenticated.
        if (connection != null) {
            boolean isConnectedPassedChecks =
                    !loginState.isInProgress() && isConnected() && !connection.isAuthenticated();
            if (isConnectedPassedChecks) {
                try {
                    LogFacade.info(TAG, "Logging in..");
                    // Only logged; an unfinished earlier attempt does not stop this one.
                    if (!loginState.active) {
                        LogFacade.info(TAG, "Last login was not completed on time");
                    }

                    for (XmppConnectionStateListener connectionListener : connectionListeners) {
                        LogFacade.info(TAG, "Notify listener " + connectionListener + " beforeLogin");
                        connectionListener.beforeLogin();
                    }
                    // Stored as System.nanoTime, a monotonic value not comparable with wall-clock
                    // time; 0 means none pending.
                    loginState.lastLoginAttempt = System.nanoTime();
                    connection.login(username, password);
                    // Twenty seconds later the check resets reconnectAttempts, but only if this
                    // same connection is still current and authenticated.
                    handler.postDelayed(new StabilityCheckTask(connection), 20000);
                    notifyLoggedIn();
                    LogFacade.info(TAG, "Logged in..:)");
                } catch (final Exception e) {
                    // The error is classified first, then the pending-attempt mark is cleared.
                    connectionClosedOnError(e);
                    loginState.lastLoginAttempt = 0L;
                } finally {
                    // Set true whether login succeeded or failed.
                    loginState.active = true;
                    LogFacade.info(TAG, "Finalized login..:)");
                }
            } else {
                LogFacade.info(TAG, String.format("Login error parameters: " +
                                "loginStatus %b, " +
                                "hasConnection %b, " +
                                "isAuthenticated %b",
                        loginState.isInProgress(),
                        isConnected(),
                        connection.isAuthenticated()));
            }
        }
    }

    /**
     * Nothing is done here; connect notifies listeners itself once connection.connect returns.
     */
    @Override
    public void connected(XMPPConnection connection) {
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
    }

    /**
     * Casts every Smack connection created in the process, so a connection that is not a
     * TestableXMPPConnection throws ClassCastException here.
     */
    @Override
    public void connectionCreated(final XMPPConnection connection) {
        setConnection((TestableXMPPConnection) connection);
    }

    @Override
    public void reconnectingIn(final int seconds) {
        LogFacade.info(TAG, "Reconnection in " + seconds);
    }

    @Override
    public void reconnectionFailed(final Exception e) {
        LogFacade.error(TAG, "Reconnection failed", e);
    }

    @Override
    public void reconnectionSuccessful() {
        LogFacade.info(TAG, "Reconnection successful");
        notifyConnected();
    }

    @Subscribe
    public void connect(final XmppAction.Connect event) {
        LogFacade.info(TAG, "Connect requested with data" + event.host + ":" + event.port);
        connect(event.host, event.port);
    }

    @Subscribe
    public void login(final XmppAction.Login event) {
        LogFacade.info(TAG, "Login requested with data " + event.username);
        this.lastLogin = event;
        loginWithCredentials(event.username, event.password);
    }

    @Subscribe
    public void disconnect(final XmppAction.Disconnect event) {
        // Set first so connectionClosed, whether triggered by Smack or called below, reports
        // USER_DISCONNECTED.
        disconnectReason = DisconnectReason.USER_DISCONNECTED;
        LogFacade.info(TAG, "Disconnecting");
        if (isConnected()) {
            connection.disconnect();
            LogFacade.info(TAG, "Disconnected :)");
        } else {
            LogFacade.info(TAG, "Disconnection requested without a connection!");
            // With no live connection, close handling is run directly so listeners and status
            // still see a disconnect.
            connectionClosed();
        }
    }

    @Subscribe
    public void logout(final XmppAction.Logout event) {
        LogFacade.info(TAG, "Received logout request");

        // Set before disconnecting so the close reports USER_LOGGED_OUT.
        disconnectReason = DisconnectReason.USER_REQUESTED_LOGOUT;
        if (isConnected()) {
            notifyBeforeDisconnect();
            connection.disconnect();
            LogFacade.info(TAG, "Logout :)");
        } else {
            LogFacade.info(TAG, "Logout requested without a connection!");
            connectionClosed();
            notifyDisconnected();
        }

        XmppPlugin.resetAll();
        // With config null, hasConnectionParameters is false, so connect refuses until setConfig
        // is called again.
        this.config = null;
        // Cleared afterwards so a later unrelated close does not report a logout.
        disconnectReason = DisconnectReason.NONE;

        XmppPlugin.closeAll();
    }

    @Subscribe
    public void onServerUnreachable(XmppEvent.NetworkNotResponding event) {
        LogFacade.info(TAG, "Server unreachable. Forcing disconnection. Comes from "
                + LogFacade.getTag());
        // A synthetic UnknownHostException makes connectionClosedOnError pick SERVER_UNREACHABLE
        // and schedule a reconnect.
        connectionClosedOnError(new UnknownHostException());
    }

    @Override
    public void connectionClosed() {
        LogFacade.info(TAG, "connectionClosed " + disconnectReason +
                " comes from " + LogFacade.getTag());
        // Listeners hear beforeDisconnect before the status is posted and before the connection is
        // released.
        notifyBeforeDisconnect();

        // Example: after a LOGIN_AUTH_ERROR, listeners get LOGGING_FAILED; NONE falls through to
        // USER_DISCONNECTED, the same as an explicit disconnect.
        switch (disconnectReason) {
            case USER_REQUESTED_LOGOUT:
                notifyStatusChanged(ElrefenXmpp.XmppStatus.USER_LOGGED_OUT);
                break;
            case LOGIN_AUTH_ERROR:
                notifyStatusChanged(ElrefenXmpp.XmppStatus.LOGGING_FAILED);
                break;
            case SERVER_UNREACHABLE:
            case LOGIN_TIMEOUT_ERROR:
                notifyStatusChanged(ElrefenXmpp.XmppStatus.DISCONNECTED_ERROR);
                break;
            case USER_DISCONNECTED:
                notifyStatusChanged(ElrefenXmpp.XmppStatus.USER_DISCONNECTED);
                break;
            case NONE:
            default:
                notifyStatusChanged(ElrefenXmpp.XmppStatus.USER_DISCONNECTED);
                break;
        }

        // Not forced, so an unauthenticated connection whose socket is still open stays referenced
        // here.
        disconnectCurrentConnection(false);
        notifyDisconnected();
    }

    @Override
    public synchronized void connectionClosedOnError(final Exception e) {
        LogFacade.info(TAG, String.format("Connection closed on error %s, comes from %s", e, LogFacade.getTag()));
        boolean shouldReconnect = false;
        // A null message becomes empty, so only the type-based branches below can match.
        String errorMessage = e.getMessage();
        if (errorMessage == null) {
            errorMessage = "";
        } else {
            errorMessage = errorMessage.toLowerCase();
        }
        // Checked first, so it wins over every other branch. Example: "SASLError using PLAIN:
        // not-authorized" lowercases to text containing "sasl", so no reconnect follows and the
        // connection is set to null.
        if (errorMessage.contains("sasl")
                || errorMessage.contains("password")
                || errorMessage.contains("not-authorized")) {
            // Authentication error
            lastLogin = null; // As password is wrong, just remove last attempted login
            disconnectReason = DisconnectReason.LOGIN_AUTH_ERROR;
            LogFacade.error(TAG, "Disconnected by auth error. Will not reconnect");
        } else if (e instanceof UnknownHostException
                || e.getCause() instanceof UnknownHostException) {
            // Server is not reachable
            disconnectReason = DisconnectReason.SERVER_UNREACHABLE;
            LogFacade.error(TAG, "Disconnected by unreachable network error.");
            // Forced, so an unauthenticated connection reference is dropped even if its socket is
            // open.
            disconnectCurrentConnection(true);
            shouldReconnect = true;
        } else if (isConnected() && !isAuthenticated() &&
                (e instanceof SmackException.NoResponseException)) {
            // Server did not response to login request
            disconnectReason = DisconnectReason.LOGIN_TIMEOUT_ERROR;
            LogFacade.info(TAG, "No response during login", e);
            disconnectCurrentConnection(true);
            shouldReconnect = true;
        } else if (hasStreamErrorCondition(e, StreamError.Condition.conflict)) {
            // Too many connection with the same session
            disconnectReason = DisconnectReason.USER_DISCONNECTED;
            LogFacade.error(TAG, "Disconnected by too may connections. Will not reconnect");
        } else if (hasStreamErrorCondition(e, StreamError.Condition.reset)) {
            // Server is requesting the disconnection and try to reconnect
            ReasonElement resetExtension = (ReasonElement)
                    ((XMPPException.StreamErrorException)e).getStreamError()
                    .getExtension("reason", "http://elrefen.com/jabber");
            LogFacade.error(TAG, "Disconnect by Reset stream, will reconnect.");
            if(resetExtension!=null) {
                int window = resetExtension.window;
                int random = resetExtension.random;
                // Example: window 60 and random 30 give now plus 60000 plus nextInt(30)*1000, so
                // 60 to 89 seconds later; random 0 adds nothing. window*1000 is int arithmetic and
                // is exact only up to about 2,147,483 seconds.
                long timeCounter = System.currentTimeMillis()+window*1000;
                if(random>0){
                    timeCounter = timeCounter+(randomGenerator.nextInt(random)*1000);
                }
                reconnectAt = timeCounter;
                LogFacade.error(TAG, "Random value = "+resetExtension.random+", window value = "+resetExtension.window);
            }
            // Reported as a user disconnect even though a reconnect follows.
            disconnectReason = DisconnectReason.USER_DISCONNECTED;
            shouldReconnect = true;
        } else {
            // An unknown stream error keeps whatever disconnectReason was already set.
            if (e instanceof XMPPException.StreamErrorException) {
                LogFacade.info(TAG, "Disconnected from server by unknown reason.", e);
            } else {
                // Disconnect as an error occurred without a known origin
                disconnectReason = DisconnectReason.USER_DISCONNECTED;
                LogFacade.info(TAG, "Error in an unknown situation", e);

            }
            shouldReconnect = true;
        }
        LogFacade.info(TAG, "Connection Failed "+shouldReconnect);
        // Listeners and status are notified before stanza listeners are detached and before any
        // reconnect is posted.
        connectionClosed();
        removeStanzaListeners();
        if (shouldReconnect) {
            scheduleReconnect();
        } else {
            // Only non-reconnecting failures drop the connection here, so later isConnected calls
            // return false.
            this.connection = null;
        }
    }

    /**
     * Detaches the recorded listeners from whatever connection is still referenced, then clears
     * the record even when none is.
     */
    private void removeStanzaListeners() {
        if (connection != null) {
            for (StanzaListener listener : stanzaListeners) {
                connection.removePacketSendingListener(listener);
            }
        }
        stanzaListeners.clear();
    }

    /**
     * Host and port are not checked here; only a stored config counts.
     */
    private boolean hasConnectionParameters() {
        return this.config != null;
    }

    /**
     * Notifies the given status to listeners that have registered to the
     * event
     *
     * @param status status to be notified to listeners
     */
    void notifyStatusChanged(final ElrefenXmpp.XmppStatus status) {
        LogFacade.info(TAG, "Notify new status to listeners " + status.name());
        // Sent through postError, the same channel the receiver uses for ChatNetworkConnected.
        eventBus.postError(new XmppEvent.StatusChanged(status));
    }

    /**
     * Checks if the param represents an stream error exception with a
     * specific stream error condition
     *
     * @param e exception to be checked
     * @param condition provided condition to be checked against
     * @return true if the exception is the error represented by the provided
     *         condition, false otherwise
     */
    private static boolean hasStreamErrorCondition(Exception e, StreamError.Condition condition) {
        if (!(e instanceof XMPPException.StreamErrorException)) {
            return false;
        }
        StreamError streamError = ((XMPPException.StreamErrorException)e).getStreamError();
        // False for other exception types and for a stream error with no StreamError object.
        return streamError != null && condition.equals(streamError.getCondition());
    }

    /**
     * Schedules a reconnection attempt on the handler, after a delay taken
     * from the connection gate, the reconnect policy and any reset window
     * requested by the server.
     */
    private void scheduleReconnect() {
        synchronized (this) {
            boolean isNetworkConnected = this.isNetworkConnected();
            boolean canRetry = connectionGate.isActive();
            LogFacade.info(TAG, "Will try to reconnect with network connected: " +
                    isNetworkConnected + " and can retry " + canRetry);

            // Nothing is posted without a host, a network or an active gate; a later
            // network-connected broadcast calls this again.
            if (this.host != null && isNetworkConnected && canRetry) {
                long nowMillis = System.currentTimeMillis();
                long delay = 0;
                // The gate's deadline takes priority when not paused and still in the future.
                // Otherwise backoff applies only once attempts exceed reconnectPolicy.startTime,
                // and the delay stays 0 until then.
                if (!connectionGate.isPaused() &&
                        connectionGate.getElapsedMillis() > nowMillis) {
                    delay = connectionGate.getElapsedMillis() - nowMillis;
                } else if (reconnectAttempts.get() > reconnectPolicy.startTime) {
                    double timeout = reconnectPolicy.timeout;
                    double factor = reconnectPolicy.factor;
                    int count = reconnectAttempts.get();
                    long normalDelay =
                            (long) (timeout * Math.pow(factor, count - 1));
                    long txDelay;
                    // The cap: with the feature on and authenticated settings, interval*5,
                    // otherwise interval*1; with it off, pingInterval. Example: interval 1000
                    // while authenticated caps 8000 at 5000.
                    if (featureFlags.enabled) {
                        int reachabilityFactor =
                                reconnectPolicy.settings.isAuthenticated() ? 5 : 1;
                        txDelay = reconnectPolicy.interval * reachabilityFactor;
                    } else {
                        txDelay = reconnectPolicy.pingInterval;
                    }
                    delay = Math.min(normalDelay, txDelay);
                }
                // A server reset deadline only ever lengthens the delay.
                if (reconnectAt > nowMillis + delay) {
                    delay = reconnectAt - nowMillis;
                }
                LogFacade.info(TAG, "Should wait for reconnect: " + delay);
                // reconnectPolicy.lastUpdate is a floor. Example: a floor of 2000 leaves 5000
                // unchanged but raises a delay of 0 to 2000.
                delay = Math.max(delay, reconnectPolicy.lastUpdate);
                LogFacade.info(TAG, "Applying limits for reconnect" + delay);
                reconnectDelay = delay;
                // A posting that has not run yet stays queued alongside this one; only
                // cancelReconnects removes them.
                this.handler.postDelayed(reconnectTask, reconnectDelay);
                LogFacade.info(TAG, "Request for reconnection in " + reconnectDelay);
            }
        }
    }

    boolean isConnected() {
        TestableXMPPConnection currentConnection = this.connection;
        return currentConnection != null
                && currentConnection.isConnected();
    }

    private synchronized void setConnection(TestableXMPPConnection connection) {
        // Called for each connection Smack reports as created; the roster is told not to load at
        // login, and connectionEventHandler is attached.
        LogFacade.info(TAG, "New connection received " + connection +
                "current is " + this.connection);
        this.connection = connection;
        Roster.getInstanceFor(this.connection).setRosterLoadedAtLogin(false);
        this.connection.addConnectionListener(connectionEventHandler);
    }

    private synchronized void disconnectCurrentConnection(boolean force) {
        LogFacade.info(TAG, "disconnectCurrentConnectionIfExists");
        // An authenticated connection is disconnected but stays referenced. An unauthenticated one
        // is dropped only if its socket is closed or force is set; otherwise it is left as is.
        if (connection != null) {
            if (isAuthenticated()) {
                connection.disconnect();
            } else {
            	if(connection!= null && (connection.isSocketClosed() || force))
            	{
            		connection = null;
            	}else{
            		LogFacade.info(TAG, "Cannot send disconnect packet being not connected " + connection);
            	}
            }
        }
    }

    boolean isAuthenticated() {
        TestableXMPPConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.isAuthenticated();
    }

    /**
     * Acts only on transitions. Coming online needs an active gate; if the gate is inactive,
     * wasNetworkConnected still updates, so that transition is lost until the network drops again.
     * Work is posted to the Handler, so it runs on the Handler's thread.
     */
    final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            LogFacade.info(TAG, "onReceive network connectivity change " + intent.getAction());
            if (connectivityManager != null) {
                LogFacade.info(TAG, "connectEnabled " + connectionGate.isActive());
                boolean notifyImmediate = intent.getAction()
                        .equals("android.net.conn.CONNECTIVITY_CHANGE_IMMEDIATE");
                boolean isNetworkConnected = isNetworkConnected();
                LogFacade.info(TAG, "isNetworkConnected: " + isNetworkConnected);
                if (isNetworkConnected && !wasNetworkConnected && connectionGate.isActive()) {
                    eventBus.postError(new XmppEvent.ChatNetworkConnected(notifyImmediate));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onNetworkConnected();
                        }
                    });
                } else if (!isNetworkConnected && wasNetworkConnected) {
                    LogFacade.info(TAG, "Network connectivity lost " + isConnected());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onNetworkLost();
                        }
                    });
                }
                wasNetworkConnected = isNetworkConnected;
            }
        }
    };

    /**
     * Needs the ACCESS_NETWORK_STATE permission; the annotation only silences the lint check.
     */
    @SuppressLint("MissingPermission")
    private boolean isNetworkConnected() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null
                && activeNetwork.isConnected();
    }

    private synchronized void onNetworkLost() {
        // Pending reconnects are cancelled first so none runs while offline; the connection is
        // released without forcing.
        cancelReconnects();
        disconnectCurrentConnection(false);
    }

    private synchronized void onNetworkConnected() {
        LogFacade.info(TAG, "Network connected "+isConnected());
        // Resetting attempts restarts the backoff, so the first retry waits only the gate
        // deadline, a reset deadline or the floor.
        reconnectAttempts.set(0);
        scheduleReconnect();
    }

    private void cancelReconnects() {
        LogFacade.info(TAG, "Cancel reconnects");
        handler.removeCallbacks(reconnectTask);
    }

    /**
     * Listeners receive the newly built connection before it connects.
     */
    private void notifyBeforeConnect() {
        for (XmppConnectionStateListener connectionListener : connectionListeners) {
            LogFacade.info(TAG, "Notify listener " + connectionListener + " beforeConnect");
            connectionListener.beforeConnect(connection);
        }
    }

    /**
     * The connection passed can be null when no connection exists.
     */
    private void notifyBeforeDisconnect() {
        for (XmppConnectionStateListener connectionListener : connectionListeners) {
            LogFacade.info(TAG, "Notify listener " + connectionListener + " beforeDisconnect");
            connectionListener.beforeDisconnect(connection);
        }
    }

    private void notifyDisconnected() {
        for (XmppConnectionStateListener connectionListener : connectionListeners) {
            LogFacade.info(TAG, "Notify listener " + connectionListener + " onDisconnected");
            connectionListener.onDisconnected();
        }
    }

    private void notifyLoggedIn() {
        for (XmppConnectionStateListener connectionListener : connectionListeners) {
            LogFacade.info(TAG, "Notify listener " + connectionListener + " onLogged");
            connectionListener.onLogged(connection);
        }
    }

    private void notifyConnected() {
        for (XmppConnectionStateListener connectionListener : connectionListeners) {
            LogFacade.info(TAG, "Notify listener " + connectionListener + " onConnect");
            connectionListener.onConnect(connection);
        }
    }

    /**
     * Runs on the Handler. connect runs synchronously, so the isConnected check afterwards
     * reflects its result, and each run raises reconnectAttempts through connect.
     */
    class ReconnectTask implements Runnable {
        @Override
        public void run() {
            reconnect();
        }

        private void reconnect() {
            LogFacade.info(TAG, "reconnect");

            if (!isConnected()) {
                notifyStatusChanged(ElrefenXmpp.XmppStatus.RECONNECTING);
                connect(host, port);
            } else {
                LogFacade.info(TAG, "reconnect did not try to connect as already connected");
            }

            // Login is replayed only with a stored Login event, which an authentication error
            // clears.
            if (isConnected() && !isAuthenticated() && lastLogin != null) {
                try{
                    LogFacade.info(TAG, "will try login from reconnect");
                    XmppAction.Login eventLogin = lastLogin;
                    loginWithCredentials(eventLogin.username, eventLogin.password);
                }catch(Exception error) {
                    LogFacade.info(TAG, "Exception reconnecting" + error.getMessage());
                }
            }else{
                LogFacade.info(TAG, "reconnect did not try to login, params{isConnected())" +
                        isConnected() + ",isAuthenticated=" + isAuthenticated() + ";lastAttemptedLogin exists" + (lastLogin != null));
            }
        }
    }

    /**
     * Holds the connection weakly so a pending check does not keep a replaced connection alive. It
     * resets the backoff only if the same object is still current and authenticated.
     */
    private class StabilityCheckTask implements Runnable {

        private final WeakReference<XMPPConnection> connectionRef;

        public StabilityCheckTask(XMPPConnection connection)  {
            this.connectionRef = new WeakReference<>(connection);
        }

        @Override
        public void run() {
            XMPPConnection connection = connectionRef.get();
            if (connection != null && connection == XmppConnectionManager.this.connection) {
                if (XmppConnectionManager.this.connection.isAuthenticated()) {
                    LogFacade.info(TAG, "Connection " + XmppConnectionManager.this.connection +
                            " seems to be stable");
                    reconnectAttempts.set(0);
                }
            }
        }
    }

    /**
     * Only the value left by the most recent close path matters; logout resets it to NONE.
     */
    enum DisconnectReason {
        NONE,
        USER_DISCONNECTED,
        USER_REQUESTED_LOGOUT,
        LOGIN_AUTH_ERROR,
        SERVER_UNREACHABLE,
        LOGIN_TIMEOUT_ERROR,
    }

    /**
     * On success, callbacks come in the order beforeConnect, onConnect, beforeLogin, onLogged;
     * closing gives beforeDisconnect, then onDisconnected.
     */
    public interface XmppConnectionStateListener {
        void beforeConnect(XMPPConnection connection);
        void beforeLogin();
        void beforeDisconnect(XMPPConnection connection);
        void onDisconnected();
        void onLogged(XMPPConnection connection);
        void onConnect(XMPPConnection connection);
    }
}
