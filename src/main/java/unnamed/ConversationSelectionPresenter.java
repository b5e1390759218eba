package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u001e\n\u0002\u0018\u0002\n\0\b\u0017\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000b\u001a\u00020\fJ\u0006\u0010\u000f\u001a\u00020\u000eJ\b\u0010\u0010\u001a\u00020\u000eH\u0016J\b\u0010\u0011\u001a\u00020\u000eH\u0016J&\u0010\u0012\u001a\u00020\u000e2\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u000b\u001a\u00020\f2\f\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00170\u0016H\u0002R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018",
   d2 = {"Lcom/elrefen/messenger/conversations/conversationscreen/conversationmenu/editmode/ConversationEditModePresenter;", "Lcom/elrefen/messenger/conversations/conversationscreen/conversationmenu/editmode/ConversationSelection;", "getSelectedMessagesActions", "Lcom/elrefen/messenger/conversations/conversationscreen/conversationmenu/editmode/GetSelectedMessagesActionsInteractor;", "(Lcom/elrefen/messenger/conversations/conversationscreen/conversationmenu/editmode/GetSelectedMessagesActionsInteractor;)V", "conversationRepresentation", "Lcom/elrefen/chat/conversation/ConversationRepresentation;", "getConversationRepresentation", "()Lcom/elrefen/chat/conversation/ConversationRepresentation;", "setConversationRepresentation", "(Lcom/elrefen/chat/conversation/ConversationRepresentation;)V", "view", "Lcom/elrefen/messenger/conversations/conversationscreen/conversationmenu/editmode/ConversationEditModeView;", "onCreate", "", "onDestroy", "onLongPress", "onSelectionChanged", "updateUi", "conversationType", "Lcom/elrefen/chat/conversation/ConversationType;", "selectedItems", "", "Lcom/elrefen/messenger/conversations/conversationscreen/ui/component/bubbles/model/ConversationMessage;", "app_movistarARAllsdkRelease"}
)
public final class ConversationSelectionPresenter implements ConversationSelection {
   public ConversationSelectionView view;
   public ConversationWrapper conversation;
   private final GetSelectedMessagesActionsInteractor interactor;

   public ConversationSelectionPresenter(GetSelectedMessagesActionsInteractor getSelectedMessagesActions) {
      Intrinsics.checkParameterIsNotNull(getSelectedMessagesActions, "getSelectedMessagesActions");
      this.interactor = getSelectedMessagesActions;
   }

   @Override
   public void updateUi() {
      ConversationWrapper conversation = this.conversation;
      if (conversation != null) {
         ConversationSelectionView view = this.view;
         if (view != null) {
            view.startEditMode(conversation);
         }

      }
   }

   @Override
   public void computeSelectedActions() {
      ConversationSelectionView view = this.view;
      if (view != null) {
         Collection<ConversationMessage> messages = view.getSelectedMessages();
         if (messages.isEmpty()) {
            view.exitEditMode();
         } else {
            ConversationWrapper conversation = this.conversation;
            if (conversation != null) {
               ConversationType conversationType = conversation.getConversationType();
               Intrinsics.checkExpressionValueIsNotNull(conversationType, "it.conversationType");
               GetSelectedMessagesActionsInteractor interactor = this.interactor;
               Intrinsics.checkParameterIsNotNull(messages, "messages");
               Intrinsics.checkParameterIsNotNull(conversationType, "conversationType");
               RealtimeConfig config = interactor.config.getCurrentConfig();
               Collection actionSets = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));

               for (ConversationMessage message : messages) {
                  actionSets.add(message.getActions());
               }

               // Intersect the action sets so only actions shared by every selected message remain
               Iterator iterator = ((List)actionSets).iterator();
               if (!iterator.hasNext()) {
                  throw new UnsupportedOperationException("Empty collection can't be reduced.");
               }

               Object acc = iterator.next();
               while (iterator.hasNext()) {
                  Set set = (Set)iterator.next();
                  Set accSet = (Set)acc;
                  acc = CollectionsKt.toMutableSet(accSet);
                  Collection result = (Collection)acc;
                  Collection other;
                  if (set instanceof Set) {
                     other = set;
                  } else if (set instanceof Collection && (result.size() < 2 || !(set.size() > 2 && set instanceof ArrayList))) {
                     other = set;
                  } else {
                     other = CollectionsKt.toCollection(set, new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(set, 12))));
                  }

                  TypeIntrinsics.asMutableCollection(result).retainAll(other);
               }

               Iterable candidates = SetsKt.plus((Set)acc, ConversationMessage.Action.DELETE);
               Collection deletable = new ArrayList();

               for (Object element : candidates) {
                  boolean canDelete;
                  if ((ConversationMessage.Action)element == ConversationMessage.Action.DELETE) {
                     if (conversationType != ConversationType.SUPPORT_CHAT) {
                        Intrinsics.checkExpressionValueIsNotNull(config, "config");
                        canDelete = config.isMessageDeletionEnabled();
                     } else {
                        canDelete = false;
                     }
                  } else {
                     canDelete = true;
                  }

                  if (canDelete) {
                     deletable.add(element);
                  }
               }

               Collection forwardable = new ArrayList();

               for (Object element : (List)deletable) {
                  boolean canForward;
                  if ((ConversationMessage.Action)element == ConversationMessage.Action.FORWARD && messages.size() != 1) {
                     Intrinsics.checkExpressionValueIsNotNull(config, "config");
                     canForward = config.isForwardOnMultiselectionEnabled();
                  } else {
                     canForward = true;
                  }

                  if (canForward) {
                     forwardable.add(element);
                  }
               }

               Set filterDeleteAndForward = CollectionsKt.toSet((List)forwardable);
               view.showSelectedCount(messages.size());
               view.showActions(filterDeleteAndForward);
            }
         }
      }

   }
}
