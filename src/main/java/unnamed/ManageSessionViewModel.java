/*
 * Backs a data-bound screen that lists the current device's session and the sessions on other
 * devices, and lets the user close those other sessions. loadDeviceSessions fetches both through
 * deferred results whose handlers run on the main UI thread. The other sessions become
 * DeviceSessionViewModel items in othersSession, whose list callback keeps the visibility flags in
 * step. Closing goes through a confirmation dialog, then closeSelectedSessions sends the request
 * and removes the closed items on success. Failures reach handleCloseException, which offers a
 * retry for connectivity errors. The static methods take the view model as an argument so the
 * anonymous callbacks and ManageSessionViewModel$3 can reach its private state.
 */
package unnamed;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ManageSessionViewModel extends BaseObservable {
    public final ManageSessionFeedbackProvider feedbackProvider;
    private final ResourceProvider resourceProvider;
    public final ManageSessionStatsClient statisticsClient;
    public final SettingsAnalytics settingsAnalyticsTracker;
    private final CloseSessions closeSessions;
    private final GetDeviceSession getDeviceSession;
    private final GetOtherDeviceSessions getOtherDeviceSessions;

    /**
     * Stays null until the current-session request resolves.
     */
    public final ObservableField<DeviceSessionViewModel> currentDeviceSession;
    /**
     * Starts true so the indicator shows before the first load finishes; the other-sessions list
     * callback and updateOtherDeviceSession turn it off.
     */
    public final ObservableField<Boolean> shouldDisplayLoadingIndicator;
    public final ObservableField<Boolean> shouldDisplayEmptyText;
    /**
     * Holds the other devices' items, each built with a close action; closeSelectedSessions
     * removes items from it only after CloseSessions reports success.
     */
    public final ObservableList<DeviceSessionViewModel> othersSession;
    /**
     * Set true only when the other-sessions request fails; loadDeviceSessions resets it at the
     * start of each load.
     */
    public final ObservableField<Boolean> shouldDisplayErrorInfo;
    public final ObservableField<Boolean> shouldDisplayOtherDevices;

    public ManageSessionViewModel(
            ManageSessionFeedbackProvider feedbackProvider,
            ResourceProvider resourceProvider,
            ManageSessionStatsClient statisticsClient,
            SettingsAnalytics settingsAnalyticsTracker,
            CloseSessions closeSessions,
            GetDeviceSession getDeviceSession,
            GetOtherDeviceSessions getOtherDeviceSessions
    ) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.statisticsClient = statisticsClient;
        this.settingsAnalyticsTracker = settingsAnalyticsTracker;
        this.closeSessions = closeSessions;
        this.getDeviceSession = getDeviceSession;
        this.getOtherDeviceSessions = getOtherDeviceSessions;
        this.currentDeviceSession = new ObservableField<>();
        this.shouldDisplayLoadingIndicator = new ObservableField<>(true);
        this.shouldDisplayEmptyText = new ObservableField<>(false);
        this.shouldDisplayErrorInfo = new ObservableField<>(false);
        this.shouldDisplayOtherDevices = new ObservableField<>(false);
        this.othersSession = new ObservableArrayList<>();
        // Each change of the other sessions' list (a load, a close) sets the visibility flags anew.
        this.othersSession.addOnListChangedCallback(new ObservableListCallback<>(new ManageSessionViewModel$a<>(this)));
    }

    /**
     * Starts two independent requests, each handled on the main UI thread: the current session
     * fills currentDeviceSession, and the other sessions replace othersSession. Only the second
     * request has a fail handler, so only its failure raises shouldDisplayErrorInfo.
     */
    public final void loadDeviceSessions() {
        // Clears an earlier error first so a reload does not keep showing it while the new
        // requests run.
        shouldDisplayErrorInfo.set(false);
        DeferredBinder.done(getDeviceSession.execute(), ExecutionThread.Ui.Main.INSTANCE, new Function1<DeviceSession, Unit>() {
            @Override
            public final Unit invoke(DeviceSession session) {
                Intrinsics.checkParameterIsNotNull(session, "session");
                // The current session's item gets no close action, unlike the items built in
                // updateOtherDeviceSession.
                currentDeviceSession.set(new DeviceSessionViewModel(session, getResourceProvider(ManageSessionViewModel.this)));
                return Unit.INSTANCE;
            }
        });
        // The fail handler is chained onto the result of done, so success and failure of the same
        // request are handled separately.
        DeferredBinder.fail(DeferredBinder.done(getOtherDeviceSessions.execute(), ExecutionThread.Ui.Main.INSTANCE, new Function1<Collection<DeviceSession>, Unit>() {
            @Override
            public final Unit invoke(Collection<DeviceSession> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                updateOtherDeviceSession(ManageSessionViewModel.this, it);
                return Unit.INSTANCE;
            }
        }), ExecutionThread.Ui.Main.INSTANCE, new Function1<SessionError, Unit>() {
            @Override
            public final Unit invoke(SessionError it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                shouldDisplayErrorInfo.set(true);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Closes the given sessions in one request. The selection is the single session being closed,
     * or null when all other sessions are being closed. It is handed to the error handler so that
     * a retry covers the same scope.
     */
    private final void closeSelectedSessions(List<DeviceSessionViewModel> selectedSession, final DeviceSessionViewModel selection) {
        // Copies the list because the caller may pass othersSession itself, and the success
        // callback removes from othersSession while iterating this copy; iterating the live list
        // there would throw ConcurrentModificationException.
        final ArrayList sessionsCopy = new ArrayList((Collection)selectedSession);
        CloseSessions closeSessions = this.closeSessions;
        // Unwraps each item to its DeviceSession, presizing to the list's size; the default of 10
        // only applies to iterables that are not collections.
        Collection collection = (Collection)new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)sessionsCopy, 10));
        Iterator iterator = ((Iterable)sessionsCopy).iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            collection.add(((DeviceSessionViewModel)object).deviceSession);
        }
        // The sessions go to CloseSessions as a set, so a session listed twice is sent once.
        DeferredBinder.fail(DeferredBinder.done(closeSessions.execute(CollectionsKt.toSet((Iterable)((List)collection))), ExecutionThread.Ui.Main.INSTANCE, new Function1<Unit, Unit>() {
            @Override
            public final Unit invoke(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                Collection collection = (Collection)sessionsCopy;
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    DeviceSessionViewModel element = (DeviceSessionViewModel)iterator.next();
                    // Each removal fires the list callback, so closing the last item switches the
                    // screen to the empty text; remove matches items by their equals.
                    othersSession.remove(element);
                }
                return Unit.INSTANCE;
            }
        }), ExecutionThread.Ui.Main.INSTANCE, new Function1<SessionError, Unit>() {
            @Override
            public final Unit invoke(SessionError error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                // A failure leaves othersSession untouched.
                handleCloseException(ManageSessionViewModel.this, error, selection);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Static accessors used by the anonymous callbacks and ManageSessionViewModel$3 to read
     * private fields.
     */
    public static final ResourceProvider getResourceProvider(ManageSessionViewModel manageSessionViewModel) {
        return manageSessionViewModel.resourceProvider;
    }

    public static final SettingsAnalytics getSettingsAnalyticsTracker(ManageSessionViewModel manageSessionViewModel) {
        return manageSessionViewModel.settingsAnalyticsTracker;
    }

    /**
     * Replaces the other-sessions list with new items for the given sessions, each wired to
     * onCloseSession, then sets the visibility flags directly. For an empty collection the list
     * ends empty, other devices are hidden and the empty text shows. For three sessions the list
     * holds three items and the flags flip the other way. The loading indicator is off either way.
     */
    public static final void updateOtherDeviceSession(ManageSessionViewModel viewModel, Collection collection) {
        // Clearing first means a reload never keeps stale items; clear and addAll each fire the
        // list callback as well.
        viewModel.othersSession.clear();
        ObservableList observableList = viewModel.othersSession;
        Collection collection1 = (Collection)new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)collection, 10));
        Iterator iterator = ((Iterable)collection).iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            // This callback is what the item's close action calls, so closing any listed device
            // starts onCloseSession for it.
            collection1.add(new DeviceSessionViewModel((DeviceSession)object, viewModel.resourceProvider, (Function1) new Function1<DeviceSessionViewModel, Unit>() {
                @Override
                public final Unit invoke(DeviceSessionViewModel it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    onCloseSession(viewModel, it);
                    return Unit.INSTANCE;
                }
            }));
        }
        observableList.addAll((Collection)((List)collection1));
        viewModel.shouldDisplayOtherDevices.set(!collection.isEmpty());
        viewModel.shouldDisplayEmptyText.set(collection.isEmpty());
        viewModel.shouldDisplayLoadingIndicator.set(false);
    }

    /**
     * Logs the tap and asks for confirmation with a dialog that includes the device's name. It
     * closes that one session only on a POSITIVE answer; any other answer records a cancel tap.
     */
    public static final void onCloseSession(ManageSessionViewModel viewModel, DeviceSessionViewModel selection) {
        viewModel.settingsAnalyticsTracker.tracker.trackEvent(new AnalyticsEvent("session_management", "close_one_session", null, null, 12));
        ManageSessionFeedbackProvider manageSessionFeedbackProvider = viewModel.feedbackProvider;
        Intrinsics.checkParameterIsNotNull(selection, "selectedSession");
        Promise promise = manageSessionFeedbackProvider.feedbackFactory.showDialog(
                "",
                manageSessionFeedbackProvider.resourceProvider.getString(2131821439, selection.deviceSession.name),
                manageSessionFeedbackProvider.resourceProvider.getString(2131821434),
                manageSessionFeedbackProvider.resourceProvider.getString(2131820761)
        );
        // Throws if showDialog returned null, so the binding below always gets a promise.
        Intrinsics.checkExpressionValueIsNotNull(promise, "feedbackFactory.show(\"\",…ing.cancel)\n            )");
        DeferredBinder.done(promise, ExecutionThread.Ui.Main.INSTANCE, new Function1<FeedbackFactory.Result, Unit>() {
            @Override
            public final Unit invoke(FeedbackFactory.Result result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                if (FeedbackFactory.Result.POSITIVE == result) {
                    getSettingsAnalyticsTracker(viewModel).optionTapped("close_session");
                    handleCloseSession(viewModel, selection);
                } else {
                    getSettingsAnalyticsTracker(viewModel).optionTapped("cancel");
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Asks for confirmation before closing the sessions on every other device; ManageSessionViewModel$3 takes the
     * answer.
     */
    public final void onCloseAllSessions() {
        ResourceProvider resources = feedbackProvider.resourceProvider;
        DeferredBinder.done(feedbackProvider.feedbackFactory.showDialog(resources.getString(2131821437),
                resources.getString(2131821436), resources.getString(2131821435), resources.getString(2131820761)),
                ExecutionThread.Ui.Main.INSTANCE, new ManageSessionViewModel$3(this));
    }

    /**
     * Closes every item currently in othersSession with a null selection, so a connectivity retry
     * also targets all remaining sessions. The count is read right after the request starts; items
     * leave the list only in that request's success callback.
     */
    public static final void handleCloseOthersSession(ManageSessionViewModel viewModel) {
        viewModel.closeSelectedSessions((List)viewModel.othersSession, null);
        viewModel.statisticsClient.trackCloseAllOtherSessions(viewModel.othersSession.size());
    }

    /**
     * Wraps the one session in a list and also passes it as the selection, so a retry after a
     * connectivity error closes just this session again.
     */
    public static final void handleCloseSession(ManageSessionViewModel viewModel, DeviceSessionViewModel selectedSession) {
        viewModel.closeSelectedSessions(CollectionsKt.listOf(selectedSession), selectedSession);
        viewModel.statisticsClient.trackCloseOtherSession();
    }

    /**
     * Maps a close failure to feedback. A connectivity error opens a dialog that can retry the
     * same close, and the unknown error shows a message. Any other error value throws
     * NoWhenBranchMatchedException.
     */
    public static final void handleCloseException(final ManageSessionViewModel viewModel, SessionError error, final DeviceSessionViewModel selectedSession) {
        if (Intrinsics.areEqual(error, SessionError.ConnectivityError.connectivityError)) {
            // An empty selection means all other sessions were being closed
            final Optional optional = OptionalKt.toOptional(selectedSession);
            ManageSessionFeedbackProvider manageSessionFeedbackProvider = viewModel.feedbackProvider;
            Promise promise = manageSessionFeedbackProvider.feedbackFactory.showDialog(
                    manageSessionFeedbackProvider.resourceProvider.getString(2131821442),
                    manageSessionFeedbackProvider.resourceProvider.getString(2131821441),
                    manageSessionFeedbackProvider.resourceProvider.getString(2131821079),
                    manageSessionFeedbackProvider.resourceProvider.getString(2131821217)
            );
            Intrinsics.checkExpressionValueIsNotNull(promise, "feedbackFactory.show(\n  …eric_retry)\n            )");
            DeferredBinder.done(promise, ExecutionThread.Ui.Main.INSTANCE, new Function1<FeedbackFactory.Result, Unit>() {
                @Override
                public final Unit invoke(FeedbackFactory.Result result) {
                    Intrinsics.checkParameterIsNotNull(result, "result");
                    // Only a NEGATIVE answer retries; any other answer leaves the failed sessions
                    // listed. Exactly one of the two branches below runs, depending on whether a
                    // selection was present.
                    if (FeedbackFactory.Result.NEGATIVE == result) {
                        optional.ifPresent(new Consumer<DeviceSessionViewModel>() {
                            @Override
                            public final void accept(DeviceSessionViewModel it) {
                                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                                handleCloseSession(viewModel, it);
                            }
                        });
                        optional.executeIfAbsent(new Runnable() {
                            @Override
                            public final void run() {
                                // Retrying all reads othersSession anew, so it covers whatever is
                                // still listed at that moment.
                                handleCloseOthersSession(viewModel);
                            }
                        });
                    }
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        // Errors are compared by equality with the two known values; anything else is not handled
        // here.
        if (!Intrinsics.areEqual(error, SessionError.UnknownError.unknownError)) {
            throw new NoWhenBranchMatchedException();
        }
        ManageSessionFeedbackProvider manageSessionFeedbackProvider = viewModel.feedbackProvider;
        // Shows a message with no retry, and the sessions stay listed.
        manageSessionFeedbackProvider.feedbackFactory.showMessage(manageSessionFeedbackProvider.resourceProvider.getString(2131821444), manageSessionFeedbackProvider.resourceProvider.getString(2131821443));
    }
}
