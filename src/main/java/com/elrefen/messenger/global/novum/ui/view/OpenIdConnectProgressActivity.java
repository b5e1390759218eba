/*
 * Shows an animated waiting screen while the view model runs the OpenID Connect login with the
 * returned URL. Outside escalation mode, onCreate sets a gradient background and fades in an
 * image. It then plays a message set that slides a text in, holds it, slides it out and pauses,
 * and a listener restarts the set for each next message. In escalation mode no animation is built
 * and only the login runs.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

import java.util.Random;

import unnamed.ActivityModule;
import unnamed.AuthenticationNotRequired;
import unnamed.BaseLoginActivity;
import unnamed.Callback;
import unnamed.FadeAnimations;
import unnamed.GradientBackgrounds;
import unnamed.InjectedActivity;
import unnamed.LoadingBaseBinding;
import unnamed.LoginComponent;
import unnamed.LoginConfig;
import unnamed.LoginProgressViewModel;
import unnamed.TrackingLabel;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

@AuthenticationNotRequired
@TrackingLabel(label = "openid_connect_login_progress")
public class OpenIdConnectProgressActivity extends BaseLoginActivity {

	protected String returnUrl;
	protected boolean returnToStart;
	protected Boolean isEscalationMode;
	public LoginProgressViewModel viewModel;
	public LoginConfig userSession;
	private LoadingBaseBinding binding;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_novum_login_open_id_connect_progress);
		binding.setViewModel(viewModel);
		// Both animator sets stay null in escalation mode, which is why onDestroy checks them for
		// null.
		if (!isEscalation()) {
			int[] color_array = {
					ResourcesCompat.getColor(getResources(), R.color.login_loading_gradient_first, null),
					ResourcesCompat.getColor(getResources(), R.color.login_loading_gradient_second, null),
					ResourcesCompat.getColor(getResources(), R.color.login_loading_gradient_third, null),
					ResourcesCompat.getColor(getResources(), R.color.login_loading_gradient_fourth, null)};
			ViewCompat.setBackground(
					binding.constraintRoot,
					GradientBackgrounds.createGradientDrawable(this, color_array));
			// A 100 ms delay plus a 600 ms fade means the first message starts about 700 ms in.
			ObjectAnimator imageFadeIn = FadeAnimations.fade(binding.loadingImage, 0, 1).setDuration(600);
			imageFadeIn.setStartDelay(100);
			animatorSet = new AnimatorSet();

			messageSet = new AnimatorSet();
			loadingMessages = getResources().getStringArray(R.array.loading_messages);
			// With no messages, the message set stays empty and gets no listener, so
			// showNextMessage never runs on an empty array.
			if (loadingMessages.length > 0) {
				// Start at a random message, or at the first one (index is incremented before showing)
				messageIndex = LoginConfig.isDefaultLoginEnabled() ? new Random().
								nextInt(loadingMessages.length) : -1;

				Point size = new Point();
				getWindowManager().getDefaultDisplay().getSize(size);
				int width = size.x;

				AnimatorSet getInAnimator = new AnimatorSet();
				ObjectAnimator textFadeIn = FadeAnimations.fade(binding.messageText, 0, 1).setDuration(600);
				textFadeIn.setStartDelay(200);
				// The text slides in from the right screen edge over 800 ms and fades in from 200
				// to 800 ms, so both finish together.
				getInAnimator.playTogether(
						ObjectAnimator.ofFloat(binding.messageText, "translationX", width, 0)
								.setDuration(800),
						textFadeIn);

				ValueAnimator idleValueAnimator = ValueAnimator.ofInt(0).setDuration(2000);

				AnimatorSet exitAnimatorSet = new AnimatorSet();
				exitAnimatorSet.play(ObjectAnimator.ofFloat(
						binding.messageText,
						View.TRANSLATION_X, 0, -width)
										 .setDuration(800))
					.with(FadeAnimations.fade(binding.messageText, 1, 0).setDuration(600));
				// One cycle lasts 800 + 2000 + 800 + 200 = 3800 ms: slide in, hold, slide out to
				// the left, then a short gap.
				messageSet.playSequentially(getInAnimator, idleValueAnimator, exitAnimatorSet,
											ValueAnimator.ofInt(0).setDuration(200));
				messageSet.addListener(new OpenIdConnectProgressActivity$1(this, messageSet));
				// The first message is set before any animation runs. With three messages, a start
				// of -1 shows message 0, and a random start of 2 also shows message 0, since 3 mod
				// 3 is 0.
				showNextMessage();
			}

			animatorSet.playSequentially(imageFadeIn, messageSet);
			animatorSet.start();
		}
		viewModel.login(returnUrl, returnToStart, isEscalation());
	}

	private String[] loadingMessages;
	private int messageIndex;
	private AnimatorSet animatorSet;
	private AnimatorSet messageSet;

	private boolean isEscalation() {
		return isEscalationMode != null && isEscalationMode;
	}

	final void showNextMessage() {
		// The modulo maps the growing index back into the array. With three messages, index 5
		// shows message 2.
		++messageIndex;
		final String message = loadingMessages[(messageIndex % loadingMessages.length)];
		binding.messageText.setText(message);
	}

	@Override
	public void onResume() {
		super.onResume();
		viewModel.loading.set(viewModel.loginErrorMapper.isLogin4pDebugMode());
		navigator.onScreenChanged(ScreenAnalyticsTracker.Screen.LOGIN_LOADING);
	}

	@Override
	public void onBackPressed() {
		// First logins use confirmAndFinish; all others use confirmWithoutCallback.
		if (viewModel.isFirstLogin) {
			viewModel.navigator.confirmAndFinish();
			return;
		}
		viewModel.navigator.confirmWithoutCallback();
	}

	@Override
	public void onDestroy() {
		// Listeners are removed first because AnimatorSet.cancel reports onAnimationEnd, which
		// would restart the loop.
		if (messageSet != null) {
			messageSet.removeAllListeners();
			messageSet.cancel();
		}
		if (animatorSet != null) {
			animatorSet.cancel();
		}
		binding.unbind();
		// Any login still pending is cancelled along with the screen.
		if (viewModel.pendingLogin != null) {
			viewModel.pendingLogin.cancel();
		}
		super.onDestroy();
	}

	@Override
	public final Callback<? extends InjectedActivity> buildInjectionComponent(LoginComponent component) {
		return component.openIdConnectProgressSubcomponent(new ActivityModule(this));
	}

	public interface Component extends Callback<OpenIdConnectProgressActivity> {}
}
