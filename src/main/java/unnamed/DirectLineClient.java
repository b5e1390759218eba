/*
 * Talks to a Direct Line service in two ways: REST calls through a Retrofit DirectLineService
 * built from the shared DirectLineServiceFactory, and a WebSocket on the conversation's stream URL
 * whose callbacks become an Observable of Either values, left for socket events and right for
 * parsed ActivitySet messages. Outgoing activities come from MessageBuilder with one shared
 * ChannelAccount as sender. setToken writes the bearer token into the factory, where the
 * authorization interceptor reads it on each request. The latest opened socket is stored so
 * disconnect can close it.
 */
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

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class DirectLineClient implements DirectLineApi {
    private final ChannelAccount account;
    final Json json;
    private final DirectLineServiceFactory config;
    private final DirectLineService service;
    /**
     * Empty until the first subscription to connectToConversation; each subscription replaces it,
     * so disconnect reaches only the latest socket.
     */
    private Optional<WebSocket> socketSession = Optional.empty();

    private DirectLineClient(Json json, DirectLineServiceFactory config, String userId, String userName) {
        this.json = json;
        this.config = config;
        this.account = new ChannelAccount();
        this.account.id = userId;
        this.account.name = userName;
        // A fresh OkHttpClient carrying the factory's logging and authorization interceptors goes
        // onto the factory's Retrofit builder before the service is created.
        config.retrofitBuilder.client(config.clientBuilder.build());
        this.service = config.retrofitBuilder.build().create(DirectLineService.class);
    }

    DirectLineClient(Json json, DirectLineServiceFactory config) {
        this(json, config, "novum_channel_id", "novum");
    }

    @Override
    public final DirectLineApi setToken(String token) {
        // Affects requests made after this call, since the interceptor reads the token at request
        // time.
        this.config.token = Optional.of(token);
        return this;
    }

    @Override
    public final Observable<DirectLineConversation> startConversation() {
        Logger.i("DirectLineClient", "Start conversation");
        // The RxJava2 call adapter sends the POST only when the Observable is subscribed.
        return this.service.startConversationRequest();
    }

    @Override
    public final Observable<DirectLineConversation> startConversationWithWatermark(String conversationId, String watermark) {
        Logger.i("DirectLineClient", "Start conversation with watermark: " + watermark);
        // Resumes an existing conversation with a GET instead of a POST; Retrofit leaves a null
        // watermark out of the query string.
        return this.service.getActivities(conversationId, watermark);
    }

    public final Completable sendMessage(String conversationId, String text, DialogContextHolder dialogContextHolder) {
        // A null dialogContextHolder still yields channelData, because MessageBuilder.build
        // substitutes a default holder.
        MessageBuilder messageBuilder = new MessageBuilder(this.account);
        messageBuilder.type = "message";
        messageBuilder.text = text;
        messageBuilder.setAttachment(dialogContextHolder);
        return this.service.postActivity(conversationId, messageBuilder.build());
    }

    public final Completable sendConversationUpdate(String conversationId, String text, DialogContextHolder dialogContextHolder) {
        // Same shape as sendMessage; only the activity type and the logging differ.
        Logger.i("DirectLineClient", "Sending conversation update: " + text);
        MessageBuilder messageBuilder = new MessageBuilder(this.account);
        messageBuilder.type = "conversationUpdate";
        messageBuilder.text = text;
        messageBuilder.setAttachment(dialogContextHolder);
        return this.service.postActivity(conversationId, messageBuilder.build());
    }

    @Override
    public final Observable<Either<SocketEvent, ActivitySet>> connectToConversation(DirectLineConversation conversation) {
        Logger.i("DirectLineClient", "connect to conversation");
        // openSocket runs once per subscriber, so two subscribers open two separate sockets.
        return Observable.create((ObservableOnSubscribe<Either<SocketEvent, ActivitySet>>) emitter -> openSocket(conversation, emitter));
    }

    private void openSocket(final DirectLineConversation conversation, final ObservableEmitter<Either<SocketEvent, ActivitySet>> emitter) {
        // No callback calls onComplete or onError. Failures and closes arrive as left events, and
        // the stream ends only when the subscriber disposes.
        WebSocketListener listener = new WebSocketListener() {
            @Override
            public final void onOpen(WebSocket webSocket, Response response) {
                if (!emitter.isDisposed()) {
                    Logger.i("DirectLineClient", "Socket opened");
                    emitter.onNext(Either.left(SocketEvent.SOCKET_OPENED));
                }
            }

            @Override
            public final void onMessage(WebSocket webSocket, String message) {
                if (!emitter.isDisposed()) {
                    Logger.i("DirectLineClient", "New message received: " + message);
                    try {
                        ActivitySet activitySet = DirectLineClient.this.json.fromJson(message, ActivitySet.class);
                        // A null parse result is dropped without emitting.
                        if (activitySet != null) {
                            emitter.onNext(Either.right(activitySet));
                        }
                    } catch (JsonSyntaxException e) {
                        Logger.e("DirectLineClient", "Error parsing the response", e);
                        // Bad JSON becomes a client-error event instead of ending the stream.
                        emitter.onNext(Either.left(SocketEvent.SOCKET_CLIENT_ERROR));
                    }
                }
            }

            @Override
            public final void onFailure(WebSocket webSocket, Throwable th, Response response) {
                Logger.i("DirectLineClient", "WS failure", th);
                if (!emitter.isDisposed()) {
                    emitter.onNext(Either.left(SocketEvent.SOCKET_ERROR));
                }
            }

            @Override
            public final void onClosed(WebSocket webSocket, int code, String reason) {
                Logger.i("DirectLineClient", "WS closed with code: " + code + " and reason: " + reason);
                if (!emitter.isDisposed()) {
                    emitter.onNext(Either.left(SocketEvent.SOCKET_DISCONNECTED));
                }
            }
        };
        // A read timeout of zero disables the timeout, so an idle socket waiting for server
        // messages is not dropped. This client has none of the factory's interceptors, so no
        // Authorization header is added.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(0L, TimeUnit.MILLISECONDS).build();
        Logger.i("DirectLineClient", "Socket url: " + conversation.streamUrl);
        Request request = new Request.Builder().url(conversation.streamUrl).build();
        WebSocket webSocket = client.newWebSocket(request, listener);
        // Replaces the stored socket; an earlier one stays open until its own subscriber disposes.
        this.socketSession = Optional.ofNullable(webSocket);
        // ExecutorService.shutdown lets tasks already submitted run and rejects new ones; this
        // client serves only this socket.
        client.dispatcher().executorService().shutdown();
        // Disposal closes the socket opened for this subscriber.
        emitter.setDisposable(Disposables.fromRunnable(() -> closeConversationQuietly(webSocket)));
    }

    private void disconnectSocket() {
        this.socketSession.ifPresent(webSocket -> closeConversationQuietly(webSocket));
    }

    private static void closeConversationQuietly(WebSocket webSocket) {
        // Code 1000 is the WebSocket normal-closure status; the boolean that close returns is
        // ignored.
        webSocket.close(1000, "disconnect conversation");
    }

    @Override
    public final void setUserId(String userId) {
        // Mutates the shared account, so activities built afterwards carry the new id as sender.
        this.account.id = userId;
    }

    private static void disconnectConversationQuietly(WebSocket webSocket) {
        webSocket.close(1000, "disconnect conversation");
    }

    @Override
    public final void disconnect() {
        // With no socket yet, nothing happens. When the close completes, onClosed emits
        // SOCKET_DISCONNECTED to a subscriber that is still attached.
        this.socketSession.ifPresent(webSocket -> disconnectConversationQuietly(webSocket));
    }
}
