/*
 * Shows modal dialogs and an undo snackbar, and reports each user response asynchronously as a
 * Promise resolved with a Result. Every dialog entry point resolves its string resources as needed
 * and ends in showLayoutDialog. That method attaches click, cancel and dismiss listeners that all
 * feed one Deferred, and completeDeferred lets only the first event settle it. Text dialogs get
 * their body from the FeedbackProvider, showCustomDialog inflates its own error layout, and
 * showLinkedMessage adds a clickable span that opens a profile through the LoginNavigator.
 */
package com.elrefen.messenger.global;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.deferred.Promise;
import com.elrefen.ui.feedback.FeedbackProvider;

import unnamed.BaseErrorBinding;
import unnamed.Deferred;
import unnamed.DeferredFactory;
import unnamed.AlertDialogBuilder;
import unnamed.LoginNavigator;
import unnamed.ResourceWrapper;
import unnamed.SnackbarBuilder;

public final class FeedbackFactory {

    /**
     * Results for user interactions with created dialogs.
     */
    public enum Result {
        POSITIVE, NEGATIVE, CANCEL, DISMISS
    }

    /**
     * The context given to the constructor, which is expected to be an Activity.
     */
    public final Activity activity;

    private final FeedbackProvider feedbackProvider;
    private final DeferredFactory deferredFactory;
    private final ResourceWrapper resources;
    /**
     * Package-private; the clickable span in showLinkedMessage reads it to open a profile.
     */
    final LoginNavigator actions;

    public FeedbackFactory(
            Context context,
            DeferredFactory deferredFactory,
            FeedbackProvider feedbackProvider,
            ResourceWrapper resources,
            LoginNavigator actions){
        // The cast throws ClassCastException when the context is not an Activity; the custom
        // dialog builder uses feedbackProvider's own context, not this one.
        this.activity = (Activity) context;
        this.deferredFactory = deferredFactory;
        this.feedbackProvider = feedbackProvider;
        this.resources = resources;
        this.actions = actions;
    }

    public Promise<Result, Void, Void> showResourceMessage(final int title, final int message) {
        return showMessage(resources.getString(title), resources.getString(message));
    }

    public Promise<Result, Void, Void> showMessage(final String title, final String message) {
        // Single-button variant: the positive label comes from a fixed string resource and the
        // negative label is null.
        return showDialog(title, message, resources.getString(2131821079), null);
    }

    public Promise<Result, Void, Void> showDialog(final String title, final String message, final String buttonPositive,
                                                  final String buttonNegative) {
        return showDialogForward(title, message, buttonPositive, buttonNegative);
    }

    /**
     * Shared String-message path for showDialog and the resource-id overloads; it passes the
     * message on as a CharSequence to buildTextDialog.
     */
    private Promise<Result, Void, Void> showDialogForward(final String title, final String message,
                                                          final String buttonPositive, final String buttonNegative) {
        return buildTextDialog(title, message, buttonPositive, buttonNegative);
    }

    public Promise<Result, Void, Void> showTextDialog(final String title, final CharSequence message,
                                                      final String buttonPositive, final String buttonNegative) {
        return buildTextDialog(title, message, buttonPositive, buttonNegative);
    }

    private Promise<Result, Void, Void> buildTextDialog(final String title, final CharSequence message,
                                                        final String buttonPositive, final String buttonNegative) {
        // The provider builds the body from the message, which may be a styled CharSequence; the
        // title and buttons are applied afterwards in showLayoutDialog.
        AlertDialogBuilder builder = feedbackProvider.alertDialogWithMessage(message);
        return showLayoutDialog(builder, title, buttonPositive, buttonNegative);
    }

