package com.elrefen.messenger.tapjacking;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Guards a screen against touches that pass through a window another app draws on top of it
 * (TapjackFrameLayout asks it on each obscured touch): while the feature is on, a dialog lets the
 * user go on, or adjust which apps may draw over others.
 */
public final class TapjackChecker {
    /**
     * Shared by every screen: once the user chose to go on, no screen asks again.
     */
    public static boolean dialogShown;

    public final Feature featureFlag;
    public final AlertDialog.Builder dialogBuilder;

    public TapjackChecker(Activity activity, Feature featureFlag) {
        this.featureFlag = featureFlag;
        this.dialogBuilder = new AlertDialog.Builder(activity);
    }

    /**
     * Whether the tapjacking protection is on.
     */
    public interface Feature {
        boolean isEnabled();
    }

    public static final class PositiveClickListener implements DialogInterface.OnClickListener {
        private final TapjackChecker checker;

        public PositiveClickListener(TapjackChecker checker) {
            this.checker = checker;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialogShown = true;
            dialog.dismiss();
        }
    }

    public static final class NegativeClickListener implements DialogInterface.OnClickListener {
        private final TapjackChecker checker;
        private final Context context;

        public NegativeClickListener(TapjackChecker checker, Context context) {
            this.checker = checker;
            this.context = context;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())));
        }
    }
}
