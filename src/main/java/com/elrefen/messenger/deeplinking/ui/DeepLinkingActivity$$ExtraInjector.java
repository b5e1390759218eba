/*
 * Copies the optional "extra_mvno_notification_token" string extra from source onto the activity,
 * and leaves the field unchanged when the extra is absent.
 */
package com.elrefen.messenger.deeplinking.ui;

import com.f2prateek.dart.Dart;

public class DeepLinkingActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, DeepLinkingActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "extra_mvno_notification_token");
    if (object != null) {
      target.mvnoNotificationToken = (java.lang.String) object;
    }
  }
}
