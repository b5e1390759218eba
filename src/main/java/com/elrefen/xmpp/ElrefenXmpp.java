/*
 * Runs one Smack XMPP client on its own HandlerThread and turns connection lifecycle callbacks
 * from XmppConnectionManager into XmppStatus events on the EventSink. Those callbacks are
 * beforeConnect, onConnect, beforeLogin, onLogged, beforeDisconnect and onDisconnected. Incoming
 * message and bind stanzas arrive on Smack's listener threads and are re-queued onto this thread's
 * handler, where they become XmppEvent objects. Outgoing work arrives through the @Subscribe
 * action methods and public send methods and passes through postTaskWithCallback. That method
 * refuses every task until onLooperPrepared has created the handler, so the thread must be started
 * before anything can be sent. Low-comm mode, the last presence mode and a single deferred follow
 * IQ are state shared between onLogged, onSetLowCommState and follow.
 */
package com.elrefen.xmpp;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;

import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;
import com.elrefen.xmpp.plugin.PushRosterPlugin;
import com.elrefen.xmpp.plugin.TypingStatus;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPConnectionRegistry;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.parsing.ParsingExceptionCallback;
import org.jivesoftware.smack.parsing.UnparsablePacket;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.TestableXMPPConnection;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smackx.muc.provider.MUCAdminProvider;
import org.jivesoftware.smackx.muc.provider.MUCOwnerProvider;
import org.xmlpull.v1.XmlPullParser;

import unnamed.ActiveElement;
import unnamed.AdaptablePingManager;
import unnamed.AuthorPreviewElement;
import unnamed.ChatPlugin;
import unnamed.ChatRoomProvider;
import unnamed.ChatSessionHolder;
import unnamed.ClearChatIq;
import unnamed.ClientInfoElement;
import unnamed.ConnectionState;
import unnamed.ConversationNameElement;
import unnamed.ConversationsIq;
import unnamed.CounterpartNameElement;
import unnamed.CreateGroupIq;
import unnamed.DateTimeConverter;
import unnamed.DelayElement;
import unnamed.DeleteMessagesIq;
import unnamed.EventSink;
import unnamed.FeatureOptions;
import unnamed.FixedPingManager;
import unnamed.FollowIq;
import unnamed.JidParts;
import unnamed.LogFacade;
import unnamed.MessageDeliveryStatusPlugin;
import unnamed.NotificationsSeenController;
import unnamed.PingAlarmReceiver;
import unnamed.PingTimingConfig;
import unnamed.PingConstraintsCache;
import org.jivesoftware.smackx.ping.provider.PingProvider;
import unnamed.PresencePlugin;
import unnamed.PrivacyQuery;
import unnamed.ReasonElement;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;
import unnamed.RichBodyElement;
import unnamed.SeenNotificationIQ;
import unnamed.SentExtension;
import unnamed.StanzaUtils;
import unnamed.StatusElement;
import com.squareup.otto.Subscribe;
import unnamed.SyncStatus;
import unnamed.TangleProviderRegistrar;
import unnamed.TangleSignalingHolder;
import unnamed.TangleStanzaListener;
import unnamed.TaskCallback;
import unnamed.ThumbnailElement;
import unnamed.XmppActionHandler;
import unnamed.XmppConfig;
import unnamed.XmppPlugin;
import unnamed.XmppTask;
import unnamed.XmppTaskRunner;

public final class ElrefenXmpp extends HandlerThread implements Handler.Callback, XmppConnectionManager.XmppConnectionStateListener, XmppActionHandler, ConnectionState {

    private static final String TAG = "ElrefenXmpp";
    /**
     * The single instance, set by the first call to create and returned by getInstance; it is null
     * until create has run.
     */
    private static volatile ElrefenXmpp instance;

    /**
     * Receives every outgoing event; apart from the constructor's postEvent(this), all events in
     * this class, including status and message events, are posted through postError.
     */
    final EventSink eventBus;
    private final PingTimingConfig pingTimingConfig;
    private TangleSignalingHolder dbHelper;
    private TangleProviderRegistrar extensionProviders;
    /**
     * Replaced by dispatch during construction, so the default instance is only seen if dispatch
     * is never reached.
     */
    private XmppConfig settings = new XmppConfig();
    private final SyncStatus accountStore;
    private final FeatureOptions lowCommSettings;
    private final ChatSessionHolder networkHelper;
    private final PingConstraintsCache pushManager;
    private final ChatRoomProvider scheduler;
    /**
     * Created in onLooperPrepared; while it is null, postTaskWithCallback rejects every task with
     * onTimeout.
     */
    private Handler handler;
    public final XmppConnectionManager connectionManager;
    /**
     * The last mode actually sent by setPresenceMode, which records it only while connected;
     * resendPresence replays it.
     */
    private Presence.Mode presenceMode;
    /**
     * Holds at most one follow IQ that could not be sent because canSendNow was false; a newer
     * follow overwrites it, enabling low-comm mode discards it, and it is sent by
     * flushPendingFollow on login or when low-comm mode is turned off.
     */
    private FollowIq pendingFollow;

