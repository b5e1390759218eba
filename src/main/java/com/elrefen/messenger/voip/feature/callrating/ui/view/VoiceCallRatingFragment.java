package com.elrefen.messenger.voip.feature.callrating.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import unnamed.CallRatingController;

/**
 * The rating shown when a call ends, in its plainest form: a row of stars. Rating the call tells
 * the rating controller's callbacks it was submitted and the host that the rating is over.
 */
public class VoiceCallRatingFragment extends Fragment {

    /** The host told when the rating is over. */
    public interface RatingListener {
        void onRatingCompleted();
    }

    public CallRatingController callRatingController;
    public RatingListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        RatingBar stars = new RatingBar(inflater.getContext());
        stars.setNumStars(5);
        stars.setStepSize(1f);
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                onRated();
            }
        });
        root.addView(stars);
        if (callRatingController != null && callRatingController.callbacks != null) {
            callRatingController.callbacks.onRatingShow();
        }
        return root;
    }

    private void onRated() {
        if (callRatingController != null && callRatingController.callbacks != null) {
            callRatingController.callbacks.onRatingSubmitted();
        }
        if (listener != null) {
            listener.onRatingCompleted();
        }
    }
}
