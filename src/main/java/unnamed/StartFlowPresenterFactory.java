/*
 * Holds seven dependencies for building start-flow presenters as public final fields, set once in
 * the constructor and read directly by callers. The first three match, in type and order, the
 * arguments of the StartFlowPresenter constructor, and the others are carried alongside. The class
 * has no methods, so it does no building itself.
 */
package unnamed;

import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class StartFlowPresenterFactory {
  /**
   * Public final fields can be read by any caller and are never reassigned after construction.
   */
  public final StartFlowContactListPresenterFactory startFlowContactListPresenterFactory;
  public final StartFlowEmptyCaseFactory startFlowEmptyCaseFactory;
  public final ResourceProvider resourceProvider;
  public final GetSupportChatSessionConfig getSupportChatSessionConfig;
  public final ConversationFixedItemPresentationModelFactory conversationFixedItemStartFlowPresentationModelFactory;
  public final ConversationsAnalyticsTracker conversationsAnalyticsTracker;
  public final ScreenTransitionController screenTransitionController;
  
  /**
   * Checks every argument for null before assigning any field. A null argument therefore throws,
   * and no partly filled factory is created.
   */
  public StartFlowPresenterFactory(StartFlowContactListPresenterFactory startFlowContactListPresenterFactory, StartFlowEmptyCaseFactory startFlowEmptyCaseFactory, ResourceProvider resourceProvider, GetSupportChatSessionConfig getSupportChatSessionConfig, ConversationFixedItemPresentationModelFactory conversationFixedItemStartFlowPresentationModelFactory, ConversationsAnalyticsTracker conversationsAnalyticsTracker, ScreenTransitionController screenTransitionController){
    Intrinsics.checkParameterIsNotNull(startFlowContactListPresenterFactory, "startFlowContactListPresenterFactory");
    Intrinsics.checkParameterIsNotNull(startFlowEmptyCaseFactory, "startFlowEmptyCaseFactory");
    Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
    Intrinsics.checkParameterIsNotNull(getSupportChatSessionConfig, "getSupportChatSessionConfig");
    Intrinsics.checkParameterIsNotNull(conversationFixedItemStartFlowPresentationModelFactory, "conversationFixedItemStartFlowPresentationModelFactory");
    Intrinsics.checkParameterIsNotNull(conversationsAnalyticsTracker, "conversationsAnalyticsTracker");
    Intrinsics.checkParameterIsNotNull(screenTransitionController, "screenTransitionController");
    this.startFlowContactListPresenterFactory = startFlowContactListPresenterFactory;
    this.startFlowEmptyCaseFactory = startFlowEmptyCaseFactory;
    this.resourceProvider = resourceProvider;
    this.getSupportChatSessionConfig = getSupportChatSessionConfig;
    this.conversationFixedItemStartFlowPresentationModelFactory = conversationFixedItemStartFlowPresentationModelFactory;
    this.conversationsAnalyticsTracker = conversationsAnalyticsTracker;
    this.screenTransitionController = screenTransitionController;
  }
}
