/*
 * Contract for per-member actions: a profile command, a row action command, and whether ban,
 * remove and report are offered.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public interface MemberActionProvider {
	ActionCommand openProfileCommand(ConversationParticipant participant);
	ActionCommand createActionCommand(ConversationParticipant participant);
	boolean isBanSupported();
	boolean isRemoveSupported();
	boolean isReportSupported();
}