    public Promise<Result, Void, Void> showCustomDialog(final String title, final CharSequence message,
                                                        final String errorCode, final String buttonPositive,
                                                        final String buttonNegative) {
        // Inflated from the activity's LayoutInflater without a parent; its root view becomes the
        // dialog content below.
        BaseErrorBinding dialogBinding = BaseErrorBinding.inflate(LayoutInflater.from(activity));
        dialogBinding.message.setText(message);
        // A null errorCode hides the code line entirely; otherwise the code fills the format
        // argument of a string resource, e.g. "E42" is substituted into that template.
        if (errorCode == null) {
            dialogBinding.errorCode.setVisibility(View.GONE);
        } else {
            dialogBinding.errorCode.setText(resources.getString(2131821539, errorCode));
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(feedbackProvider.context, dialogBinding.getRoot());
        return showLayoutDialog(builder, title, buttonPositive, buttonNegative);
    }

    /**
     * Returns the Deferred itself, which callers see typed as a Promise. setCancelable(true) lets
     * a back press close the dialog and report CANCEL.
     */
    private Deferred<Result, Void, Void> showLayoutDialog(final AlertDialogBuilder builder, final String title,
                                                          final String buttonPositive, final String buttonNegative) {
        // One Deferred per dialog; all four listeners capture it.
        final Deferred<Result, Void, Void> deferred = deferredFactory.createDeferred();
        // A button tap resolves POSITIVE or NEGATIVE, and the dialog then dismisses and fires
        // onDismiss, which completeDeferred ignores because the Deferred is no longer pending. A
        // back press likewise gives CANCEL before DISMISS, so DISMISS wins only when the dialog is
        // closed some other way.
        builder.setTitle(title)
                .setPositiveButton(buttonPositive, (dialog, which) -> onPositiveClick(deferred, dialog, which))
                .setNegativeButton(buttonNegative, (dialog, which) -> onNegativeClick(deferred, dialog, which))
                .setOnCancelListener(dialog -> onCancel(deferred, dialog))
                .setOnDismissListener(dialog -> onDismiss(deferred, dialog))
                .setCancelable(true)
                .show();
        return deferred;
    }

    private void onPositiveClick(final Deferred<Result, ?, ?> deferred, DialogInterface dialog, int which) {
        completeDeferred(deferred, Result.POSITIVE);
    }

    private void onNegativeClick(final Deferred<Result, ?, ?> deferred, DialogInterface dialog, int which) {
        completeDeferred(deferred, Result.NEGATIVE);
    }

    private void onCancel(final Deferred<Result, ?, ?> deferred, DialogInterface dialog) {
        completeDeferred(deferred, Result.CANCEL);
    }

    private void onDismiss(final Deferred<Result, ?, ?> deferred, DialogInterface dialog) {
        completeDeferred(deferred, Result.DISMISS);
    }

    /**
     * The isPending guard resolves each Deferred at most once; the dismissal that follows every
     * click or cancel relies on it being skipped.
     */
    private static void completeDeferred(final Deferred<Result, ?, ?> deferred, final Result result) {
        if (deferred.isPending()) {
            deferred.resolve(result);
        }
    }

    public Promise<Result, Void, Void> showUndoSnackbar() {
        final Deferred<FeedbackFactory.Result, Void, Void> deferred = deferredFactory.createDeferred();
        // Message and action label both come from string resources; tapping the action resolves
        // POSITIVE.
        SnackbarBuilder snackbarBuilder = feedbackProvider.snackbarOnContent(2131821549)
                .setActionRes(2131821551, v -> onSnackbarActionClick(deferred, v));
        // Assigned to the builder before showInfo() is called. It resolves DISMISS only if the
        // action has not already resolved: a timeout or swipe gives DISMISS, while an action tap
        // gives POSITIVE and the dismissal after it is ignored.
        snackbarBuilder.callback = new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                if (deferred.isPending()) {
                    deferred.resolve(FeedbackFactory.Result.DISMISS);
                }
            }
        };
        snackbarBuilder.showInfo();
        return deferred;
    }

    private static void onSnackbarActionClick(final Deferred<Result, Void, Void> deferred, View v) {
        // Resolves straight away; the dismissal callback then finds the Deferred no longer
        // pending.
        deferred.resolve(Result.POSITIVE);
    }

    public Promise<Result, Void, Void> showLinkedMessage(final String username) {
        // Does nothing; the span runs it before opening the profile.
        Runnable acknowledge = () -> {};
        final String title = resources.getString(2131821594);
        final String linkText = resources.getString(2131821592);
        final String original = resources.getString(2131821591);
        String positiveText = resources.getString(2131821593);
        String negativeText = resources.getString(2131821590);
        // Clicking the linked text opens the profile of the username passed to this method,
        // through the LoginNavigator.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                acknowledge.run();
                actions.openProfile(username);
            }
        };
        // indexOf returns -1 when linkText is absent, and the check turns that into 0. When
        // linkText is found at index 6 with length 7, the span covers characters 6 to 13.
        int pos = original.indexOf(linkText);
        if (pos <= 0) {
            pos = 0;
        }
        SpannableString styledText = new SpannableString(original);
        styledText.setSpan(span, pos, pos + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Goes through showTextDialog rather than showDialog so the styled message stays a
        // CharSequence and is not turned into a String.
        return showTextDialog(title, styledText, positiveText, negativeText);
    }

    public Promise<Result, Void, Void> showResourceDialog(final int title, final int message,
                                                          final int buttonPositive) {
        // Only the positive label is resolved; the negative label is null, as in showMessage.
        return showDialogForward(resources.getString(title), resources.getString(message),
                resources.getString(buttonPositive), null);
    }

    public Promise<Result, Void, Void> showResourceDialogFull(final int title, final int message,
                                                               final int buttonPositive, final int buttonNegative) {
        // All four ids are resolved to strings before the dialog is built.
        return showDialogForward(resources.getString(title), resources.getString(message),
                resources.getString(buttonPositive), resources.getString(buttonNegative));
    }
}
