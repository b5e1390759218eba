/*
 * Receives local broadcasts carrying real-time XMPP payloads, parses each payload with RtParser
 * and routes the parsed message to a single collaborator chosen by the message's concrete type.
 * init registers this receiver with the BroadcastRegistry and stop unregisters it, so payloads are
 * handled only between those two calls. onReceive takes the payload string from the intent and
 * passes it to handlePayload, which records it and dispatches. The static helpers take the manager
 * as an explicit argument and read its private fields, which is how the anonymous dispatcher
 * reaches the collaborators; parse failures go to ErrorLogger.
 */
package unnamed;

import java.util.Objects;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.TChatCore;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.messenger.notifications.domain.NotificationPrivacy;
import com.elrefen.statistics.analytics.SessionOrigin;

import java.util.concurrent.TimeUnit;

public final class XmppRtNotificationManager extends BroadcastReceiver implements Initializable {
  /**
   * Log tag used by ErrorLogger when a payload cannot be parsed.
   */
  private static final String TAG = "XmppRtNotificationManager";

  public static final Companion Companion = new Companion();

  private final BroadcastRegistry localBroadcastManager;
  private final SupportChatListener supportChatNotificationListener;
  private final ShowMvnoNotification showMvnoNotification;
  private final AssistantNotificationHandler assistantNotificationHandler;
  private final AppRatingNotificationHandler appRatingNotificationHandler;
  private final ChatTokenProvider renewSession;
  private final RtParser rtParser;
  private final UserFetcher usersData;
  private final TChatCore tChatCore;
  private final ContactsEventListener contactsEventObserver;
  private final TicketingRTNotificationHandler ticketingRTNotificationHandler;

  /**
   * Assigned the raw payload before parsing, so it holds the latest string even when that string
   * fails to parse.
   */
  private String lastRtReceived;
  public final NotificationFlags notificationsStates;

  public XmppRtNotificationManager(
      BroadcastRegistry localBroadcastManager,
      SupportChatListener supportChatNotificationListener,
      ShowMvnoNotification showMvnoNotification,
      ChatTokenProvider renewSession,
      UserFetcher getUsersData,
      TChatCore tChatCore,
      AssistantNotificationHandler assistantNotificationHandler,
      AppRatingNotificationHandler appRatingNotificationHandler,
      ContactsEventListener contactsEventObserver,
      TicketingRTNotificationHandler ticketingRTNotificationHandler,
      NotificationFlags notificationsStates,
      RtParser rtParser) {
    this.localBroadcastManager = localBroadcastManager;
    this.supportChatNotificationListener = supportChatNotificationListener;
    this.showMvnoNotification = showMvnoNotification;
    this.renewSession = renewSession;
    this.usersData = getUsersData;
    this.tChatCore = tChatCore;
    this.assistantNotificationHandler = assistantNotificationHandler;
    this.appRatingNotificationHandler = appRatingNotificationHandler;
    this.contactsEventObserver = contactsEventObserver;
    this.ticketingRTNotificationHandler = ticketingRTNotificationHandler;
    this.notificationsStates = notificationsStates;
    this.rtParser = rtParser;
  }

  @Override public final void init() {
    // The filter covers the payload action and the two activity visibility actions, but onReceive
    // acts only on the payload action, so the other two arrive and return with no effect.
    IntentFilter filter = new IntentFilter();
    filter.addAction("action_xmpp_notification");
    filter.addAction("com.elrefen.messenger.action.ACTIVITY_VISIBLE");
    filter.addAction("com.elrefen.messenger.action.ACTIVITY_INVISIBLE");

    localBroadcastManager.register(this, filter);
  }

  @Override public final void stop() {
    localBroadcastManager.unregisterReceiver(this);
  }

  @Override public final void onReceive(Context context, Intent intent) {
    // A null intent is ignored rather than dereferenced.
    if (intent == null) {
      return;
    }

    if ("action_xmpp_notification".equals(intent.getAction())) {
      // An intent with the right action but no payload extra is dropped; an extra that is present
      // but null, or not a String, reaches handlePayload as null because getStringExtra returns
      // null in both cases.
      if (intent.hasExtra("extra_xmpp_notification_payload")) {
        String payload = intent.getStringExtra("extra_xmpp_notification_payload");
        handlePayload(payload);
      }
    }
  }

