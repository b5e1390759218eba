/*
 * Copies intent extras into an OpenIdConnectActivity's fields through a Dart finder, casting each
 * found value to the field's type. All eight keys are optional. A missing key leaves its field as
 * it was, so later code must allow for null, as onCreate does for showExitConfirmation.
 */
package com.elrefen.messenger.global.novum.ui.view;

import com.f2prateek.dart.Dart;
import com.elrefen.messenger.global.novum.domain.LoginMode;

public class OpenIdConnectActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, OpenIdConnectActivity target, Object source) {
    Object object;
    // A value of a different type under a key is not skipped: the cast throws ClassCastException.
    object = finder.getExtra(source, "authorizeUrl");
    if (object != null) {
      target.authorizeUrl = (String) object;
    }
    object = finder.getExtra(source, "returnUrlRegEx");
    if (object != null) {
      target.returnUrlRegEx = (String) object;
    }
    object = finder.getExtra(source, "smsFillerJs");
    if (object != null) {
      target.smsFillerJs = (String) object;
    }
    object = finder.getExtra(source, "smsCaptureRegEx");
    if (object != null) {
      target.smsCaptureRegEx = (String) object;
    }
    object = finder.getExtra(source, "showExitConfirmation");
    if (object != null) {
      target.showExitConfirmation = (Boolean) object;
    }
    object = finder.getExtra(source, "loginMode");
    if (object != null) {
      target.loginMode = (LoginMode) object;
    }
    object = finder.getExtra(source, "userContext");
    if (object != null) {
      target.userContext = (String) object;
    }
    object = finder.getExtra(source, "afterLoginUrl");
    if (object != null) {
      target.afterLoginUrl = (String) object;
    }
  }
}
