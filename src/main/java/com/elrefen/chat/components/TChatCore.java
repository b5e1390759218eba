/*
 * Owns the chat's components and their start/stop lifecycle, and routes posted items to one of two
 * event listeners. startListening builds the components and moves the state to STARTING, which
 * starts each one and settles at STARTED. stopListening moves the state to STOPPING, which stops
 * the components, clears the set and settles at STOPPED. The instance passes itself into what it
 * builds, which gives those objects its post and dispatch. attachApi must run before
 * startListening for the components to receive an API; otherwise they get null.
 */
package com.elrefen.chat.components;

import dagger.Lazy;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.commons.concurrent.BusPostableItem;
import com.elrefen.commons.log.Logger;

import java.util.HashSet;
import java.util.Set;

import unnamed.ChatApiListener;
import unnamed.ChatBusDispatcher;
import unnamed.ChatComponent;
import unnamed.ChatEventFactory;
import unnamed.ChatConversationRepository;
import unnamed.ChatSession;
import unnamed.Clock;
import unnamed.ConversationInteractionComponent;
import unnamed.ConversationsRepository;
import unnamed.DeleteConversationHistory;
import unnamed.DeleteConversationHistoryProvider;
import unnamed.FileHelper;
import unnamed.HasUnreadConversations;
import unnamed.JobEventListener;
import unnamed.MessageListener;
import unnamed.PendingMessagesRepository;
import unnamed.UndeliveredMessageStore;
import unnamed.ResourceDownloader;
import unnamed.StanzaUtils;
public final class TChatCore implements ChatBusDispatcher {

  /**
   * Only its three fields are read, to build the DeleteConversationHistory that is handed to the
   * interaction component.
   */
  private final DeleteConversationHistoryProvider coreDependencies;

  /**
   * Only STARTING and STOPPING trigger work in setState; the other values are only recorded, and
   * this class never sets DISABLED or ERROR.
   */
  public enum ComponentState {
    DISABLED,
    STARTING,
    STARTED,
    STOPPING,
    STOPPED,
    ERROR
  }

  private final JobEventListener bus;
  private final JobEventListener appBus;
  private final ResourceDownloader messageStore;
  /**
   * This is a HashSet, so components start and stop in no defined order.
   */
  private final Set<ChatComponent> components = new HashSet<>();
  private final FileHelper conversationRepository;

  private final StanzaUtils threadScheduler;
  private final ConversationsRepository messageSender;
  private final ChatStateProvider chatStateProvider;
  private final Clock timeProvider;
  private final MessageListener chatConnection;
  private final ChatEventFactory chatSettings;
  private final PendingMessagesRepository chatHelper;
  private final Lazy<ChatSession> chatComponentProvider;
  private final ChatConversationRepository conversationStore;
  private final Lazy<UndeliveredMessageStore> presenceProvider;

  private final HasUnreadConversations notifier;

  private ComponentState state = ComponentState.STOPPED;
  private ChatApi chatApi;


  public TChatCore(ResourceDownloader messageStore,
                   FileHelper conversationRepository,
                   JobEventListener appBus,
                   JobEventListener bus,
                   StanzaUtils threadScheduler,
                   ChatStateProvider chatStateProvider,
                   Clock timeProvider,
                   MessageListener chatConnection,
                   ChatEventFactory chatSettings,
                   Lazy<ChatSession> chatComponentProvider,
                   ChatConversationRepository conversationStore,
                   Lazy<UndeliveredMessageStore> presenceProvider,
                   PendingMessagesRepository chatHelper,
                   HasUnreadConversations notifier, DeleteConversationHistoryProvider coreDependencies,
                   ConversationsRepository messageSender) {
    this.threadScheduler = threadScheduler;
    this.messageStore = messageStore;
    this.conversationRepository = conversationRepository;
    this.appBus = appBus;
    this.bus = bus;
    this.chatStateProvider = chatStateProvider;
    this.timeProvider = timeProvider;
    this.chatConnection = chatConnection;
    this.chatSettings = chatSettings;
    this.chatComponentProvider = chatComponentProvider;
    this.conversationStore = conversationStore;
    this.presenceProvider = presenceProvider;
    this.chatHelper = chatHelper;
    this.notifier = notifier;
    this.coreDependencies = coreDependencies;
    this.messageSender = messageSender;
  }