    /**
     * Built on the first login with adaptable ping and a live context, then reused on later
     * logins, where it is unregistered and registered again.
     */
    public PingAlarmReceiver pingAlarmReceiver;
    /**
     * Closed at the start of each onLogged before a replacement may be created for the new
     * connection.
     */
    private FixedPingManager keepAliveTask;
    /**
     * Created for each new connection in beforeConnect and given the logged-in connection in
     * onLogged.
     */
    private NotificationsSeenController connectionSession;
    /**
     * Created in beforeLogin; the subject branch of messageListener posts group receipts through
     * it.
     */
    private ElrefenMUC mucManager;

    /**
     * Replaced in both beforeConnect and onConnect; null until the first connection attempt, which
     * isConnected and isUsable check for.
     */
    TestableXMPPConnection connection = null;
    private final StanzaUtils stateHolder = new StanzaUtils();

    /**
     * Runs on Smack's async listener thread, so all message handling is re-posted through postTask
     * to run on this HandlerThread.
     */
    private final StanzaListener messageListener = new StanzaListener() {
        @Override
        public void processPacket(final Stanza packet) {
            postTask(new XmppTask(false) {
                @Override
                public void run() {
                    Message message = (Message) packet;
                    // A message with a body becomes a MessageReceived event; a bodyless message
                    // with a subject is checked for a group sent receipt; any other message is
                    // dropped.
                    if(message.getBody() != null) {
                        ElrefenXmpp elrefenXmpp = ElrefenXmpp.this;
                        Message xmppMessage = (Message) packet;
                        Jid from = new Jid(xmppMessage.getFrom());
                        String myNode = JidParts.getNode(elrefenXmpp.connection.getUser());
                        // Compares, ignoring case, the node of this session's own JID with the
                        // sender's name, so own messages echoed back by the server are marked as
                        // fromMe.
                        boolean fromMe = myNode != null && myNode.equalsIgnoreCase(from.getName());
                        // Error-type messages take this early exit: the sender serves as both the
                        // JID and the group name, the current time is formatted as the timestamp,
                        // and no extension is read.
                        if(xmppMessage.getType().equals(Message.Type.error)) {
                            LogFacade.info("ElrefenXmpp", "Error chat message received " + xmppMessage.toString());
                            elrefenXmpp.eventBus.postError(new XmppEvent.MessageReceived(from, from.getName(), fromMe,
                                    xmppMessage.getBody(), xmppMessage.getStanzaId(),
                                    DateTimeConverter.formatMillis(Long.valueOf(System.currentTimeMillis())),
                                    XmppEvent.MessageReceived.Type.ERROR));
                            return;
                        }

                        // Without a logged-in user nothing is posted for the message.
                        if(elrefenXmpp.connection.getUser() != null) {
                            // For a message this account sent, the conversation is keyed by the
                            // recipient; otherwise it is keyed by the sender.
                            Jid to = fromMe ? new Jid(xmppMessage.getTo()) : from;

                            String groupName;
                            XmppEvent.MessageReceived.Type msgType;
                            boolean authorFromMe = fromMe;
                            // For groupchat, the group name is the resource of the from JID, and
                            // authorship is rechecked by comparing that resource with the own node
                            // exactly, including case. For other types, the group name is the
                            // conversation partner's name.
                            switch (xmppMessage.getType()) {
                                case groupchat:
                                    groupName = JidParts.getResource(xmppMessage.getFrom());
                                    authorFromMe = elrefenXmpp.connection != null && groupName.equals(JidParts.getNode(elrefenXmpp.connection.getUser()));
                                    msgType = XmppEvent.MessageReceived.Type.GROUP;
                                    break;
                                case error:
                                    msgType = XmppEvent.MessageReceived.Type.ERROR;
                                    groupName = null;
                                    break;
                                default:
                                    groupName = to.getName();
                                    msgType = XmppEvent.MessageReceived.Type.CHAT;
                                    break;
                            }

                            // Extensions are looked up by element name and namespace and are
                            // returned as these typed elements because beforeLogin registered
                            // their providers. Each absent extension leaves its value null.
                            RichBodyElement richBodyExtension = (RichBodyElement) xmppMessage.getExtension("rbody", "http://elrefen.com/jabber");
                            String richBody = richBodyExtension != null?richBodyExtension.richBody:null;
                            // Status stays NOTHING unless the status element's value is "ok" or
                            // "error", compared ignoring case; any other value also leaves
                            // NOTHING.
                            XmppEvent.MessageReceived.Status status = XmppEvent.MessageReceived.Status.NOTHING;
                            StatusElement msgStatus = (StatusElement)xmppMessage.getExtension("status", "http://elrefen.com/jabber");
                            if(msgStatus != null) {
                                if("ok".equalsIgnoreCase(msgStatus.value)) {
                                    status = XmppEvent.MessageReceived.Status.OK;
                                } else if("error".equalsIgnoreCase(msgStatus.value)) {
                                    status = XmppEvent.MessageReceived.Status.ERROR;
                                }
                            }

                            // sentReceipt receives the thumbnail element's URL, or null when the
                            // message has no thumbnail.
                            ThumbnailElement sentExtension = (ThumbnailElement)xmppMessage.getExtension("thumbnail", "http://elrefen.com/jabber");
                            String sentReceipt = sentExtension != null?sentExtension.thumbnailUrl:null;
                            String myJid = null;
                            // myJid receives the urn:xmpp:delay element's timestamp string, or
                            // null when the message was not delayed.
                            DelayElement delayExtension = (DelayElement)xmppMessage.getExtension("delay", "urn:xmpp:delay");
                            if(delayExtension != null) {
                                myJid = delayExtension.xmppTimestamp;
                            }

                            String conversationName = null;
                            ConversationNameElement conversationNameExtension = (ConversationNameElement)xmppMessage.getExtension("conversation_name", "novum:xmpp:msg-conversation-name");
                            if(conversationNameExtension != null) {
                                conversationName = conversationNameExtension.conversationName;
                            }

                            String counterpartName = null;
                            CounterpartNameElement counterpartNameExtension = (CounterpartNameElement)xmppMessage.getExtension("counterpart_name", "novum:xmpp:msg-counterpart-name");
                            if(counterpartNameExtension != null) {
                                counterpartName = counterpartNameExtension.counterpartName;
                            }

                            String authorType = null;
                            AuthorPreviewElement authorElement = (AuthorPreviewElement)xmppMessage.getExtension("preview", "novum:message:author-preview");
                            if(authorElement != null) {
                                authorType = authorElement.authorType;
                            }

                            // These flags are matched by element name only, in any namespace,
                            // through hasExtension.
                            boolean silent = ElrefenXmpp.hasExtension(xmppMessage, "silent");
                            boolean readInDestination = ElrefenXmpp.hasExtension(xmppMessage, "read-in-destination");
                            boolean receiptRequested = ElrefenXmpp.hasExtension(xmppMessage, "receipts");
                            EventSink sink = elrefenXmpp.eventBus;
                            XmppEvent.MessageReceived messageEvent = new XmppEvent.MessageReceived(to, groupName, authorFromMe, status, xmppMessage.getBody(), richBody, sentReceipt, xmppMessage.getStanzaId(), myJid, msgType, silent, readInDestination, conversationName, counterpartName, authorType, receiptRequested);
                            sink.postError(messageEvent);
                        }
                    } else if(message.getSubject() != null) {
                        SentExtension sentElement = (SentExtension)message.getExtension("sent", "http://elrefen.com/jabber");
                        if(sentElement != null) {
                            mucManager.postReceipt(new XmppEvent.MessageReceiptReceived(new Jid(message.getFrom()), new Jid(message.getTo()), XmppEvent.MessageReceiptReceived.Type.GROUP, message.getPacketID(), sentElement.getTimestamp()), false);
                        }
                    }
                }
            });
        }
    };

