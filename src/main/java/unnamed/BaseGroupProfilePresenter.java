/*
 * Shared presenter logic for a group profile screen. setGroupData stores the view and data, makes
 * this presenter the view's callback, runs the subclass's initialize, then passes itself to the
 * event listener's onItemAdded. Subclasses supply the participant count, excluded ids and alert
 * mode that the add-participant action turns into a contact picker model. loadParticipants keeps
 * its promise in pendingRequest so onDestroy can cancel it, and postTimeout runnables share the
 * Handler that cancelPendingCallbacks empties; onDestroy needs setGroupData to have run first
 * because it uses view before clearing it.
 */
package unnamed;

import javax.inject.Provider;
import android.os.Handler;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.contactpicker.view.ContactPickerModel;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.participants.model.GroupDetailParticipant;
import com.elrefen.messenger.conversations.groupchat.domain.GroupData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Collection;
import java.util.Set;

public abstract class BaseGroupProfilePresenter implements GroupCreationSummaryView {

    static final int TIMEOUT_MS = 20 * 1000; // 20 seconds
    protected final JobEventListener eventBus;
    public final ConfigRepository settingsProvider;
    protected final ChatConversationRepository conversationStore;
    protected final Handler handler;
    protected final GroupProfileTracker analyticsTracker;
    protected final Provider<ContactPickerModelBuilder> pickerModelProvider;
    protected final GroupParticipantMapper participantMapper;
    private final ParticipantsLoader participantsLoader;
    protected GroupData groupData;
    public GroupDataView view;
    Promise pendingRequest;
    /**
     * Builds a new picker model on each run: the selection limit is the configured
     * maxPendingRequests minus getParticipantCount, so a limit of 10 with 4 participants allows 6
     * picks. addParticipant is called right after the picker opens, not after a choice is made.
     */
    private final ActionCommand addParticipantActionCommand = new ActionCommand() {

        @Override
        public final void execute() {
            ContactPickerModelBuilder builder = pickerModelProvider.get();
            builder.maxContactsSelection = settingsProvider.getCurrentConfig().maxPendingRequests - getParticipantCount();
            builder.excludedIds = getExcludedIds();
            builder.connectionAlertMode = getConnectionAlertMode();
            ContactPickerModel model = builder.build();
            view.openContactPicker(model);
            addParticipant();
        }
    };
    /**
     * Registered through onAlways, so loading is hidden and pendingRequest cleared once the load
     * settles either way, leaving onDestroy nothing to cancel.
     */
    private final AlwaysCallbacks.AlwaysListener<Set<ConversationParticipant>, Exception> loadParticipantsCallback = (state, resolved, rejected) -> {
        view.hideLoading();
        pendingRequest = null;
    };
    private final FailCallbacks.FailListener<Exception> loadFailCallback = rejected -> {
        view.hideLoading();
        view.showError();
    };

    public BaseGroupProfilePresenter(JobEventListener eventBus,
            ConfigRepository settingsProvider,
            ChatConversationRepository conversationStore,
            Handler handler,
            ParticipantsLoader participantsLoader,
            GroupProfileTracker analyticsTracker,
            Provider<ContactPickerModelBuilder> pickerModelProvider,
            GroupParticipantMapper participantMapper) {
        this.eventBus = eventBus;
        this.settingsProvider = settingsProvider;
        this.conversationStore = conversationStore;
        this.handler = handler;
        this.participantsLoader = participantsLoader;
        this.analyticsTracker = analyticsTracker;
        this.pickerModelProvider = pickerModelProvider;
        this.participantMapper = participantMapper;
    }

    @Override
    public final void setGroupData(GroupDataView view, GroupData data) {
        this.view = view;
        this.groupData = data;
        this.view.setCallback(this);
        // initialize runs only after view and groupData are assigned, so subclasses can read both.
        this.initialize();
        eventBus.onItemAdded(this);
    }

    protected abstract int getParticipantCount();

    protected abstract ContactPickerModel.ConnectionAlertMode getConnectionAlertMode();

    protected abstract Set<String> getExcludedIds();

    protected abstract void initialize();

    /**
     * The listeners are chained in the order always, fail, then the caller's done listener; the
     * stored value is what the last onDone returns, and onDestroy later hands it to
     * PromiseUtils.cancelPromise.
     */
    protected final void loadParticipants(Collection<String> participantIds,
            DoneCallbacks.DoneListener<Set<ConversationParticipant>> loadedParticipants) {
        pendingRequest = participantsLoader.loadParticipants(participantIds)
                .onAlways(loadParticipantsCallback)
                .onFail(loadFailCallback)
                .onDone(loadedParticipants);
    }

    /**
     * The EMPTY-type item carries the add-participant action, so tapping it opens the contact
     * picker.
     */
    protected final GroupDetailParticipant buildAddParticipantItem() {
        GroupDetailParticipantFactory.Builder builder =
                new GroupDetailParticipantFactory.Builder(GroupDetailParticipant.Type.EMPTY);
        builder.actionCommand = addParticipantActionCommand;
        return builder.build();
    }

    public abstract void addParticipant();

    public abstract void editName();

    @Override
    public void onDestroy() {
        // Pending timeouts are dropped first so none runs against the view after it is set to null
        // below.
        cancelPendingCallbacks();
        eventBus.onItemRemoved(this);
        // The cast selects one setCallback overload so null can be passed without ambiguity.
        view.setCallback((GroupDataContract.MediaActionsCallback) null);
        if (pendingRequest != null) {
            PromiseUtils.cancelPromise(pendingRequest);
        }
        view = null;
    }

    protected final void postTimeout(Runnable runnable) {
        handler.postDelayed(runnable, TIMEOUT_MS);
    }

    protected final void cancelPendingCallbacks() {
        // A null token makes the handler remove every pending callback and message it holds, not
        // only those posted through postTimeout.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onLaunchCameraOptionTapped() {
        view.launchCamera();
    }

    @Override
    public final void onLaunchGalleryOptionTapped() {
        view.launchGallery();
    }

    @Override
    public void showCoverEditionOptions() {
    }

    public final void refreshView() {
        view.hideProgress();
        view.showError();
    }

    @Override
    public final void close() {
        // Closing only forwards to editName.
        editName();
    }
}
