/*
 * Builds three confirmation dialogs through the FeedbackProvider and wires their buttons to
 * analytics calls and action commands. None of the dialogs can be cancelled, so a button click is
 * the only way to close one. The not-logged-in and logged-in dialogs differ only in their strings.
 * In both, continue records the same event and runs the line login command, and cancel records the
 * same event and dismisses. The purchase dialog puts the app name into its title and runs the
 * purchase command on continue. Its two events are built directly on the tracker's analytics
 * object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class EmptyCaseDialogs {

  private final ConversationsAnalyticsTracker analyticsTracker;

  private final OpenPurchaseLineUrlActionCommand purchaseAction;

  private final LoginWithANewNumberActionCommand ipCommsLineAction;

  public final Activity activity;

  public final FeedbackProvider feedbackProvider;

  private final ResourceWrapper stringProvider;

  public EmptyCaseDialogs(Context context, FeedbackProvider feedbackProvider,
      final LoginWithANewNumberActionCommand ipCommsLineAction,
      OpenPurchaseLineUrlActionCommand purchaseAction, ConversationsAnalyticsTracker analyticsTracker,
      ResourceWrapper stringProvider) {
    // The context must be an Activity; any other Context fails this cast with a ClassCastException
    // while the object is being built.
    this.activity = (Activity) context;
    this.feedbackProvider = feedbackProvider;
    this.ipCommsLineAction = ipCommsLineAction;
    this.purchaseAction = purchaseAction;
    this.analyticsTracker = analyticsTracker;
    this.stringProvider = stringProvider;
  }

  public void showNotLoggedInDialog() {
    feedbackProvider.alertDialog(R.string.multiplan_empty_dialog_not_logged_in_message)
        .setTitleRes(R.string.multiplan_empty_dialog_not_logged_in_title)
        .setCancelable(false)
        .setPositiveButtonRes(R.string.multiplan_empty_dialog_not_logged_in_continue,
            this::onNotLoggedInConfirmClick)
        .setNegativeButtonRes(R.string.common_cancel, this::onNotLoggedInCancelClick)
        .show();
  }

  /**
   * Identical to onLoggedInConfirmClick, so both dialogs lead to the same command and the same
   * continue event.
   */
  private void onNotLoggedInConfirmClick(DialogInterface dialog, int which) {
    analyticsTracker.trackIpCommsLineDialogContinue();
    ipCommsLineAction.execute();
  }

  /**
   * Cancel records its event before dismissing; the positive handlers never dismiss themselves and
   * leave closing to the command or the dialog.
   */
  private void onNotLoggedInCancelClick(DialogInterface dialog, int which) {
    analyticsTracker.trackIpCommsLineDialogCancel();
    dialog.dismiss();
  }

  public void showLoggedInDialog() {
    feedbackProvider.alertDialog(R.string.multiplan_empty_dialog_logged_in_message)
        .setTitleRes(R.string.multiplan_empty_dialog_logged_in_title)
        .setCancelable(false)
        .setPositiveButtonRes(R.string.multiplan_empty_dialog_logged_in_continue,
            this::onLoggedInConfirmClick)
        .setNegativeButtonRes(R.string.common_cancel, this::onLoggedInCancelClick)
        .show();
  }

  private void onLoggedInConfirmClick(DialogInterface dialog, int which) {
    analyticsTracker.trackIpCommsLineDialogContinue();
    ipCommsLineAction.execute();
  }

  private void onLoggedInCancelClick(DialogInterface dialog, int which) {
    analyticsTracker.trackIpCommsLineDialogCancel();
    dialog.dismiss();
  }

  public void showPurchaseDialog() {
    // The title string takes one format argument, which is filled with the app name resolved
    // through the same ResourceWrapper.
    feedbackProvider.alertDialog(R.string.multiplan_purchase_line_dialog_message)
        .setTitle(stringProvider.getString(R.string.multiplan_purchase_line_dialog_title,
        stringProvider.getString(R.string.app_name)))
        .setCancelable(false)
        .setPositiveButtonRes(R.string.multiplan_purchase_line_dialog_continue,
            this::onPurchaseContinueClick)
        .setNegativeButtonRes(R.string.common_cancel, this::onPurchaseCancelClick)
        .show();
  }

  private void onPurchaseContinueClick(DialogInterface dialog, int which) {
    // The event is built inline from fixed strings, a null and the number 8; the cancel handler
    // below differs only in its third string.
    analyticsTracker.analytics.track(new AnalyticsEvent("recents_conversations", "empty_case",
        "purchase_line_continue", null, 8));
    purchaseAction.execute();
  }

  private void onPurchaseCancelClick(DialogInterface dialog, int which) {
    analyticsTracker.analytics.track(new AnalyticsEvent("recents_conversations", "empty_case",
        "purchase_line_cancel", null, 8));
    dialog.dismiss();
  }
}
