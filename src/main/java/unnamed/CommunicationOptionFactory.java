/*
 * Turns a contact's phone numbers into the option rows shown for calling and chatting.
 * buildOptionItems orders the numbers by priority and makes one NumberPriorityComparator per
 * number. addOption fills each one and takes its last row from createOptionState, which yields a
 * tracked chat action only for verified, non-emergency numbers. The context handed in is kept as
 * an Activity and used to build that chat launch action.
 */
package unnamed;

import com.annimon.stream.Stream;

import dagger.Lazy;

import android.app.Activity;
import android.content.Context;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.InvalidConversationIdException;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CommunicationOptionFactory {

  private final CallLauncher callLauncher;
  private final CallInfoFactory callInfoFactory;
  private final CallSessionTracker callSessionTracker;
  private final CallDialogLauncher callDialogLauncher;
  private final ChatScreenLauncher chatScreenLauncher;
  /**
   * Lazy, so the statistics client is only obtained when a verified number needs a tracked chat
   * action.
   */
  private final Lazy<TelcoProfileStatisticsClient> statisticsClient;
  private final VoipFeatures voipFeatures;
  private final Activity activity;
  private final SessionReadyChecker sessionReadyChecker;
  private final SessionErrorAction sessionErrorAction;
  private final BuildFlavor buildFlavor;

  CommunicationOptionFactory(Context context, ChatScreenLauncher chatScreenLauncher,
      CallDialogLauncher callDialogLauncher,
      Lazy<TelcoProfileStatisticsClient> statisticsClient, CallLauncher callLauncher,
      VoipFeatures voipFeatures, SessionReadyChecker sessionReadyChecker,
      SessionErrorAction sessionErrorAction, CallSessionTracker callSessionTracker,
      CallInfoFactory callInfoFactory, BuildFlavor buildFlavor) {
    // The cast requires an Activity; any other Context fails here with ClassCastException.
    this.activity = (Activity) context;
    this.chatScreenLauncher = chatScreenLauncher;
    this.callDialogLauncher = callDialogLauncher;
    this.statisticsClient = statisticsClient;
    this.callLauncher = callLauncher;
    this.voipFeatures = voipFeatures;
    this.sessionReadyChecker = sessionReadyChecker;
    this.sessionErrorAction = sessionErrorAction;
    this.callSessionTracker = callSessionTracker;
    this.callInfoFactory = callInfoFactory;
    this.buildFlavor = buildFlavor;
  }

  /**
   * Returns max(1, n) options for n numbers: two numbers give two options in priority order, and
   * none gives one placeholder. A null collection fails on isEmpty.
   */
  public final List<NumberPriorityComparator> buildOptionItems(Collection<ContactInfo> contactInfos) {
    final List<NumberPriorityComparator> options = new ArrayList<>();
    if (contactInfos.isEmpty()) {
      // The placeholder has a null number and a DISABLED last row, which keeps the list non-empty.
      addOption(options, null);
    } else {
      // Sorts a stream over the numbers, so the caller's collection keeps its own order.
      Stream.of(contactInfos)
          .sorted(NumberPriorityComparator.PRIORITY_ORDER)
          .forEach(ci -> addOption(options, ci));
    }
    return options;
  }

  private void addOption(List<NumberPriorityComparator> options,
      ContactInfo contactInfo) {
    NumberPriorityComparator option = new NumberPriorityComparator();
    option.selectedNumber = contactInfo;
    // Only a real number can get an action; the placeholder always gets DISABLED.
    option.lastRow =
        contactInfo != null ? createOptionState(contactInfo) : ActionState.DISABLED;
    if (contactInfo != null) {
      ContactInfo.Companion.createAction(callInfoFactory, contactInfo);
      option.firstRow = null;
      ContactInfo.Companion.createAction(callInfoFactory, contactInfo);
      checkVoipCalling();
      option.secondRow = null;
      checkVoipCalling();
      callLauncher.callNumber(contactInfo.rawNumber);
      final CallCounterpart counterpart =
          callInfoFactory.createCounterpart(contactInfo.rawNumber, contactInfo.isVerified);
      callSessionTracker.isCallable(counterpart);
      option.thirdRow = null;
    }
    options.add(option);
  }

  private ActionState createOptionState(ContactInfo contact) {
    // Checked first, so an emergency number gets no chat action even when it is verified.
    if (contact.isEmergency) {
      return null;
    }
    if (contact.isVerified) {
      // A verified number opens a chat keyed by the contact's user id, not by the number.
      ConversationId conversationId = ConversationId.ofUserId(contact.userId);
      OpenChatActionData chatActionData = new OpenChatActionData(conversationId, conversationId.toJid());
      ActionCommand chatAction = chatScreenLauncher.createLaunchAction(activity, chatActionData);
      // Wrapping the launch action lets the chat be reported through trackChat on the statistics
      // client.
      ChatCommandAction trackedChatAction = new ChatCommandAction(statisticsClient.get(), chatAction);
      return new ActionState(trackedChatAction);
    }
    try {
      // Built only to validate the MSISDN; an invalid one is logged and yields null.
      ConversationId.ofMsisdn(contact.msisdn);
    } catch (InvalidConversationIdException e) {
      Logger.e("CommunicationOptionFactory", "Invalid ConversationId: " + e.getMessage());
      return null;
    }
    checkVoipCalling();
    checkVoipCalling();
    return null;
  }

  private boolean checkVoipCalling() {
    voipFeatures.isVoipCallingEnabled();
    return false;
  }
}