    /**
     * Reacts only to result-type Bind IQs and publishes the bound JID from the handler thread
     * through onResourceObtained.
     */
    private final StanzaListener bindListener = new StanzaListener() {
        @Override
        public void processPacket(Stanza packet) {
            final org.jivesoftware.smack.packet.Bind bind = (org.jivesoftware.smack.packet.Bind) packet;
            if(bind.getType().equals(org.jivesoftware.smack.packet.IQ.Type.result)) {
                postTask(new XmppTask(false) {
                    public void run() {
                        ElrefenXmpp.this.onResourceObtained(bind.getJid());
                    }
                });
            }
        }
    };

    /**
     * Lazily builds the singleton; once it exists, later calls return it and ignore all of their
     * arguments.
     */
    @Deprecated
    public static ElrefenXmpp create(XmppConfig xmppSettings, EventSink mainPipeLine, SyncStatus accountStore,
                                    FeatureOptions lowCommSettings, ChatSessionHolder networkHelper,
                                    ChatRoomProvider scheduler, XmppConnectionManager connectionManager,
                                    PingTimingConfig pingTimingConfig, PingConstraintsCache pushManager,
                                    TangleSignalingHolder tangleDbHelper, TangleProviderRegistrar extensionProviders) {
        if(instance == null) {
            instance = new ElrefenXmpp(xmppSettings, mainPipeLine, accountStore, lowCommSettings, networkHelper,
                    scheduler, connectionManager, pingTimingConfig, pushManager,
                    tangleDbHelper, extensionProviders);
        }

        return instance;
    }

    public static ElrefenXmpp getInstance() {
        return instance;
    }

