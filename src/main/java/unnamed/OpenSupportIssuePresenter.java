package unnamed;

import android.os.Bundle;

import com.elrefen.messenger.support.opensupportissue.ui.view.Error;
import com.elrefen.support.ticketing.domain.TicketCreationDuplicatedStep;
import com.elrefen.support.ticketing.domain.TicketCreationLongTextStep;
import com.elrefen.support.ticketing.domain.TicketCreationMissingContactInfoStep;
import com.elrefen.support.ticketing.domain.TicketCreationOption;
import com.elrefen.support.ticketing.domain.TicketCreationPhoneNumberStep;

import java.util.List;

/** Runs the ticket creation screen (OpenSupportIssueView) and the steps' fragments: what each answer and button does. */
public interface OpenSupportIssuePresenter {
    String getToolbarTitle();

    void initialize(OpenSupportIssueView view, List<String> preFilledSteps);

    void restore(OpenSupportIssueView view, Bundle savedState);

    void saveState(Bundle outState);

    void onCancel();

    void onBack();

    void retry(Error error);

    void onOptionSelected(TicketCreationOption option);

    void sendPhoneNumber(TicketCreationPhoneNumberStep step, String phoneNumber);

    void submitDescription(TicketCreationLongTextStep step, String description);

    void onDuplicatedStep(TicketCreationDuplicatedStep step);

    void onMissingContactInfo(TicketCreationMissingContactInfoStep step);
}
