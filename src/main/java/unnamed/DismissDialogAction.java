/*
 * One-argument function that closes the given progress dialog when it is called with Unit, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.ProgressDialog;

@SuppressWarnings("ALL")
public final class DismissDialogAction extends Lambda implements Function1 {
   final ProgressDialog dialog;

   public DismissDialogAction(ProgressDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object result) {
      // The cast throws ClassCastException for a non-Unit argument and the check throws for null,
      // both before the dialog is touched.
      Intrinsics.checkParameterIsNotNull((Unit)result, "it");
      this.dialog.dismiss();
      return Unit.INSTANCE;
   }
}
