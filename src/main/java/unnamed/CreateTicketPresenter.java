package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.elrefen.messenger.R;
import com.elrefen.messenger.support.opensupportissue.ui.view.Error;
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail;
import com.elrefen.support.ticketing.data.TicketEventTrackingData;
import com.elrefen.support.ticketing.domain.TicketCreationDuplicatedStep;
import com.elrefen.support.ticketing.domain.TicketCreationLongTextStep;
import com.elrefen.support.ticketing.domain.TicketCreationMissingContactInfoStep;
import com.elrefen.support.ticketing.domain.TicketCreationOption;
import com.elrefen.support.ticketing.domain.TicketCreationPhoneNumberStep;
import com.elrefen.support.ticketing.domain.TicketCreationStep;
import com.elrefen.support.ticketing.ui.StepFlowType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * The ticket creation flow: loads the first step, then the step each answer leads to, keeping the
 * answers as the ticket's context; after the last answer it sends the ticket and opens it. Back
 * returns to the previous step; the steps shown survive the screen being re-created.
 */
public final class CreateTicketPresenter implements OpenSupportIssuePresenter {
    static final String STEPS_KEY = "create_ticket.steps";

    private final Activity activity;
    private final GetFirstTicketCreationStep getFirstTicketCreationStep;
    private final GetTicketCreationStep getTicketCreationStep;
    private final SetContext setContext;
    private final DeleteContext deleteContext;
    private final TicketContextRepository ticketContextRepository;
    private final TicketingApiClient ticketingApiClient;
    private final OpenTicketDetail openTicketDetail;
    private final SupportAreaAnalyticsTracker supportAreaAnalyticsTracker;
    private final ResourceProvider resourceProvider;

    private OpenSupportIssueView view;
    private List<String> preFilledSteps = Collections.emptyList();
    private ArrayList<TicketCreationStep> steps = new ArrayList<>();
    /** The step that failed to load, retried on LoadOptionsError; null for the first step. */
    private String failedStepId;

