/*
 * Receives Firebase Cloud Messaging callbacks for the app. onCreate first checks that Smack's
 * classes load, then runs injection, so the handlers below run with the public fields set. A new
 * token either triggers an authenticated push subscription, when an account is logged in, or
 * schedules the non-authenticated subscribe task. Each incoming message goes first to pushFilter,
 * and handleMessage routes the data map only if the filter declines it. handleMessage drops pushes
 * aimed at another user, posts chat pushes to the event bus as ChatEvent.PushReceived and hands
 * full-data pushes to the parser. The time that handling started is then reported to
 * analyticsTracker.
 */
package com.elrefen.messenger.notifications.fcm;

import com.annimon.stream.Optional;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.concurrent.BusPostableItem;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.data.Jid;

import java.util.Map;
import java.util.Objects;

import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.util.FileUtils;

import unnamed.ActivityComponents;
import unnamed.AppPreferences;
import unnamed.Callback;
import unnamed.Clock;
import unnamed.ContactModel;
import unnamed.PushHandler;
import unnamed.PushHandler$ErrorCallback;
import unnamed.PushHandler$NotificationCallback;
import unnamed.StatisticsDispatcher;
import unnamed.SubscribeToTheConvenientPush;
import unnamed.SwrveWrapper;
import unnamed.ValueAction;

public class FcmIntentService extends FirebaseMessagingService {

    /**
     * These fields are public so the injection component can set them, and onCreate's last step
     * runs that component on this service.
     */
    public SubscribeToTheConvenientPush authRegistrar;
    public PushHandler pushHandler;
    /**
     * Supplies the active user that handleMessage compares targetUserId against.
     */
    public AppPreferences sessionProvider;
    /**
     * Gets the first look at each incoming message, and a true result skips the app's own handling
     * and the analytics call.
     */
    public SwrveWrapper pushFilter;
    public Clock timeProvider;
    public StatisticsDispatcher analyticsTracker;

    @Override
    public void onCreate() {
        log("onCreate - start");
        super.onCreate();
        log("onCreate - tryToLoadSmackAndGetInfoIfItFails");
        // load Smack early so class loader problems fail with a descriptive message
        try {
            SmackConfiguration.getVersion();
        } catch (Exception | LinkageError e) {
            String msg = "Failed trying to register. FileUtils ClassLoader is an instance of "
                    + FileUtils.class.getClassLoader().getClass().getName() + ", and the thread one is "
                    + Thread.currentThread().getContextClassLoader().getClass().getName();
            throw new RuntimeException(msg, e);
        }
        log("onCreate - buildInjectionComponentAndInject");
        // Runs after super.onCreate and the Smack check, and the handlers below depend on the
        // fields it sets.
        buildInjectionComponentAndInject();
        log("onCreate - end");
    }

    private void buildInjectionComponentAndInject() {
        ActivityComponents.getActivityComponent(this).fcmIntentServiceComponent().onResult(this);
    }

    @Override
    public void onNewToken(String token) {
        log("onNewToken ", token);
        SubscribeToTheConvenientPush authRegistrar = this.authRegistrar;
        if (authRegistrar.hasLoggedAccount.get()) {
            Logger.d("Push", "Authenticated user. Registering");
            authRegistrar.subscribeToAuthenticatedPush.invoke(true);
            return;
        }
        Logger.d("Push", "NotAuthenticated pushes still not implemented");
        authRegistrar.subscribeToNonAuthenticatedPush.nonAuthenticatedPushSubscribeTaskScheduler.scheduleSubscribe();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        log("onMessageReceived");
        if (!pushFilter.handlePush(this, message.getData())) {
            // Wall-clock time taken just before handling, so the tracker receives the moment
            // app-side processing started.
            long startApp = System.currentTimeMillis();
            handleMessage(message.getData());
            analyticsTracker.trackPushNotification(startApp);
        }
    }

    private void handleMessage(Map<String, String> message) {
        // Only a targetUserId that differs from a present active user clears this flag, so with no
        // active user every push proceeds.
        boolean showNotification = true;
        // A null map ends handling with nothing posted.
        if (message == null)
            return;

        if (message.containsKey("targetUserId")) {
            String targetUserId = message.get("targetUserId");

            Optional<ContactModel> activeContact = sessionProvider.getActiveUser();
            // Example: targetUserId "A" while user "B" is active drops the push, but a matching id
            // or no active user lets it through. Objects.equals also treats two nulls as a match.
            if (activeContact.isPresent() && !Objects.equals(targetUserId, activeContact.get().getUserId())) {
                log("handleAppMessage: ignoring push for %s, current is %s: %s", targetUserId, activeContact.get().getUserId(), message);
                showNotification = false;
            }
        }

        if (showNotification) {
            // conversationId takes precedence, so a message with both keys is treated only as a
            // chat push. A message with neither key is ignored.
            if (message.containsKey("conversationId")) {
                log("handleAppMessage: chat message notification: %s", message);
                PushHandler pushHandler = this.pushHandler;
                // Keys absent from the map yield null values for these fields.
                ConversationId conversationId = new ConversationId(message.get("conversationId"));
                Jid jid = new Jid(message.get("jid"));
                String xmppTimestamp = message.get("xmppTimestamp");
                String lastPreview = message.get("lastPreview");
                String lastAuthor = message.get("lastAuthor");
                AuthorType lastAuthorType = AuthorType.fromString(message.get("lastAuthorType"));
                String title = message.get("title");
                String messageType = message.get("messageType");
                String conversationType = message.get("conversationType");
                String notificationType = message.get("ty");
                String richMedia = message.get("richMedia");
                // Boolean.parseBoolean turns a missing or non-"true" muted value into false.
                boolean muted = Boolean.parseBoolean(message.get("muted"));
                String lastAuthorName = message.get("lastAuthorName");
                // Nothing is displayed in this method; the chat push is posted on the handler's
                // bus for its subscribers.
                pushHandler.bus.post((BusPostableItem) new ChatEvent.PushReceived(conversationId, jid, xmppTimestamp,
                        lastPreview, lastAuthor, lastAuthorType, lastAuthorName, muted, notificationType, messageType,
                        conversationType, richMedia, title));
            } else if (message.containsKey("data")) {
                // Builds a key-value dump used only for logging, for example {data: x, ty: y}
                // becomes "data: x - ty: y - " in map iteration order.
                StringBuilder builder = new StringBuilder();
                for (Map.Entry<String, String> entry : message.entrySet()) {
                    builder.append(entry.getKey())
                            .append(": ")
                            .append(entry.getValue())
                            .append(" - ");
                }
                log("handleAppMessage: full data notification: \n %s", builder.toString());
                PushHandler pushHandler = this.pushHandler;
                String notificationJson = message.get("data");
                // The parse result goes to the notification callback through ifRight and to the
                // shared error callback through ifLeft, and each call acts only on its own side of
                // the result.
                pushHandler.notificationParser.getMessageDTO(notificationJson)
                        .ifRight((ValueAction) new PushHandler$NotificationCallback<>(pushHandler))
                        .ifLeft((ValueAction) PushHandler$ErrorCallback.INSTANCE);
            }
        }
    }

    private static void log(String msg, Object... args) {
        // Applies the arguments with String.format before logging under the FcmIntentService tag.
        Logger.i("FcmIntentService", String.format(msg, args));
    }

    /**
     * Injection callback type that onCreate obtains from the activity component and runs on this
     * service.
     */
    public interface FcmIntentServiceComponent extends Callback<FcmIntentService> {

    }
}
