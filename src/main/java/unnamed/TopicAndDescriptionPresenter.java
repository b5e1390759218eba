package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.support.opensupportissue.ui.view.Error;
import com.elrefen.support.ticketing.domain.TicketCreationDuplicatedStep;
import com.elrefen.support.ticketing.domain.TicketCreationLongTextStep;
import com.elrefen.support.ticketing.domain.TicketCreationMissingContactInfoStep;
import com.elrefen.support.ticketing.domain.TicketCreationOption;
import com.elrefen.support.ticketing.domain.TicketCreationPhoneNumberStep;
import com.elrefen.support.ticketing.domain.TicketCreationStep;
import com.elrefen.support.ticketing.ui.StepFlowType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Supplier;

/**
 * The two-step flows of the support chat (OpenSupportChatActivity) and the legacy ticket (CreateLegacyTicketActivity)
 * on the ticket creation's screen (OpenSupportIssueView): the topics' step (GetSupportChatCategoriesStep,
 * GetLegacyTicketingCategoriesStep), then the description's step (its send stays off below the step's minLength),
 * whose send hands the picked topic's key and the text to the flow's send; once that is done, the flow's end runs.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TopicAndDescriptionPresenter implements OpenSupportIssuePresenter {
    private final Activity activity;
    private final String toolbarTitle;
    private final Supplier<Promise> topics;
    private final Supplier<TicketCreationLongTextStep> description;
    private final BiFunction<String, String, Promise> send;
    private final Runnable sent;
    private final ResourceProvider resourceProvider;
    private final List<TicketCreationStep> steps = new ArrayList<>();
    private OpenSupportIssueView view;
    private String topicKey;
    private String text;

    public TopicAndDescriptionPresenter(Activity activity, String toolbarTitle,
            Supplier<Promise> topics, Supplier<TicketCreationLongTextStep> description,
            BiFunction<String, String, Promise> send, Runnable sent, ResourceProvider resourceProvider) {
        this.activity = activity;
        this.toolbarTitle = toolbarTitle;
        this.topics = topics;
        this.description = description;
        this.send = send;
        this.sent = sent;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public String getToolbarTitle() {
        return toolbarTitle;
    }

    @Override
    public void initialize(OpenSupportIssueView view, List<String> preFilledSteps) {
        this.view = view;
        loadTopics();
    }

    /** The flow starts again from its topics. */
    @Override
    public void restore(OpenSupportIssueView view, Bundle savedState) {
        initialize(view, null);
    }

    @Override
    public void saveState(Bundle outState) {
    }

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onBack() {
        if (steps.size() <= 1) {
            onCancel();
            return;
        }
        steps.remove(steps.size() - 1);
        view.setStep(steps.get(0), progressOf(1), StepFlowType.STEP_BACK);
    }

    @Override
    public void retry(Error error) {
        if (error == Error.OpenIssueError) {
            sendIssue();
        } else {
            loadTopics();
        }
    }

    @Override
    public void onOptionSelected(TicketCreationOption option) {
        topicKey = option.context.getSecond();
        show(description.get(), StepFlowType.STEP_FORWARD);
    }

    @Override
    public void submitDescription(TicketCreationLongTextStep step, String description) {
        text = description;
        sendIssue();
    }

    @Override
    public void sendPhoneNumber(TicketCreationPhoneNumberStep step, String phoneNumber) {
    }

    @Override
    public void onDuplicatedStep(TicketCreationDuplicatedStep step) {
    }

    @Override
    public void onMissingContactInfo(TicketCreationMissingContactInfoStep step) {
    }

    private void loadTopics() {
        steps.clear();
        view.showLoading(R.string.loading);
        topics.get()
                .onDone(step -> onMain(() -> {
                    view.hideLoading();
                    show((TicketCreationStep) step, StepFlowType.FIRST_STEP);
                }))
                .onFail(error -> onMain(() -> view.showError(Error.LoadOptionsError)));
    }

    private void sendIssue() {
        view.showLoading(R.string.loading);
        send.apply(topicKey, text)
                .onDone(done -> onMain(sent))
                .onFail(error -> onMain(() -> view.showError(Error.OpenIssueError)));
    }

    private void show(TicketCreationStep step, StepFlowType flowType) {
        steps.add(step);
        view.setStep(step, progressOf(steps.size()), flowType);
    }

    /** The share of the progress bar that the step at this position fills, out of the topics' step's count. */
    private int progressOf(int position) {
        return position * resourceProvider.getInteger(R.integer.create_ticket_flow_max_progress) / steps.get(0).maxSteps;
    }

    /** The answers arrive on the network's threads: the screen takes them on the main thread, while it lives. */
    private void onMain(Runnable action) {
        new ActionRunnerDefaults(activity).run(action);
    }
}