    /**
     * Names the thread, then posts this object on the event bus before accountStore and the later
     * fields are assigned, so anything reacting synchronously to that event sees them still unset.
     * Finally, dispatch hands the settings to connectionManager.
     */
    private ElrefenXmpp(XmppConfig xmppSettings, EventSink mainPipeLine, SyncStatus accountStore,
                       FeatureOptions lowCommSettings, ChatSessionHolder networkHelper,
                       PingConstraintsCache pushManager, ChatRoomProvider scheduler,
                       XmppConnectionManager connectionManager, PingTimingConfig pingTimingConfig,
                       TangleSignalingHolder tangleDbHelper, TangleProviderRegistrar extensionProviders) {
        super("ElrefenXmpp");
        this.eventBus = mainPipeLine;
        this.pingTimingConfig = pingTimingConfig;
        this.dbHelper = tangleDbHelper;
        this.extensionProviders = extensionProviders;

        this.eventBus.postEvent(this);
        this.accountStore = accountStore;
        this.lowCommSettings = lowCommSettings;
        this.networkHelper = networkHelper;
        this.pushManager = pushManager;
        this.scheduler = scheduler;
        this.connectionManager = connectionManager;
        this.dispatch(xmppSettings);
    }

    /**
     * Takes the same arguments in create's order and forwards them with pushManager moved into the
     * primary constructor's position.
     */
    private ElrefenXmpp(XmppConfig xmppSettings, EventSink mainPipeLine, SyncStatus accountStore,
                       FeatureOptions lowCommSettings, ChatSessionHolder networkHelper,
                       ChatRoomProvider scheduler, XmppConnectionManager connectionManager,
                       PingTimingConfig pingTimingConfig, PingConstraintsCache pushManager,
                       TangleSignalingHolder tangleDbHelper, TangleProviderRegistrar extensionProviders) {
        this(xmppSettings, mainPipeLine, accountStore, lowCommSettings, networkHelper, pushManager, scheduler,
                connectionManager, pingTimingConfig, tangleDbHelper, extensionProviders);
    }

