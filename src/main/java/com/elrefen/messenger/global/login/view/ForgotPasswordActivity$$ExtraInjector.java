/*
 * Copies the "extra_email" extra, found through Dart's finder, into target.email, and leaves the
 * field unchanged when the extra is absent.
 */
package com.elrefen.messenger.global.login.view;

import com.f2prateek.dart.Dart;

public class ForgotPasswordActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, final ForgotPasswordActivity target, Object source) {
        Object object;
        if (((object = finder.getExtra(source, "extra_email")) != null)) {
            target.email = (String) (object);
        }
    }
}
