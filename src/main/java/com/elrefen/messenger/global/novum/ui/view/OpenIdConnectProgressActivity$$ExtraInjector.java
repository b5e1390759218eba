/*
 * Copies intent extras into an OpenIdConnectProgressActivity through a Dart finder. returnUrl and
 * extra_return_to_start are required: if either is missing, IllegalStateException is thrown before
 * any later extra is read. isEscalationMode is optional and stays null when absent, which
 * isEscalation treats as false.
 */
package com.elrefen.messenger.global.novum.ui.view;

import com.f2prateek.dart.Dart;

public class OpenIdConnectProgressActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, OpenIdConnectProgressActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "returnUrl");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'returnUrl' for field 'returnUrl' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.returnUrl = (String) object;
    object = finder.getExtra(source, "extra_return_to_start");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_return_to_start' for field 'returnToStart' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The Boolean is unboxed into the primitive returnToStart field.
    target.returnToStart = (Boolean) object;
    object = finder.getExtra(source, "isEscalationMode");
    if (object != null) {
      target.isEscalationMode = (Boolean) object;
    }
  }
}
