/*
 * Decides whether the phone-book screen shows an empty case or the contacts list. attachView shows
 * the cached PhoneBookState, or loading if there is none, and then requests the multiplan state.
 * Four multiplan states call one action on the view as an EmptyCaseListener, so the attached view
 * must also implement that type. CURRENTLY_USING_IP_COMMS_LINE instead loads the PhoneBookState,
 * caches it and maps it onto the view. Contact sync changes reload that state directly, and user
 * data changes re-run attachView through TaskRunner.
 */
package unnamed;

import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState;
import com.elrefen.multiplan.MultiplanState;

public final class PhoneBookPresenter implements ContactsSyncCallbacks, UserDataChangeListener {
    public final ListenerRegistry listenerRegistry;
    private final TaskRunner jobDispatcher;
    private final GetMultiplanState multiplanStateSource;
    /**
     * Holds the multiplan request from the latest attachView; each attach replaces it.
     */
    public Promise multiplanPromise;
    /**
     * Cached result of the last load; while null, attachView shows loading instead of content.
     */
    PhoneBookState phoneBookState;
    private Promise phoneBookPromise;
    private final PhoneBookStateSource phoneBookStateSource;
    public final ResultListener resultListener;
    public final ResultHandler resultHandler;
    public PhoneBookView view;

    public PhoneBookPresenter(PhoneBookStateSource phoneBookStateSource, ResultListener resultListener, ResultHandler resultHandler, GetMultiplanState multiplanStateSource, ListenerRegistry listenerRegistry, TaskRunner jobDispatcher) {
        this.phoneBookStateSource = phoneBookStateSource;
        this.resultListener = resultListener;
        this.resultHandler = resultHandler;
        this.multiplanStateSource = multiplanStateSource;
        this.listenerRegistry = listenerRegistry;
        this.jobDispatcher = jobDispatcher;
    }

    public final void attachView(PhoneBookView view) {
        this.view = view;
        // With a cached state, loading is hidden and the view is updated at once; otherwise
        // loading stays until a load result arrives.
        if (this.phoneBookState != null) {
            view.hideLoading();
            updateView(view, this.phoneBookState);
        } else {
            view.showLoading();
        }
        // Every attach issues a new multiplan request, and its handler is bound to the view passed
        // in this call.
        this.multiplanPromise = this.multiplanStateSource.asObservable().onDone(new PromiseHandlers.Handler2(this.view) {
            @Override
            public final void onResult(Object response) {
                MultiplanState thirdPartyAppNumberSourceType = (MultiplanState) response;
                EmptyCaseListener listener = (EmptyCaseListener) getOwner();
                // Not logged in, logged in, no lines and UNKNOWN each call a different
                // EmptyCaseListener action; only an IP comms line in use leads to loading the
                // phone-book state.
                switch (thirdPartyAppNumberSourceType) {
                    case HAS_IPCOMMS_LINES_NOT_LOGGED_IN:
                        listener.onFirstAction();
                        return;
                    case HAS_IPCOMMS_LINES_LOGGED_IN:
                        listener.onSecondAction();
                        return;
                    case HAS_NO_IPCOMMS_LINES:
                        listener.onThirdAction();
                        return;
                    case UNKNOWN:
                        listener.onFourthAction();
                        return;
                    case CURRENTLY_USING_IP_COMMS_LINE:
                        PhoneBookPresenter.this.loadPhoneBookState();
                        return;
                    default:
                        return;
                }
            }
        });
    }

    /**
     * The previous load is cancelled first. The result is cached before the view bound at call
     * time is updated, so a later attach can show it without waiting.
     */
    final void loadPhoneBookState() {
        cancelPhoneBookLoad();
        this.phoneBookPromise = this.phoneBookStateSource.start().onDone(new PromiseHandlers.Handler2(this.view) {
            @Override
            public final void onResult(Object response) {
                PhoneBookState state = (PhoneBookState) response;
                PhoneBookPresenter.this.phoneBookState = state;
                PhoneBookPresenter.updateView((PhoneBookView) getOwner(), state);
            }
        });
    }

    /**
     * Only UPLOAD_LOCAL_PHONEBOOK and READY change the view; any other state leaves it as it is.
     * The view is a parameter so that callbacks can pass their bound owner.
     */
    static void updateView(PhoneBookView view, PhoneBookState state) {
        switch (state) {
            case UPLOAD_LOCAL_PHONEBOOK:
                view.showEmptyCase();
                return;
            case READY:
                view.showContactsList();
                return;
            default:
                return;
        }
    }

    /**
     * Does nothing before the first load has started.
     */
    public final void cancelPhoneBookLoad() {
        if (this.phoneBookPromise != null) {
            PromiseUtils.cancelPromise(this.phoneBookPromise);
        }
    }

    /**
     * Only sync states that report changes trigger a reload.
     */
    @Override
    public final void onStateChanged(ContactsSyncState contactsSyncState) {
        if (contactsSyncState.hasChanges()) {
            loadPhoneBookState();
        }
    }

    /**
     * Ignored until a view is attached; otherwise the refresh is queued on jobDispatcher instead
     * of running in this callback.
     */
    @Override
    public final void onChanged() {
        if (this.view != null) {
            this.jobDispatcher.post(() -> refreshView());
        }
    }

    /**
     * Re-running attachView repeats the whole flow, including a new multiplan request, for
     * whichever view is attached when the job runs.
     */
    private void refreshView() {
        attachView(this.view);
    }
}
