package unnamed;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * The comms modules' empty cases for each IP comms status, with the commands their buttons run:
 * start a conversation (phone book ready), sync the phone book, pick a logged-in IP comms line,
 * switch to the IP comms account, hire a line and retry the multiplan state.
 */
public final class EmptyCasesPresentationModel {
    public final ResourceWrapper resourceProvider;
    public final ActionCommand phoneBookReadyAction;
    public final ActionCommand noPhoneBookAction;
    private final ActionCommand lineSelectorAction;
    private final ActionCommand switchAction;
    private final ActionCommand hireAction;
    private final ActionCommand retryAction;

    public EmptyCasesPresentationModel(ResourceWrapper resourceProvider, ActionCommand phoneBookReadyAction,
            ActionCommand noPhoneBookAction, ActionCommand lineSelectorAction, ActionCommand switchAction,
            ActionCommand hireAction, ActionCommand retryAction) {
        this.resourceProvider = resourceProvider;
        this.phoneBookReadyAction = phoneBookReadyAction;
        this.noPhoneBookAction = noPhoneBookAction;
        this.lineSelectorAction = lineSelectorAction;
        this.switchAction = switchAction;
        this.hireAction = hireAction;
        this.retryAction = retryAction;
    }

    public static EmptyCaseModulePresentationModel toPresentationModel(CommsModuleEmptyCaseModel emptyCase) {
        return new EmptyCaseModulePresentationModel(emptyCase);
    }

    public CommsModulePresentationModel emptyCaseForSwitchWithLoggedInLines(EmptyCaseStyle style) {
        return item(R.string.conversation_list_has_other_ipcomms_subscription_logged_in_empty_case_title,
                R.string.conversation_list_empty_case_has_other_ipcomms_subscription_selector_description,
                R.string.ipcomms_line_selector_button, lineSelectorAction, style);
    }

    public CommsModulePresentationModel emptyCaseForSwitch(EmptyCaseStyle style) {
        return item(R.string.conversations_empty_case_title,
                R.string.conversation_list_empty_case_has_other_ipcomms_subscription_switch_description,
                R.string.phonebooks_multiplan_empty_case_no_ipcomms_logged_in_button, switchAction, style);
    }

    public CommsModulePresentationModel emptyCaseForHire(EmptyCaseStyle style) {
        return item(R.string.conversations_empty_case_title,
                R.string.conversation_list_empty_case_has_other_ipcomms_subscription_hire_description,
                R.string.phonebooks_multiplan_empty_case_no_ipcomms_button, hireAction, style);
    }

    public CommsModulePresentationModel emptyCaseForNoAction(EmptyCaseStyle style) {
        return toPresentationModel(new EmptyCaseItem(resourceProvider.getString(R.string.conversations_empty_case_title),
                resourceProvider.getString(R.string.conversation_list_empty_case_has_other_ipcomms_subscription_logout_description),
                R.drawable.icn_emp_chat, null, style));
    }

    public CommsModulePresentationModel emptyCaseForUnknownStatus(EmptyCaseStyle style) {
        return item(R.string.conversation_list_empty_case_status_error_title,
                R.string.conversation_list_empty_case_status_error_description,
                R.string.recents_multiplan_empty_case_unknown_button, retryAction, style);
    }

    private CommsModulePresentationModel item(int title, int body, int buttonText, ActionCommand action, EmptyCaseStyle style) {
        EmptyCaseButton button = new EmptyCaseButton(resourceProvider.getString(buttonText), action);
        return toPresentationModel(new EmptyCaseItem(resourceProvider.getString(title), resourceProvider.getString(body),
                R.drawable.icn_emp_chat, button, style));
    }
}
