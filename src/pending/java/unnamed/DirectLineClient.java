package unnamed;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;

import com.annimon.stream.Optional;
import com.google.gson.JsonSyntaxException;
import com.elrefen.commons.log.Logger;
import com.elrefen.directline.api.SocketEvent;
import com.elrefen.json.Json;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * account id and name go into every outgoing activity, and the client keeps one socket reference
 * at a time.
 */
public final class DirectLineClient implements DirectLineApi {
    private final ChannelAccount account;
    final Json json;
    private final DirectLineServiceFactory config;
    private final DirectLineService service;
    private Optional<nue> socketSession = Optional.empty();

    /**
     * The factory's retrofit builder is shared and mutated here, so each construction replaces its
     * call factory with a new client.
     */
    private DirectLineClient(Json json, DirectLineServiceFactory config, String userId, String userName) {
        this.json = json;
        this.config = config;
        this.account = new ChannelAccount();
        this.account.id = userId;
        this.account.name = userName;
        ofs.a retrofitBuilder = config.retrofitBuilder;
        retrofitBuilder.imm = ofu.c((ntc.a) ofu.c(config.clientBuilder.bmb(), "client == null"), "factory == null");
        // The factory constructor always sets ima or throws, so this fails only if the builder was
        // changed afterwards.
        if (retrofitBuilder.ima == null) {
            throw new IllegalStateException("Base URL required.");
        }
        ntc.a configuredCallFactory = retrofitBuilder.imm;
        ntc.a callFactory = configuredCallFactory == null ? new ntw() : configuredCallFactory;
        Executor configuredExecutor = retrofitBuilder.ilI;
        Executor callbackExecutor = configuredExecutor == null ? retrofitBuilder.imq.bst() : configuredExecutor;
        // Adapter and converter lists are copied so later builder changes do not reach this
        // instance; the executor-based adapter goes last.
        List callAdapterFactories = new ArrayList<>(retrofitBuilder.imo);
        callAdapterFactories.add(retrofitBuilder.imq.b(callbackExecutor));
        ArrayList converterFactories = new ArrayList<>(retrofitBuilder.imn);
        ofs retrofit = new ofs(callFactory, retrofitBuilder.ima, converterFactories, callAdapterFactories, callbackExecutor, retrofitBuilder.imp);
        ofu.ax(DirectLineService.class);
        if (retrofit.imp) {
            retrofit.av(DirectLineService.class);
        }
        this.service = (DirectLineService) Proxy.newProxyInstance(DirectLineService.class.getClassLoader(),
                new Class[]{DirectLineService.class}, new ofs$1(retrofit, DirectLineService.class));
    }

    DirectLineClient(Json json, DirectLineServiceFactory config) {
        // Default account used until setUserId replaces the id.
        this(json, config, "novum_channel_id", "novum");
    }

    @Override
    public final DirectLineApi setToken(String token) {
        // The token is stored in the shared factory, so every client built from that factory sends
        // it.
        this.config.token = Optional.of(token);
        return this;
    }

    @Override
    public final Observable<Conversation2> startConversation() {
        Logger.i("DirectLineClient", "Start conversation");
        return this.service.startConversationRequest();
    }

    @Override
    public final Observable<Conversation2> startConversationWithWatermark(String conversationId, String watermark) {
        Logger.i("DirectLineClient", "Start conversation with watermark: " + watermark);
        return this.service.getActivities(conversationId, watermark);
    }

    public final Completable sendMessage(String conversationId, String text, DialogContextHolder dialogContextHolder) {
        MessageBuilder messageBuilder = new MessageBuilder(this.account);
        messageBuilder.type = "message";
        messageBuilder.text = text;
        messageBuilder.setAttachment(dialogContextHolder);
        return this.service.postActivity(conversationId, messageBuilder.build());
    }

    public final Completable sendConversationUpdate(String conversationId, String text, DialogContextHolder dialogContextHolder) {
        Logger.i("DirectLineClient", "Sending conversation update: " + text);
        MessageBuilder messageBuilder = new MessageBuilder(this.account);
        messageBuilder.type = "conversationUpdate";
        messageBuilder.text = text;
        messageBuilder.setAttachment(dialogContextHolder);
        return this.service.postActivity(conversationId, messageBuilder.build());
    }