  /**
   * The parse result is either-shaped: ifRight runs the dispatcher on a successfully parsed
   * message, and ifLeft hands the failure value to ErrorLogger.
   */
  public final void handlePayload(String payload) {
    lastRtReceived = payload;

    // Dispatches each parsed RT message to its handler.
    rtParser.parse(payload)
        .ifRight(new ValueAction<MessageDTO>() {
          // Branches are tested from top to bottom and only the first matching instanceof runs, so
          // their order matters if any DTO types share a supertype; a message that matches no
          // branch is dropped without logging.
          @Override public final void execute(MessageDTO message) {
            if (message instanceof ConversationMutedMessageDTO) {
              handleConversationMutedMessage(
                  XmppRtNotificationManager.this, (ConversationMutedMessageDTO) message);
            } else if (message instanceof PushAvailabilityMessageDTO) {
              refreshSessionDueToPushAvailabilityChange(
                  XmppRtNotificationManager.this);
            } else if (message instanceof OwnProfileMessageDTO) {
              refreshOwnProfile(XmppRtNotificationManager.this);
            } else if (message instanceof ContactsSyncMessageDTO) {
              syncContacts(XmppRtNotificationManager.this,
                  ((ContactsSyncMessageDTO) message).backendPhoneBookId);
            } else if (message instanceof RtNotification) {
              // Support chat notifications go to the listener unchanged, cast to RtNotification.
              getSupportChatNotificationListener(XmppRtNotificationManager.this).handle(
                  (RtNotification) message);
            } else if (message instanceof MvnoMessageDTO) {
              processMvnoNotification(XmppRtNotificationManager.this, (MvnoMessageDTO) message);
            } else if (message instanceof ConfigChangedMessageDTO) {
              refreshSessionDueToAConfigChange(XmppRtNotificationManager.this);
            } else if (message instanceof AppNotificationMessageDTO) {
              AssistantNotificationHandler assistantNotificationHandler =
                  getAssistantNotificationHandler(XmppRtNotificationManager.this);
              AppNotificationMessageDTO notification = (AppNotificationMessageDTO) message;
              // Only the event and action fields of the notification reach the assistant handler.
              assistantNotificationHandler
                  .handle(notification.event, notification.action);
            } else if (message instanceof AppRatingMessageDTO) {
              // The timestamp is declared in seconds through TimeUnit.SECONDS, so a value of 120
              // is read as 120 seconds, not milliseconds.
              getAppRatingNotificationHandler(XmppRtNotificationManager.this)
                  .scheduleNotification(((AppRatingMessageDTO) message).getTimestamp(),
                      TimeUnit.SECONDS);
            } else if (message instanceof TicketingMessageDTO) {
              processTicketingMessage(XmppRtNotificationManager.this, (TicketingMessageDTO) message);
            }
          }
        })
        .ifLeft(ErrorLogger.INSTANCE);
  }

  /**
   * Turns a mute message into a mute or unmute ChatEvent posted on TChatCore, with the
   * conversation id wrapped in a ConversationId.
   */
  public static final void handleConversationMutedMessage(
      XmppRtNotificationManager somethingNotificationManager,
      ConversationMutedMessageDTO muteMessage) {
    // Boolean.TRUE.equals makes a null muted flag fail this gate instead of throwing; isMuted is
    // checked for null first, so unboxing it below cannot throw.
    if (Boolean.TRUE.equals(muteMessage.muted) && muteMessage.isMuted != null
        && muteMessage.conversationId != null) {
      // Example: with muted=true, isMuted=true and muteDuration=30, ConversationMuted(true, id,
      // 30) is posted; isMuted=false posts ConversationUnMuted; isMuted=true with a null duration
      // posts nothing.
      if (muteMessage.isMuted && muteMessage.muteDuration != null) {
        ConversationId conversationId = new ConversationId(muteMessage.conversationId);
        somethingNotificationManager.tChatCore.post(
            new ChatEvent.ConversationMuted(true, conversationId, muteMessage.muteDuration));
      } else if (!muteMessage.isMuted) {
        ConversationId conversationId = new ConversationId(muteMessage.conversationId);
        somethingNotificationManager.tChatCore.post(
            new ChatEvent.ConversationUnMuted(true, conversationId));
      }
    }
  }

  /**
   * This and refreshSessionDueToAConfigChange make the same renewal call and differ only in the
   * SessionOrigin they report.
   */
  public static final void refreshSessionDueToPushAvailabilityChange(XmppRtNotificationManager somethingNotificationManager) {
    somethingNotificationManager.renewSession.renewSessionInfo(SessionOrigin.XMPP_PUSH_AVAILABILITY_CHANGE);
  }

  public static final void refreshOwnProfile(XmppRtNotificationManager somethingNotificationManager) {
    somethingNotificationManager.usersData.fetchUsers();
  }

  public static final void syncContacts(XmppRtNotificationManager somethingNotificationManager, String backendPhoneBookId) {
    // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric id, so "42"
    // gives 42 while "abc" throws out of the dispatcher, and nothing here catches it.
    somethingNotificationManager.contactsEventObserver.onRtNotification(Integer.parseInt(backendPhoneBookId));
  }

