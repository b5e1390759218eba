/*
 * Handles a deep link URI and an optional notification token, then finishes in onCreate.
 * createIntent puts the URI in the intent data. onCreate passes the URI to the deep link handler
 * and passes a present token to the token executor before calling the tracker.
 * buildInjectionComponent returns the component from the application component's
 * deepLinkingBuilder.
 */
package com.elrefen.messenger.deeplinking.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.AppActivityModule;
import unnamed.ApplicationInjectionComponent;
import unnamed.AuthenticationNotRequired;
import unnamed.BaseActivity;
import unnamed.ConfirmCommReadUseCase;
import unnamed.Injector;
import unnamed.MvnoTokenTracker;
import unnamed.ProcessDeepLinkWithWebViewFallback;

@AuthenticationNotRequired
public class DeepLinkingActivity extends BaseActivity {

  /**
   * Set by DeepLinkingActivity$$ExtraInjector from the "extra_mvno_notification_token" extra; it
   * stays null when that extra is absent.
   */
  protected String mvnoNotificationToken;

  public ProcessDeepLinkWithWebViewFallback deepLinkHandler;
  public ConfirmCommReadUseCase tokenExecutor;
  public MvnoTokenTracker mvnoTokenTracker;

  @Override public final Injector<DeepLinkingActivity> buildInjectionComponent(
      ApplicationInjectionComponent applicationInjectionComponent) {
    return applicationInjectionComponent.deepLinkingBuilder(new AppActivityModule(this));
  }

  public static Intent createIntent(Context context, Uri deepLinkUri) {
    return new Intent(context, DeepLinkingActivity.class).setData(deepLinkUri);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Uri deepLinkUri = getIntent().getData();
    // A missing data URI is skipped, so an intent that carries only the token still reaches the
    // token step.
    if (deepLinkUri != null) {
      deepLinkHandler.process(deepLinkUri);
    }
    if (mvnoNotificationToken != null) {
      tokenExecutor.execute(mvnoNotificationToken);
      mvnoTokenTracker.track();
    }
    // Runs whether or not either optional step ran, so the activity closes right after onCreate.
    finish();
  }

  public interface InjectionComponent extends Injector<DeepLinkingActivity> {}
}
