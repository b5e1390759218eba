/*
 * Error handler for a balance request. Given an Exception, it closes the progress dialog and shows
 * feedback through the view model's provider. The feedback carries a command that records an
 * analytics action when it is executed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.ProgressDialog;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

@SuppressWarnings("ALL")
public final class HandleErrorAction extends Lambda implements Function1 {
   final RequestBalanceNoAppViewModel viewModel;

   final ProgressDialog dialog;

   public HandleErrorAction(RequestBalanceNoAppViewModel viewModel, ProgressDialog dialog) {
      super(1);
      this.viewModel = viewModel;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object error) {
      // A non-Exception argument throws ClassCastException and null throws, both before the dialog
      // is dismissed.
      Intrinsics.checkParameterIsNotNull((Exception)error, "it");
      this.dialog.dismiss();
      this.viewModel.feedbackProvider.show((ActionCommand)(new ActionCommand() {
         @Override
         public final void execute() {
            // The action is tracked only when the feedback runs this command, not when the
            // feedback is shown.
            viewModel.balanceTransferAnalyticsTracker.trackAction();
         }
      }));
      return Unit.INSTANCE;
   }
}