  public static final void processMvnoNotification(
      XmppRtNotificationManager somethingNotificationManager,
      MvnoMessageDTO mvnoMessageDTO) {
    // The message goes on only when StringUtils2.isEmpty reports the country as empty or the
    // country equals one fixed value; a message with any other country is dropped.
    if (StringUtils2.isEmpty(mvnoMessageDTO.country) || Objects
        .equals("MovistarAR", mvnoMessageDTO.country)) {
      // The DTO's channel and privacy values are converted to domain enums before the notification
      // is built.
      NotificationChannel mappedChannel = NotificationChannelMappersKt.mapChannelDTOToChannelId(mvnoMessageDTO.channelId);
      NotificationPrivacy mappedPrivacy =
          NotificationChannelMappersKt.mapPrivacyDTOToNotificationPrivacy(mvnoMessageDTO.privacy);

      // Empty strings become null, so only non-empty text reaches MvnoComm: a subtitle of ""
      // becomes null and "x" stays "x"; summary follows the same rule.
      String subtitle =
          mvnoMessageDTO.subtitle != null && mvnoMessageDTO.subtitle.length() > 0 ? mvnoMessageDTO.subtitle
              : null;
      String summary =
          mvnoMessageDTO.summary != null && mvnoMessageDTO.summary.length() > 0 ? mvnoMessageDTO.summary
              : null;
      // Arguments are positional: id, title, singleText, action, then the cleaned subtitle and
      // summary, then the mapped channel and privacy.
      MvnoComm mvnoNotification =
          new MvnoComm(mvnoMessageDTO.id, mvnoMessageDTO.title, mvnoMessageDTO.singleText,
              mvnoMessageDTO.action, subtitle, summary, mappedChannel, mappedPrivacy);
      somethingNotificationManager.showMvnoNotification.invoke(mvnoNotification);
    }
  }

  public static final void refreshSessionDueToAConfigChange(XmppRtNotificationManager somethingNotificationManager) {
    somethingNotificationManager.renewSession.renewSessionInfo(SessionOrigin.XMPP_CONFIG_CHANGED);
  }

  public static final void processTicketingMessage(
      XmppRtNotificationManager somethingNotificationManager,
      TicketingMessageDTO ticketingMessageDTO) {
    // ticketId, title and type must all be non-null or the message is ignored; body is passed on
    // even when null.
    if (ticketingMessageDTO.ticketId != null
        && ticketingMessageDTO.title != null
        && ticketingMessageDTO.type != null) {
      TicketingRTNotificationHandler ticketingRTNotificationHandler =
          somethingNotificationManager.ticketingRTNotificationHandler;
      TicketingNotification ticketingNotification = new TicketingNotification(ticketingMessageDTO.ticketId,
          ticketingMessageDTO.title, ticketingMessageDTO.type, ticketingMessageDTO.body);
      // Notifies the ticketing listeners according to the notification type.
      switch (ticketingNotification.type) {
        // Each registered listener is told the failed ticket's id and title.
        case "ticketCreationFailed":
          for (TicketingNotificationListener listener : ticketingRTNotificationHandler.listeners) {
            listener.onTicketCreationFailed(ticketingNotification.ticketId, ticketingNotification.title);
          }
          break;
        // Status changes pass only the ticket id to every listener.
        case "statusChanged":
          for (TicketingNotificationListener listener : ticketingRTNotificationHandler.listeners) {
            listener.onTicketStatusChanged(ticketingNotification.ticketId);
          }
          break;
        // Any other type string is ignored, so a new ticketing type needs its own case here to
        // reach listeners.
        default:
          break;
      }
    }
  }

  /**
   * These three static accessors let the anonymous dispatcher read private collaborators through
   * an explicit manager argument.
   */
  public static final AssistantNotificationHandler getAssistantNotificationHandler(XmppRtNotificationManager somethingNotificationManager) {
    return somethingNotificationManager.assistantNotificationHandler;
  }

  public static final AppRatingNotificationHandler getAppRatingNotificationHandler(XmppRtNotificationManager somethingNotificationManager) {
    return somethingNotificationManager.appRatingNotificationHandler;
  }

  public static final SupportChatListener getSupportChatNotificationListener(XmppRtNotificationManager somethingNotificationManager) {
    return somethingNotificationManager.supportChatNotificationListener;
  }

  /**
   * Has no members and only a private constructor, so the static Companion field is its only
   * instance.
   */
  public static final class Companion {
    private Companion() {
    }
  }

  /**
   * Raw ValueAction, so it accepts any failure value; it logs one fixed line under TAG and
   * discards the value, so the failure details are not recorded.
   */
  static final class ErrorLogger<T> implements ValueAction {
    static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override public final void execute(Object value) {
      Logger.e(TAG, "Error processing RT notification");
    }
  }
}
