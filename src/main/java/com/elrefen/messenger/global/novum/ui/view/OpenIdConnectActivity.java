/*
 * Hosts the OpenID Connect login page in a WebView wired to an injected OpenIdConnectViewModel.
 * onCreate binds the layout, attaches the two client classes that report page events, passes the
 * intent extras to the view model's load, then applies WebView settings and the analytics bridge.
 * Later changes to the url, redirectUrl and userAgent properties are replayed on the UI thread.
 * They load the authorize URL, install the SMS auto-fill bridge, or update the user agent. SMS
 * codes travel from the view model's listener through onCodeAutoFill into the page script.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.R;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.ui.SmsAutoFillJsApi;

import unnamed.ActivityModule;
import unnamed.AnalyticsWebInterface;
import unnamed.AuthenticationNotRequired;
import unnamed.BaseLoginActivity;
import unnamed.Callback;
import unnamed.InjectedActivity;
import unnamed.LoginComponent;
import unnamed.LoginConfig;
import unnamed.OpenIdConnectViewModel;
import unnamed.DoneCallbacks;
import unnamed.PropertyChangedCallback;
import unnamed.TrackingLabel;
import unnamed.WebContentBinding;

@AuthenticationNotRequired
@TrackingLabel(label = "openid_connect_login")
public class OpenIdConnectActivity extends BaseLoginActivity {

	/**
	 * Set from intent extras by the extra injector; each stays null when its extra is absent.
	 */
	protected String authorizeUrl;
	protected String returnUrlRegEx;
	protected String smsFillerJs;
	protected String smsCaptureRegEx;
	protected Boolean showExitConfirmation;
	public LoginMode loginMode;
	public String userContext;
	public String afterLoginUrl;
	public OpenIdConnectViewModel viewModel;
	public AnalyticsWebInterface analyticsInterface;
	public SmsAutoFillJsApi smsAutoFillJsApi;
	public LoginConfig userSession;
	private WebContentBinding binding;

	/**
	 * The chrome client replaces this animator on every progress report. The shared linear
	 * interpolator moves the bar at constant speed.
	 */
	ValueAnimator progressAnimator;
	LinearInterpolator interpolator = new LinearInterpolator();

	/** @noinspection deprecation*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_novum_login_open_id_connect);
		binding.setModel(viewModel);
		binding.actionBar.setViewModel(viewModel.webView);
		setUpToolbar(binding.actionBar.toolbar);
		configureActionBar();
		binding.webView.setWebViewClient(new OpenIdConnectActivity$1(this));
		binding.webView.setWebChromeClient(new OpenIdConnectActivity$2(this));
		// This callback only triggers a load. The address loaded is the authorizeUrl extra, not
		// the url property's value.
		this.viewModel.url.addOnPropertyChangedCallback(
				new PropertyChangedCallback(this::scheduleLoadUrl));

		this.viewModel.redirectUrl.addOnPropertyChangedCallback(
				new PropertyChangedCallback(this::scheduleSmsSetup));

		// The WebView's default user agent is read here, before the settings below replace it with
		// the view model's userAgent.
		viewModel.loginUrl = binding.webView.getSettings().getUserAgentString();
		viewModel.codeAutoFillListener = this::onCodeAutoFill;
		// A missing extra means the exit confirmation is shown
		viewModel.allowsNavigation = this.showExitConfirmation == null || this.showExitConfirmation;
		viewModel.loginMode = this.loginMode;
		// Starts in the loading state that onPageStarted would set, so progress shows before the
		// first page event.
		viewModel.webView.setIndeterminate(true);
		viewModel.webView.setChecked(true);
		viewModel.hasError.set(false);
		viewModel.load(
				this.authorizeUrl,
				this.returnUrlRegEx,
				this.smsFillerJs,
				this.smsCaptureRegEx,
				this.showExitConfirmation);
		// JavaScript must be on for the AnalyticsWebInterface and NovumHost bridges to be
		// callable. Pages are always fetched fresh, and file access, zoom and extra windows are
		// turned off.
		WebSettings webSettings = binding.webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setSupportMultipleWindows(false);
		webSettings.setAllowFileAccess(false);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setSupportZoom(false);
		webSettings.setUseWideViewPort(false);
		webSettings.setUserAgentString(viewModel.userAgent.get());
		viewModel.userAgent.addOnPropertyChangedCallback(
				new PropertyChangedCallback(this::scheduleUserAgentUpdate));
		binding.webView.addJavascriptInterface(analyticsInterface, "AnalyticsWebInterface");
		WebView.setWebContentsDebuggingEnabled(false);
	}

	/**
	 * Gives the SMS API the WebView and the current redirectUrl value as its evalScript, then
	 * exposes its deferredHolder to page scripts as NovumHost. Under Android WebView rules, a
	 * newly added interface becomes visible only after the next page load.
	 */
	private void setUpSmsAutoFill() {
		this.smsAutoFillJsApi.webView = this.binding.webView;
		this.smsAutoFillJsApi.evalScript = this.viewModel.redirectUrl.get();
		this.smsAutoFillJsApi.webView
							 .addJavascriptInterface(this.smsAutoFillJsApi.deferredHolder,
													 "NovumHost");
	}

	/**
	 * WebView calls must run on the UI thread, so each property callback posts its work through
	 * runOnUiThread. When already on that thread, runOnUiThread runs the work at once.
	 */
	private void scheduleSmsSetup() {
		runOnUiThread(this::setUpSmsAutoFill);
	}

	private void scheduleLoadUrl() {
		runOnUiThread(this::loadAuthorizeUrl);
	}

	private void loadAuthorizeUrl() {
		binding.webView.loadUrl(authorizeUrl);
	}

	private void scheduleUserAgentUpdate() {
		runOnUiThread(this::updateUserAgent);
	}

	private void updateUserAgent() {
		final WebSettings web_settings = binding.webView.getSettings();
		web_settings.setUserAgentString(viewModel.userAgent.get());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with the unregister in onPause, so codes are listened for only while the screen
		// is in front.
		viewModel.smsListener.register(viewModel);
		viewModel.loading.set(viewModel.errorMapper.isLogin4pDebugMode());
	}

	@Override
	public void onPause() {
		super.onPause();
		viewModel.smsListener.unregister(viewModel);
	}

	private void onCodeAutoFill(String code) {
		runOnUiThread(() -> OpenIdConnectActivity.this.fillSmsCode(code));
	}

	/**
	 * Asks the page asynchronously whether a code can be submitted. The UI callback submits the
	 * code only on true; otherwise the code is not sent.
	 */
	private void fillSmsCode(String code) {
		this.smsAutoFillJsApi.canSubmitCode()
				 .onDone(
						 (DoneCallbacks.Ui<Boolean>) canSubmitCode ->
								 OpenIdConnectActivity.this.submitSmsCode(code,
										 canSubmitCode));
	}

	private void submitSmsCode(String code, Boolean canSubmitCode) {
		if (canSubmitCode) {
			this.smsAutoFillJsApi.executeCommand(SmsAutoFillJsApi.Command.SUBMIT_CODE, code);
		}
	}

	@Override
	public void onBackPressed() {
		// With exit confirmation off, the flow ends at once. In DEFAULT mode the user confirms and
		// the screen finishes. Any other mode uses confirmWithoutCallback.
		if (!viewModel.allowsNavigation) {
			viewModel.navigator.finishLoginFlow();
			return;
		}
		if (viewModel.loginMode == LoginMode.DEFAULT) {
			viewModel.navigator.confirmAndFinish();
			return;
		}
		viewModel.navigator.confirmWithoutCallback();
	}

	@Override public final boolean requiresSession() { return false; }

	@Override
	public final Callback<? extends InjectedActivity> buildInjectionComponent(LoginComponent component) {
		return component.openIdConnectSubcomponent(new ActivityModule(this));
	}

	@Override public void onDestroy() {
		// Loading stops before the WebView is destroyed, and the bindings are released afterwards.
		// The no-argument unregister runs only when the view model reports a redirect URL.
		this.binding.webView.stopLoading();
		this.binding.webView.destroy();
		this.binding.unbind();
		this.binding.actionBar.unbind();
		if (viewModel.hasRedirectUrl()) {
			viewModel.smsListener.unregister();
		}
		super.onDestroy();
	}

	public interface Component extends Callback<OpenIdConnectActivity> {}

}