    public CreateTicketPresenter(Activity activity, GetFirstTicketCreationStep getFirstTicketCreationStep,
            GetTicketCreationStep getTicketCreationStep, SetContext setContext, DeleteContext deleteContext,
            TicketContextRepository ticketContextRepository, TicketingApiClient ticketingApiClient,
            OpenTicketDetail openTicketDetail, SupportAreaAnalyticsTracker supportAreaAnalyticsTracker,
            ResourceProvider resourceProvider) {
        this.activity = activity;
        this.getFirstTicketCreationStep = getFirstTicketCreationStep;
        this.getTicketCreationStep = getTicketCreationStep;
        this.setContext = setContext;
        this.deleteContext = deleteContext;
        this.ticketContextRepository = ticketContextRepository;
        this.ticketingApiClient = ticketingApiClient;
        this.openTicketDetail = openTicketDetail;
        this.supportAreaAnalyticsTracker = supportAreaAnalyticsTracker;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public String getToolbarTitle() {
        return resourceProvider.getString(R.string.support_area_title);
    }

    @Override
    public void initialize(OpenSupportIssueView view, List<String> preFilledSteps) {
        this.view = view;
        this.preFilledSteps = preFilledSteps;
        deleteContext.clear();
        loadFirstStep();
    }

    @Override
    public void restore(OpenSupportIssueView view, Bundle savedState) {
        this.view = view;
        ArrayList<TicketCreationStep> saved = (ArrayList<TicketCreationStep>) savedState.getSerializable(STEPS_KEY);
        if (saved == null || saved.isEmpty()) {
            loadFirstStep();
            return;
        }
        steps = saved;
        view.setStep(saved.get(saved.size() - 1), progressOf(saved.size()), StepFlowType.FIRST_STEP);
    }

    @Override
    public void saveState(Bundle outState) {
        outState.putSerializable(STEPS_KEY, new ArrayList<>(steps));
    }

    @Override
    public void onCancel() {
        deleteContext.clear();
        activity.finish();
    }

    @Override
    public void onBack() {
        if (steps.size() <= 1) {
            onCancel();
            return;
        }
        steps.remove(steps.size() - 1);
        view.setStep(steps.get(steps.size() - 1), progressOf(steps.size()), StepFlowType.STEP_BACK);
    }

    @Override
    public void retry(Error error) {
        if (error == Error.OpenIssueError) {
            sendTicket();
        } else if (steps.isEmpty()) {
            loadFirstStep();
        } else {
            loadStep(failedStepId);
        }
    }

    @Override
    public void onOptionSelected(TicketCreationOption option) {
        if (option.context != null) {
            setContext.store(option.context);
        }
        track(option.eventTracking);
        goForward(option.nextStepId);
    }

    @Override
    public void sendPhoneNumber(TicketCreationPhoneNumberStep step, String phoneNumber) {
        setContext.store(new Pair<>(step.contextKey, phoneNumber));
        track(step.eventTracking);
        goForward(step.nextStepId);
    }

    @Override
    public void submitDescription(TicketCreationLongTextStep step, String description) {
        setContext.store(new Pair<>(step.contextKey, description));
        track(step.eventTracking);
        goForward(step.nextStepId);
    }

    @Override
    public void onDuplicatedStep(TicketCreationDuplicatedStep step) {
        track(step.eventTracking);
    }

    @Override
    public void onMissingContactInfo(TicketCreationMissingContactInfoStep step) {
        track(step.eventTracking);
    }

    private void loadFirstStep() {
        failedStepId = null;
        view.showLoading(R.string.loading);
        getFirstTicketCreationStep.execute(preFilledSteps)
                .onDone(step -> onMain(() -> {
                    view.hideLoading();
                    showNext((TicketCreationStep) step, StepFlowType.FIRST_STEP);
                }))
                .onFail(error -> onMain(() -> view.showError(Error.LoadOptionsError)));
    }

    private void goForward(String nextStepId) {
        if (nextStepId == null) {
            sendTicket();
        } else {
            loadStep(nextStepId);
        }
    }

    private void loadStep(String stepId) {
        failedStepId = stepId;
        view.showLoading(R.string.loading);
        getTicketCreationStep.findById(stepId)
                .onDone(step -> onMain(() -> {
                    view.hideLoading();
                    showNext((TicketCreationStep) step, StepFlowType.STEP_FORWARD);
                }))
                .onFail(error -> onMain(() -> view.showError(Error.LoadOptionsError)));
    }

    private void showNext(TicketCreationStep step, StepFlowType flowType) {
        steps.add(step);
        view.setStep(step, progressOf(steps.size()), flowType);
    }

    /** The share of the progress bar that a step at this position fills, out of its flow's steps. */
    private int progressOf(int position) {
        return position * resourceProvider.getInteger(R.integer.create_ticket_flow_max_progress)
                / steps.get(steps.size() - 1).maxSteps;
    }

    private void sendTicket() {
        view.showLoading(R.string.loading);
        ticketingApiClient.neo.request(new CreateTicketRequest(ticketContextRepository.getContext()))
                .onDone(ticket -> onMain(() -> {
                    deleteContext.clear();
                    openTicketDetail.open(ticket.id, ticket.title);
                    activity.finish();
                }))
                .onFail(error -> onMain(() -> view.showError(Error.OpenIssueError)));
    }

    /** The steps' answers arrive on the network's threads: the screen takes them on the main thread, while it lives. */
    private void onMain(Runnable action) {
        new ActionRunnerDefaults(activity).run(action);
    }

    private void track(TicketEventTrackingData eventTracking) {
        if (eventTracking != null) {
            supportAreaAnalyticsTracker.analyticsTracker.track(
                    new AnalyticsEvent(eventTracking.category, eventTracking.action, eventTracking.label));
        }
    }
}
