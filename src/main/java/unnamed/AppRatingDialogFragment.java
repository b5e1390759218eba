/*
 * Dialog fragment that asks the user to rate the app and records the answer. Once the view exists
 * it drops the window title, reports the screen to screenTracker and wires the two buttons. Yes
 * opens the store page for this app's package, and No adds a listener to ratingStats. Either
 * answer then dismisses the dialog and asks resultStore's repository to update the status. When
 * that promise is done, it logs an analytics event with the string the promise resolved with.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

public final class AppRatingDialogFragment extends InjectedFragment {

    /**
     * These public fields are not set here. screenTracker is used in onViewCreated and the others
     * on click, so all must be assigned before then.
     */
    public UrlOpener navigator;
    public AppRatingApiHolder resultStore;
    public AppRatingStats ratingStats;
    public ScreenTransitionController screenTracker;
    public AppRatingEventTracker eventTracker;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493039, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        // Removes the dialog's title bar; Android accepts requestFeature only before the window
        // content is added.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        screenTracker.onScreenChanged(ScreenAnalyticsTracker.Screen.APP_RATING_DIALOG);

        ((TextView) view.findViewById(R.id.button_app_rating_no)).setOnClickListener(this::onNoClicked);
        ((TextView) view.findViewById(R.id.button_app_rating_yes)).setOnClickListener(this::onYesClicked);
    }

    @Override
    public final Callback<AppRatingDialogFragment> createInjector(InjectedActivity activity) {
        // Builds this fragment's injector from the component builder that the host activity
        // supplies.
        return activity.getComponent(ComponentBuilder.class).build();
    }

    private void onYesClicked(View view) {
        String packageName = getContext().getPackageName();
        navigator.openUrl(Uri.parse("market://details?id=" + packageName).toString());
        dismissAndFetch(6).onDone(this::trackYesAnswer);
    }

    private void onNoClicked(View view) {
        ratingStats.source.getCurrent().observers.add(new AppRatingStats.Listener(ratingStats));
        dismissAndFetch(0).onDone(this::trackNoAnswer);
    }

    /**
     * Dismisses first, then starts the status update. The caller chains its tracking onto the
     * returned promise, so the event is logged only after the update is done.
     */
    private Promise<String, Exception, Void> dismissAndFetch(int nextStatus) {
        dismiss();
        return resultStore.repository.updateStatus(nextStatus);
    }

    private void trackYesAnswer(String eventKey) {
        Intrinsics.checkParameterIsNotNull(eventKey, "sourceEventKey");
        eventTracker.tracker.track(new AnalyticsEvent("apprating", "apprating_yes", eventKey, null, 8));
    }

    private void trackNoAnswer(String eventKey) {
        Intrinsics.checkParameterIsNotNull(eventKey, "sourceEventKey");
        eventTracker.tracker.track(new AnalyticsEvent("apprating", "apprating_no", eventKey, null, 8));
    }

    public interface ComponentBuilder {

        Component build();
    }

    public interface Component extends Callback<AppRatingDialogFragment> {
    }
}
