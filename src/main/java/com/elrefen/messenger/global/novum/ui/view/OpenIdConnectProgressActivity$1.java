/*
 * Loops the loading-message animation. Each time the message set ends, the activity advances to
 * the next message and starts the same set again, so the cycle repeats until this listener is
 * removed.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

final class OpenIdConnectProgressActivity$1 extends AnimatorListenerAdapter {
    final OpenIdConnectProgressActivity activity;
    final AnimatorSet messageSet;

    OpenIdConnectProgressActivity$1(OpenIdConnectProgressActivity openIdConnectProgressActivity, AnimatorSet animatorSet) {
        this.activity = openIdConnectProgressActivity;
        this.messageSet = animatorSet;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.activity.showNextMessage();
        this.messageSet.start();
    }
}