    @Override
    public final Observable<Either<SocketEvent, ActivitySet>> connectToConversation(Conversation2 conversation) {
        Logger.i("DirectLineClient", "connect to conversation");
        // Nothing connects until subscription, and each subscriber opens its own socket.
        return Observable.create((ObservableOnSubscribe<Either<SocketEvent, ActivitySet>>) emitter -> openSocket(conversation, emitter));
    }

    private void openSocket(final Conversation2 conversation, final ObservableEmitter<Either<SocketEvent, ActivitySet>> emitter) {
        nuf listener = new nuf() {
            @Override
            public final void Or() {
                // Every callback checks isDisposed so events arriving after disposal are dropped.
                if (!emitter.isDisposed()) {
                    Logger.i("DirectLineClient", "Socket opened");
                    emitter.onNext(Either.left(SocketEvent.SOCKET_OPENED));
                }
            }

            @Override
            public final void gI(String message) {
                if (!emitter.isDisposed()) {
                    Logger.i("DirectLineClient", "New message received: " + message);
                    try {
                        ActivitySet activitySet = DirectLineClient.this.json.fromJson(message, ActivitySet.class);
                        // A message that parses to null emits nothing.
                        if (activitySet != null) {
                            emitter.onNext(Either.right(activitySet));
                        }
                    } catch (JsonSyntaxException e) {
                        Logger.e("DirectLineClient", "Error parsing the response", e);
                        emitter.onNext(Either.left(SocketEvent.SOCKET_CLIENT_ERROR));
                    }
                }
            }

            @Override
            public final void s(Throwable th) {
                // Failures and closes are emitted as items; this listener never completes or
                // errors the stream.
                Logger.i("DirectLineClient", "WS failure", th);
                if (!emitter.isDisposed()) {
                    emitter.onNext(Either.left(SocketEvent.SOCKET_ERROR));
                }
            }

            @Override
            public final void k(int code, String reason) {
                Logger.i("DirectLineClient", "WS closed with code: " + code + " and reason: " + reason);
                if (!emitter.isDisposed()) {
                    emitter.onNext(Either.left(SocketEvent.SOCKET_DISCONNECTED));
                }
            }
        };
        ntw client = new ntw.a().e(0L, TimeUnit.MILLISECONDS).bmb();
        Logger.i("DirectLineClient", "Socket url: " + conversation.streamUrl);
        ntz request = new ntz.a().tF(conversation.streamUrl).bmi();
        nws webSocket = new nws(request, listener, new Random());
        ntw.a socketClientBuilder = client.bma();
        ntp eventListener = ntp.hRV;
        if (eventListener == null) {
            throw new NullPointerException("eventListener == null");
        }
        socketClientBuilder.hSL = ntp.a(eventListener);
        ntw socketClient = socketClientBuilder.ca(nws.hYt).bmb();
        int pingInterval = socketClient.pingInterval;
        // Handshake headers required by the WebSocket protocol; the version must be 13.
        ntz upgradeRequest = webSocket.hTa.bmg().bZ("Upgrade", "websocket").bZ("Connection", "Upgrade").bZ("Sec-WebSocket-Key", webSocket.key).bZ("Sec-WebSocket-Version", "13").bmi();
        webSocket.hUD = nug.hTy.a(socketClient, upgradeRequest);
        webSocket.hUD.a(new nws$2(webSocket, upgradeRequest, pingInterval));
        // Only the latest socket is kept, so a socket from an earlier subscriber can no longer be
        // reached by disconnect.
        this.socketSession = Optional.ofNullable(webSocket);
        client.hSJ.blB().shutdown();
        // Disposal closes whatever socket socketSession holds at that moment.
        emitter.a(Disposables.fromRunnable(() -> disconnectSocket()));
    }

    private void disconnectSocket() {
        // Does nothing if no socket was ever opened.
        this.socketSession.a(webSocket -> closeConversationQuietly(webSocket));
    }

    private static void closeConversationQuietly(nue webSocket) {
        webSocket.tH("disconnect conversation");
    }

    @Override
    public final void setUserId(String userId) {
        this.account.id = userId;
    }

    private static void disconnectConversationQuietly(nue webSocket) {
        webSocket.tH("disconnect conversation");
    }

    @Override
    public final void disconnect() {
        // Does nothing before the first connect; socketSession keeps the closed socket afterwards.
        this.socketSession.a(webSocket -> disconnectConversationQuietly(webSocket));
    }
}
