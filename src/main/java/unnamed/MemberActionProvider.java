package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public interface MemberActionProvider {
	ActionCommand openProfileCommand(Contact2 participant);
	ActionCommand createActionCommand(Contact2 participant);
	boolean isBanSupported();
	boolean isRemoveSupported();
	boolean isReportSupported();
}
