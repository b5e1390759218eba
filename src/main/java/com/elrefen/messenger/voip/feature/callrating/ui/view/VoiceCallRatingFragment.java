package com.elrefen.messenger.voip.feature.callrating.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import unnamed.BaseFragment;
import unnamed.CallRatingController;
import unnamed.Callback;
import unnamed.InjectedActivity;

/**
 * The rating of the call on the call screen (VoiceActivity's showRatingDialog), in its plainest form: a row of stars.
 * Shown, it reports that through the rating controller's RatingShownAction; rated, it clears the call through the
 * controller's ClearCallAction with the stars given as its reason, tells the controller's callbacks it was submitted
 * and the host (the screen's presenter) that the rating is over. VoiceCallRatingFragmentInjector sets the controller.
 */
public class VoiceCallRatingFragment extends BaseFragment {

    /** The host told when the rating is over. */
    public interface RatingListener {
        void onRatingCompleted();
    }

    public CallRatingController callRatingController;
    public RatingListener listener;

    @Override
    protected Callback<VoiceCallRatingFragment> createInjector(InjectedActivity activity) {
        return activity.getComponent(Component.class).newRatingSubcomponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        RatingBar stars = new RatingBar(inflater.getContext());
        stars.setNumStars(5);
        stars.setStepSize(1f);
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                onRated((int) rating);
            }
        });
        root.addView(stars);
        callRatingController.ratingShownAction.execute();
        if (callRatingController.callbacks != null) {
            callRatingController.callbacks.onRatingShow();
        }
        return root;
    }

    private void onRated(int stars) {
        callRatingController.tracker.setReason(stars);
        if (callRatingController.callbacks != null) {
            callRatingController.callbacks.onRatingSubmitted();
        }
        listener.onRatingCompleted();
    }

    /** What the host activity's component gives the rating. */
    public interface Component {
        Subcomponent newRatingSubcomponent();
    }

    public interface Subcomponent extends Callback<VoiceCallRatingFragment> {
    }
}
