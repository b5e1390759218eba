/*
 * Builds menu action commands for a single conversation by delegating to injected per-action
 * factories and fixing the origin each action carries. Each create method takes a
 * ConversationWrapper and reads from it only what its delegate needs. Mute and clear history get
 * the whole wrapper, exit and remove get the id and group type, and contact info gets the remote
 * jid. Some collaborators are public fields that other code reads directly instead of going
 * through a create method.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions.ClearHistoryActionCommand;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.conversations.recentsv2.action.ShowExitGroupDialogAction;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ConversationMenuActionFactory {
   private final ConversationMenuDependencies menuDependencies;
   private final ClearHistoryActionCommandFactory clearHistoryFactory;
   private final ConversationMenuPlaceholder placeholder;
   private final MuteCommandFactory muteFactory;
   public final OpenSupportChatActionCommandProvider startChatCommandFactory;
   public final CopyMessagesCommandFactory copyCommandFactory;
   public final DownloadDocumentActionProvider downloadCommandFactory;
   public final ForwardMessageActionProvider forwardCommandFactory;
   public final DeleteMessagesCommandFactory deleteCommandFactory;
   private final ShowExitGroupDialogActionProvider exitGroupFactory;
   private final ShowRemoveGroupDialogActionProvider deleteFactory;
   private final ShowRemoveGroupInOneStepDialogWithActionProvider contactInfoFactory;
   public final OpenCreateLegacyTicketFlow createTicketCommand;

   /**
    * Several parameter names differ from the fields they fill: stateTracker fills
    * startChatCommandFactory, muteChecker fills downloadCommandFactory, blockChecker fills
    * forwardCommandFactory, and navigator fills createTicketCommand.
    */
   public ConversationMenuActionFactory(ConversationMenuDependencies menuDependencies, ClearHistoryActionCommandFactory clearHistoryFactory, ConversationMenuPlaceholder placeholder, MuteCommandFactory muteFactory, OpenSupportChatActionCommandProvider stateTracker, CopyMessagesCommandFactory copyCommandFactory, DownloadDocumentActionProvider muteChecker, ForwardMessageActionProvider blockChecker, DeleteMessagesCommandFactory deleteCommandFactory, ShowExitGroupDialogActionProvider exitGroupFactory, ShowRemoveGroupDialogActionProvider deleteFactory, ShowRemoveGroupInOneStepDialogWithActionProvider contactInfoFactory, OpenCreateLegacyTicketFlow navigator) {
      this.menuDependencies = menuDependencies;
      this.clearHistoryFactory = clearHistoryFactory;
      this.placeholder = placeholder;
      this.muteFactory = muteFactory;
      this.startChatCommandFactory = stateTracker;
      this.copyCommandFactory = copyCommandFactory;
      this.downloadCommandFactory = muteChecker;
      this.forwardCommandFactory = blockChecker;
      this.deleteCommandFactory = deleteCommandFactory;
      this.exitGroupFactory = exitGroupFactory;
      this.deleteFactory = deleteFactory;
      this.contactInfoFactory = contactInfoFactory;
      this.createTicketCommand = navigator;
   }

   /**
    * Tags the command with MuteOrigin.CONVERSATION whatever the caller.
    */
   public ActionCommand createMuteAction(ConversationWrapper conversation) {
      return this.muteFactory.createCommand(conversation, MuteOrigin.CONVERSATION);
   }

   public ActionCommand createClearHistoryAction(ConversationWrapper conversation) {
      // The origin is fixed to ClearHistoryActionCommand.Origin.CONVERSATION, so this path never
      // produces another origin.
      return this.clearHistoryFactory.createClearHistoryCommand(conversation, ClearHistoryActionCommand.Origin.CONVERSATION);
   }

   public ActionCommand createExitGroupAction(ConversationWrapper conversation) {
      // Exit passes ShowExitGroupDialogAction.Origin.GROUP_DETAIL, unlike mute and clear history,
      // which pass a CONVERSATION origin.
      return this.exitGroupFactory.createExitGroupAction(conversation.getConversationId(), ShowExitGroupDialogAction.Origin.GROUP_DETAIL, conversation.getGroupType());
   }

   public ActionCommand createDeleteAction(ConversationWrapper conversation) {
      // Remove takes no origin; only the conversation id and group type reach its delegate.
      return this.deleteFactory.createRemoveGroupAction(conversation.getConversationId(), conversation.getGroupType());
   }

   public ActionCommand createContactInfoAction(ConversationWrapper conversation) {
      // The contact info command depends on getRemoteJid alone, and the delegate's get runs once
      // for each command created.
      return this.contactInfoFactory.get(conversation.getRemoteJid());
   }
}