    /**
     * Adopts the new connection and posts CONNECTING. It registers the IQ providers in Smack's
     * process-wide ProviderManager before any stanza can arrive, so custom IQs are parsed into
     * their types; registering again on reconnect replaces the entries under the same keys. It
     * then attaches the listeners to this connection.
     */
    @Override
    public void beforeConnect(XMPPConnection connection) {
        LogFacade.info("ElrefenXmpp", "Received beforeConnect event. Replacing current connection " + this.connection + " with a new one" + connection);
        this.connection = (TestableXMPPConnection) connection;
        notifyStatus(XmppStatus.CONNECTING);
        connectionSession = new NotificationsSeenController(this.connection, eventBus);
        LogFacade.info(TAG, "Doing onPreConnection actions");

        TangleProviderRegistrar extensionProviders = this.extensionProviders;
        ProviderManager.addIQProvider("query", "http://elrefen.com/jabber/notification", new SeenNotificationIQ.SeenNotificationIQProvider());
        ProviderManager.addIQProvider("query", "elrefen:iq:roster", new PushRosterPlugin.PushRosterProvider());
        ProviderManager.addIQProvider("ping", "urn:xmpp:ping", new PingProvider());
        // The tangle provider comes from the injected registrar instance, while the static
        // registerIqProvider call below adds further registrations of its own.
        ProviderManager.addIQProvider("tangle", "urn:xmpp:tangle:1", extensionProviders.provider);
        ProviderManager.addIQProvider("query", "http://jabber.org/protocol/muc#admin", new MUCAdminProvider());
        ProviderManager.addIQProvider("query", "http://jabber.org/protocol/muc#owner", new MUCOwnerProvider());
        ProviderManager.addIQProvider("create-group", "novum:group:creation", new CreateGroupIq.CreateGroupIqProvider());
        ProviderManager.addIQProvider("query", "http://elrefen.com/jabber/roster", new FollowIq.Provider());
        ProviderManager.addIQProvider("conversations", "novum:xmpp:msg-delete-one-way", new ConversationsIq.Provider());

        TangleProviderRegistrar.registerIqProvider();

        // The filter accepts every Message stanza, whatever its type; messageListener does all the
        // sorting.
        this.connection.addAsyncStanzaListener(this.messageListener, new StanzaFilter() {
            public boolean accept(Stanza stanza) {
                return stanza instanceof Message;
            }
        });
        this.connection.addAsyncStanzaListener(this.bindListener, new StanzaTypeFilter(org.jivesoftware.smack.packet.Bind.class));
        // The callback walks the unparsable stanza with a pull parser. For example, unparsable
        // content such as <message><notification>hi</notification></message> posts
        // NotificationReceived("hi"). nextText throws on a notification element that holds child
        // elements, and that exception leaves this callback.
        this.connection.setParsingExceptionCallback(new ParsingExceptionCallback() {
            // Stanzas Smack cannot parse may carry a notification; post its text.
            @Override
            public void handleUnparsablePacket(UnparsablePacket unparsed) throws Exception {
                // Walks the whole unparsable stanza and posts the text of every <notification>
                // element. Parser exceptions are rethrown.
                XmlPullParser xmpp = PacketParserUtils.getParserFor(unparsed.getContent().toString());
                int event = xmpp.getEventType();

                boolean stop = false;
                while(!stop) {
                    switch(event) {
                        case XmlPullParser.END_DOCUMENT:
                            stop = true;
                            break;
                        case XmlPullParser.START_TAG: {
                            String tagName = xmpp.getName();
                            switch(tagName) {
                                case "notification":
                                    String notificationContent = xmpp.nextText();
                                    eventBus.postError(new XmppEvent.NotificationReceived(notificationContent));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    event = xmpp.next();
                }
            }
        });
    }

    /**
     * Runs after authentication. It posts the JID if configured, rebinds the seen-notifications
     * controller, applies low-comm or available presence, rebuilds ping handling, and posts LOGGED
     * last, once all of that is set up.
     */
    @Override
    public void onLogged(XMPPConnection connection) {
        LogFacade.info(TAG, "Login successful with connection " + connection);
        // When resourceFromLogin is set, the JID is published from the login result as well as
        // from bindListener, so JidReceived can be posted twice.
        if(true == settings.resourceFromLogin) {
            String jid = connection.getUser();
            onResourceObtained(jid);
        }

        connectionSession.setConnection(connection);

        // In low-comm mode a pending follow stays queued; it is only flushed on the available
        // path.
        if(lowCommSettings.enabled) {
            this.setLowCommMode(true);
            this.setPresenceMode(Presence.Mode.away);
        }  else {
            this.setPresenceMode(Presence.Mode.available);
            flushPendingFollow();
        }

        if(keepAliveTask != null) {
            keepAliveTask.close();
        }

        // With adaptable ping and a live context, the alarm receiver is registered and a fixed
        // pinger is added only outside low-comm mode. Without adaptable ping, a fixed pinger is
        // created but not started here. If the context has been collected, no ping manager is
        // created for this login.
        if(settings.pingOptions.isEnabled) {
            if(settings.pingOptions.isAdaptablePingEnabled) {
                Context context = settings.contextRef.get();
                if(context != null) {
                    if(pingAlarmReceiver == null) {
                        pingAlarmReceiver = new PingAlarmReceiver(eventBus, pingTimingConfig);
                    } else {
                        // The same receiver object is registered again below, so it is
                        // unregistered first to keep a single registration.
                        context.unregisterReceiver(pingAlarmReceiver);
                    }

                    AdaptablePingManager pm = AdaptablePingManager.create(eventBus, this.connection, settings.contextRef.get(), networkHelper, pushManager, pingAlarmReceiver, scheduler);
                    PingAlarmReceiver receiver = pingAlarmReceiver;
                    receiver.pingHost = pm;
                    // The handler thread for ping alarms is static and started at most once per
                    // process, then shared by every later login.
                    if(PingAlarmReceiver.handler == null) {
                        HandlerThread thread = new HandlerThread(receiver.getClass().getSimpleName());
                        thread.start();
                        PingAlarmReceiver.handler = new Handler(thread.getLooper());
                    }
                    // Passing PingAlarmReceiver.handler makes Android deliver the ping alarm
                    // broadcasts on that background thread instead of the main thread.
                    context.registerReceiver(receiver, new IntentFilter("com.elrefen.xmpp.plugin.ping.PING_ALARM"), null,
                            PingAlarmReceiver.handler);

                    if(!lowCommSettings.enabled && settings.pingOptions.fixedPingManagerEnabled) {
                        keepAliveTask = FixedPingManager.create(eventBus, this.connection, scheduler, pingTimingConfig);
                        // The fixed pinger is started only if the connection is already
                        // authenticated.
                        if(isUsable()) {
                            keepAliveTask.startPingTask();
                        }
                    }
                }
            } else {
                keepAliveTask = FixedPingManager.create(eventBus, this.connection, scheduler, pingTimingConfig);
            }
        }

        this.notifyStatus(XmppStatus.LOGGED);
    }

    /**
     * Logs the new status with the caller's tag and posts a StatusChanged event.
     */
    private void notifyStatus(ElrefenXmpp.XmppStatus status) {
        LogFacade.info(TAG, "Notify listeners new Xmpp state " + status.name() + " comes from " + LogFacade.getTag());
        this.eventBus.postError(new XmppEvent.StatusChanged(status));
    }

    /**
     * Stores the configuration and forwards it to connectionManager, which then uses the same
     * settings.
     */
    @Override
    public void dispatch(XmppConfig settings) {
        this.settings = settings;
        this.connectionManager.setConfig(settings);
    }

    @Override
    public boolean isConnected() {
        return this.connection != null && this.connection.isConnected();
    }

    /**
     * Usable means connected and authenticated; tasks that require a connection are refused
     * otherwise.
     */
    @Override
    public boolean isUsable() {
        return this.isConnected() && this.connection.isAuthenticated();
    }

    /**
     * Acts only on an actual change. Turning low-comm on sends away presence, then the privacy IQ,
     * and drops any pending follow. Turning it off sends the privacy IQ, then available presence,
     * then flushes the pending follow. A repeated state only reassigns the flag.
     */
    @Subscribe
    public void onSetLowCommState(final XmppAction.SetLowCommState action) {
        this.postTask(new XmppTask() {
            @Override
            public void run() {
                boolean currentlyActive = lowCommSettings.enabled;
                lowCommSettings.enabled = action.enabled;
                if(action.enabled && !currentlyActive) {
                    setPresenceMode(Presence.Mode.away);
                    setLowCommMode(true);
                    pendingFollow = null;
                } else if(!action.enabled && currentlyActive) {
                    setLowCommMode(false);
                    setPresenceMode(Presence.Mode.available);
                    flushPendingFollow();
                }

            }
        });
    }

    /**
     * Keeps the pending IQ when sending is still not possible, so a later login or low-comm exit
     * can retry it.
     */
    private void flushPendingFollow() {
        if(pendingFollow != null && canSendNow()) {
            sendFollow(pendingFollow);
            pendingFollow = null;
        }
    }

    /**
     * Stores the connection again in case it differs from the one given to beforeConnect, then
     * posts CONNECTED.
     */
    @Override
    public void onConnect(XMPPConnection connection) {
        LogFacade.info(TAG, "Received onConnected event with connection " + connection);
        this.connection = (TestableXMPPConnection) connection;
        notifyStatus(XmppStatus.CONNECTED);
    }

    /**
     * Detaches both listeners from the outgoing connection so it delivers no further stanzas into
     * this object; a null connection is ignored.
     */
    @Override
    public void beforeDisconnect(XMPPConnection connection) {
        if(connection != null) {
            connection.removeAsyncStanzaListener(this.bindListener);
            connection.removeAsyncStanzaListener(this.messageListener);
        }
    }

    /**
     * Notifies every registered XmppPlugin of the disconnect, then closes them all.
     */
    @Override
    public void onDisconnected() {
        LogFacade.info(TAG, "onDisconnected");
        XmppPlugin.onDisconnectedAll();
        XmppPlugin.closeAll();
    }

    private void onResourceObtained(String sessionJid) {
        Jid jid = new Jid(sessionJid);
        LogFacade.info(TAG, "onResourceObtained " + jid.getResource());
        this.eventBus.postError(new XmppEvent.JidReceived(jid));
    }

    /**
     * Runs on this thread once start() has prepared its looper. The handler only exists from here
     * on, and this object is registered as a connection listener only now, so lifecycle callbacks
     * never arrive before tasks can be posted.
     */
    @Override
    protected void onLooperPrepared() {
        LogFacade.info(TAG, "ElrefenXmpp handler prepared.");
        this.handler = new Handler(this.getLooper(), this);
        this.connectionManager.addConnectionListener(this);
        this.connectionManager.connectionGate = this.accountStore;
        super.onLooperPrepared();
        this.notifyStatus(XmppStatus.PREPARED);
    }

    /**
     * Unhooks the connection manager from Smack's connection registry and unregisters its network
     * receiver before the thread is interrupted.
     */
    @Override
    public void interrupt() {
        LogFacade.info(TAG, "Thread interrupted");
        if(this.connectionManager != null) {
            XmppConnectionManager connectionManager = this.connectionManager;
            XMPPConnectionRegistry.removeConnectionCreationListener(connectionManager);
            connectionManager.context.unregisterReceiver(connectionManager.networkReceiver);
        }

        super.interrupt();
    }

    /**
     * All work reaches the handler as Runnables, which bypass this callback; returning false
     * leaves any Message object to the Handler's own handleMessage.
     */
    @Override
    public boolean handleMessage(android.os.Message msg) {
        return false;
    }

    /**
     * Builds a message addressed to the bare JID. A thumbnail is only attached together with a
     * rich body, and the caller's stanza ID is kept so receipts can be matched. Send failures are
     * logged and swallowed, and no failure is reported to the caller.
     */
    @Override
    @Subscribe
    public void sendMessage(final XmppAction.SendMessage action) {
        this.postTask(new XmppTask() {
            public void run() {
                try {
                    Message e = new Message(action.jid.getBare());
                    e.setBody(action.body);
                    if(null != action.richBody) {
                        e.addExtension(new RichBodyElement(action.richBody));
                        if(null != action.thumbnailUrl) {
                            e.addExtension(new ThumbnailElement(action.thumbnailUrl));
                        }
                    }

                    if(action.groupChat) {
                        e.setType(Message.Type.groupchat);
                    }

                    LogFacade.info(TAG, "sendMessage " + action.stanzaId);
                    e.setStanzaId(action.stanzaId);
                    if(action.requestReceipt) {
                        e.addExtension(new DeliveryReceiptRequest());
                    }
                    connection.sendStanza(e);
                } catch (Exception ex) {
                    LogFacade.info(TAG, "Exception caught sending message", ex);
                }

            }
        });
    }

    /**
     * Sends synchronously on the calling thread; while disconnected the stanza is dropped with a
     * warning.
     */
    private void sendStanza(final Stanza packet) {
        try {
            this.connection.sendStanza(packet);
        } catch (IllegalStateException | SmackException.NotConnectedException e) {
            LogFacade.warn(TAG, "Cannot send packet while disconnected", e);
        }
    }

    /**
     * Sends without caring about the result, through the same queued path as sendWithCallback.
     */
    public void sendPacket(final Stanza stanza) {
        sendWithCallback(stanza, TaskCallback.NO_OP);
    }

    /**
     * Runs on the handler thread. If the stanza has an ID, a sending listener matched on that ID
     * reports onSuccess once the stanza is written. A stanza without an ID gets no listener, so
     * success is never reported from here. A send that fails while disconnected removes the
     * listener and reports onFailure.
     */
    public void sendWithCallback(final Stanza packet, final TaskCallback callback) {
        this.postTaskWithCallback(new XmppTask() {
            public void run() {
                LogFacade.info(ElrefenXmpp.TAG, "addStanzaSendingListener");
                StanzaListener packetListener = null;
                if(packet.hasStanzaIdSet()) {
                    LogFacade.info(ElrefenXmpp.TAG, "addStanzaSendingListener for packet ID " + packet.getStanzaId());
                    packetListener = new StanzaListener() {
                        @Override
                        public void processPacket(Stanza packet) {
                            LogFacade.info(TAG, "StanzaListener for stanza ID [" + packet.getStanzaId() + "].processPacket(" + packet + ")");
                            // Removes itself on the first matching stanza so onSuccess is called
                            // at most once. Smack tells the sending listeners after each write on its
                            // writer thread: an IQ the app acks (a tangle IQ) Smack also answers with
                            // the same id (feature-not-implemented, queued first), and under load both
                            // writes reached this listener; only the call that removes it succeeds.
                            if (connectionManager.removeStanzaListener(this)) {
                                callback.onSuccess();
                            }
                        }
                    };

                    // The outgoing stanza's ID is non-null here because hasStanzaIdSet was
                    // checked.
                    connectionManager.addStanzaListener(packetListener, new StanzaFilter() {
                        @Override
                        public boolean accept(Stanza stanza) {
                            boolean accept = packet.getStanzaId().equals(stanza.getStanzaId());
                            LogFacade.info(TAG, "StanzaFilter for stanza ID [" + packet.getStanzaId() + "].accept(" + stanza + ") returns " + accept);
                            return accept;
                        }
                    });
                }

                try {
                    connection.sendStanza(packet);
                } catch (IllegalStateException | SmackException.NotConnectedException e) {
                    LogFacade.warn(ElrefenXmpp.TAG, "Cannot send packet while disconnected", e);
                    connectionManager.removeStanzaListener(packetListener);
                    callback.onFailure();
                }
            }
        }, callback);
    }

    /**
     * Clears history with the bare JID, and the groupChat flag tells the IQ whether the history
     * belongs to a group.
     */
    @Override
    @Subscribe
    public void clearChatHistory(XmppAction.ClearHistory clearHistory) {
        sendPacket(new ClearChatIq(clearHistory.jid.getBare(), clearHistory.groupChat));
    }

    @Subscribe
    public void deleteMessages(XmppAction.DeleteMessages deleteMessages) {
        sendPacket(new DeleteMessagesIq(deleteMessages.id, deleteMessages.forEveryone));
    }

    /**
     * Sends at once when possible; otherwise keeps only this IQ as the pending follow, replacing
     * any earlier one, until login or low-comm exit flushes it.
     */
    @Subscribe
    public void follow(XmppAction.FollowJid follow) {
        FollowIq iq = FollowIq.follow().withJid(follow.jid.getBare());
        if(canSendNow()) {
            sendFollow(iq);
        } else {
            pendingFollow = iq;
        }
    }

    /**
     * Sending is allowed only outside low-comm mode and on an authenticated connection.
     */
    private boolean canSendNow() {
        return !lowCommSettings.enabled && isUsable();
    }

    private void sendFollow(FollowIq iq) {
        LogFacade.info(TAG, "Sending follow " + iq.toXML());
        sendPacket(iq);
    }

    /**
     * Unlike follow, an unfollow is never deferred; if the connection is unusable,
     * postTaskWithCallback may reject it.
     */
    @Subscribe
    public void unfollow(XmppAction.UnfollowJid unfollow) {
        FollowIq iq = FollowIq.unfollow().withJid(unfollow.jid.getBare());
        LogFacade.info(TAG, "Sending unfollow for " + unfollow.jid.getBare());
        LogFacade.info(TAG, iq.toXML().toString());
        sendPacket(iq);
    }

    /**
     * Matches on element name alone, ignoring namespace, and stops at the first match; a message
     * with no extensions returns false.
     */
    static boolean hasExtension(Message message, String name) {
        for (ExtensionElement extension : message.getExtensions()) {
            if(name.equals(extension.getElementName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Replays the last mode that was actually sent; it does nothing while disconnected.
     */
    @Override
    public synchronized void resendPresence() {
        this.setPresenceMode(this.presenceMode);
    }

    /**
     * Synchronized together with resendPresence so the mode that was sent and the recorded
     * presenceMode change together. The client info extension goes out with every presence.
     */
    private synchronized void setPresenceMode(Presence.Mode mode) {
        if(this.isConnected()) {
            Presence presence = new Presence(Presence.Type.available);
            presence.addExtension(new ClientInfoElement(this.settings.clientInfo));
            presence.setMode(mode);
            this.sendStanza(presence);
            this.presenceMode = mode;
        }
    }

    /**
     * Sends a privacy IQ of type set whose active element carries the flag; it is sent
     * synchronously, and a failure while disconnected is only logged.
     */
    private void setLowCommMode(boolean enabled) {
        PrivacyQuery privacyQuery = new PrivacyQuery();
        privacyQuery.setType(IQ.Type.set);
        privacyQuery.addExtension(new ActiveElement(enabled));
        this.sendStanza(privacyQuery);
    }

    @Override
    public String getSessionId() {
        return this.connection == null?"Connection is null":this.connection.toString();
    }

    private void postTask(XmppTask task) {
        postTaskWithCallback(task, TaskCallback.NO_OP);
    }

    /**
     * Rejects the task with onTimeout when the handler is missing, or when the task requires a
     * connection and the connection is unusable. Otherwise, a call from another thread is posted
     * to the handler, while a call already on this thread runs inline. For example,
     * flushPendingFollow inside onSetLowCommState's task reaches sendPacket on this thread and
     * runs at once, in order.
     */
    private void postTaskWithCallback(XmppTask task, TaskCallback callback) {
        if(this.handler == null || (task.requiresConnection && !this.isUsable())) {
            LogFacade.warn(TAG, "Task cannot be executed " + task + " : " + this.isUsable() + " : " + LogFacade.getTagPrefix());
            callback.onTimeout();
        } else {
            XmppTaskRunner runner = new XmppTaskRunner(task, callback);
            if(Thread.currentThread() != this) {
                this.handler.post(runner);
            } else {
                runner.run();
            }
        }
    }

    /**
     * Registers the message extension providers before login so incoming messages parse into the
     * typed elements that messageListener reads. It then creates the enabled plugins; mucManager
     * is always created and must exist before PresencePlugin, which receives it. The
     * TangleStanzaListener instance is not kept here.
     */
    @Override
    public void beforeLogin() {
        LogFacade.info(TAG, "onPreLogin " + this.connection.getUser());
        ProviderManager.addExtensionProvider("rbody", "http://elrefen.com/jabber", new RichBodyElement.RichBodyProvider());
        ProviderManager.addExtensionProvider("thumbnail", "http://elrefen.com/jabber", new ThumbnailElement.ThumbnailProvider());
        ProviderManager.addExtensionProvider("delay", "urn:xmpp:delay", new DelayElement.DelayProvider());
        ProviderManager.addExtensionProvider("conversation_name", "novum:xmpp:msg-conversation-name", new ConversationNameElement.ConversationNameProvider());
        ProviderManager.addExtensionProvider("counterpart_name", "novum:xmpp:msg-counterpart-name", new CounterpartNameElement.CounterpartNameProvider());
        ProviderManager.addExtensionProvider("status", "http://elrefen.com/jabber", new StatusElement.StatusProvider());
        ProviderManager.addExtensionProvider("preview", "novum:message:author-preview", new AuthorPreviewElement.AuthorPreviewProvider());
        ProviderManager.addExtensionProvider("reason", "http://elrefen.com/jabber", new ReasonElement.ReasonProvider());

        if(this.settings.messageDeliveryEnabled) {
            MessageDeliveryStatusPlugin.create(this.connection, this.eventBus);
        }

        if(this.settings.typingStatusEnabled) {
            TypingStatus.create(this.connection, this.eventBus);
        }

        if(this.settings.pushRosterEnabled) {
            PushRosterPlugin.create(this.connection, this.eventBus);
        }

        this.mucManager = ElrefenMUC.create(this.connection, this.eventBus);

        if(this.settings.presencePluginEnabled) {
            PresencePlugin.create(this.connection, this.eventBus, this.mucManager);
        }

        ChatPlugin.register(this.connection, this.eventBus);

        if(this.settings.tangleEnabled) {
            new TangleStanzaListener(this.dbHelper.signaling, this.connection);
        }
    }

    /**
     * This class itself posts only PREPARED, CONNECTING, CONNECTED and LOGGED, through
     * notifyStatus.
     */
    public enum XmppStatus {
        UNKNOWN,
        PREPARED,
        CONNECTING,
        CONNECTED,
        RECONNECTING,
        LOGGED,
        LOGGING_FAILED,
        USER_DISCONNECTED,
        USER_LOGGED_OUT,
        DISCONNECTED_ERROR,
        DISCONNECTED_TOO_MANY_CONNECTIONS
    }
}