  /**
   * Lazy.get is called here, so the session and the undelivered store are not obtained until the
   * first start.
   */
  @Override
  public final void startListening() {
    // Each call builds and adds new component instances. The set is cleared when stopping.
    components.add(new ConversationInteractionComponent(bus,
            messageStore,
            chatComponentProvider.get(),
            conversationStore,
            this,
            timeProvider,
            conversationRepository,
            threadScheduler,
            chatStateProvider,
            chatConnection, chatSettings,
            presenceProvider.get(),
            chatHelper,
            notifier,
            new DeleteConversationHistory(coreDependencies.conversationDataProvider,
                    coreDependencies.conversationsRepository,
                    coreDependencies.chatStateProvider,
                    this),
            appBus, messageSender
    ));
    components.add(new ChatApiListener(bus));
    setState(ComponentState.STARTING);
  }

  @Override
  public final void stopListening() {
    setState(ComponentState.STOPPING);
  }

  /**
   * The new state is stored before the switch because startComponents and stopComponents call back
   * into setState, and storing it afterwards would overwrite the nested result. Trace: going from
   * STOPPED to STARTING stores STARTING and starts the components, then the nested call stores
   * STARTED, which remains the final state.
   */
  private void setState(ComponentState componentState) {
    if (!componentState.equals(state)) {
      this.state = componentState;
      switch (componentState) {
        case STOPPING:
          stopComponents();
          break;
        case STARTING:
          startComponents();
          break;
        default:
          break;
      }
    } else {
      // Asking for the state it already has runs no start or stop work and only logs.
      Logger.w("MainModule", "Attemping to set again current state -> " + componentState);
    }
  }

  /**
   * Each component receives whatever API attachApi had stored at this moment; a later attachApi
   * does not reach components that are already started.
   */
  private void startComponents() {
    for (ChatComponent component : components) {
      component.start(chatApi);
    }
    setState(ComponentState.STARTED);
  }

  private void stopComponents() {
    for (ChatComponent component : components) {
      component.stop();
    }
    // Once cleared, a stopped component is never started again by a later startListening.
    components.clear();
    setState(ComponentState.STOPPED);
  }

  /**
   * An item is delivered once per domain in its list, so two domains mean two deliveries. The
   * affinity picks the listener call: MAIN_THREAD uses onItemDeselected, THREAD uses
   * onItemSelected, and anything else, such as ANY, uses onItemUpdated. For example,
   * ResendMessages goes to onItemSelected and SetIsTyping goes to onItemUpdated.
   */
  @Override
  public final void post(BusPostableItem event) {
    for (BusPostableItem.ItemDomain domain : event.getDomains()) {
      JobEventListener targetEventBus;
      if (domain.getDomain() == "APP_ITEM_DOMAIN") {
        targetEventBus = appBus;
      } else {
        targetEventBus = bus;
      }
      switch (event.getAffinity()) {
        case MAIN_THREAD:
          targetEventBus.onItemDeselected(event);
          break;
        case THREAD:
          targetEventBus.onItemSelected(event);
          break;
        default:
          targetEventBus.onItemUpdated(event);
          break;
      }
    }
  }

  @Override
  public final void attachApi(ChatApi api) {
    this.chatApi = api;
  }

  /**
   * Sends any object straight to bus through onItemSelected, with no domain or affinity lookup.
   */
  @Override
  public final void dispatch(Object event) {
    bus.onItemSelected(event);
  }
}
