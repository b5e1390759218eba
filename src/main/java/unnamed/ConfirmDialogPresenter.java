/*
 * Shows a confirmation dialog and, when the positive button is pressed, fetches a recovery URL and
 * opens it with the email attached. confirmAction takes a ConfirmFlow from the provider and stores
 * the listener on it. The positive-button lambda hands that flow and the email to confirm, which
 * reports the start, waits on the URL request, then reports success and runs an OpenUrlCommand.
 * The negative button runs a no-op handler.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class ConfirmDialogPresenter {

  private final Activity activity;
  private final Provider<ConfirmFlow> flowProvider;

  public ConfirmDialogPresenter(Context context,
                         Provider<ConfirmFlow> flowProvider) {
    // A context that is not an Activity throws ClassCastException here, at construction time.
    this.activity = (Activity) context;
    this.flowProvider = flowProvider;
  }

  public void confirmAction(String email, ConfirmListener listener) {
    ConfirmFlow flow = flowProvider.get();
    // Must happen before the dialog is shown, because confirm reads the listener from the flow
    // rather than taking it as a parameter.
    flow.listener = listener;
    new AlertDialog.Builder(activity).setTitleRes(R.string.ero_begin_confirmemailtext)
        .setMessageRes(R.string.ero_begin_confirmemailbody)
        .setPositiveButton(R.string.ero_begin_confirmemailyes,
            (dialog, which) -> confirm(flow, email, dialog, which))
        .setNegativeButton(R.string.ero_begin_confirmemailno,
            ConfirmDialogPresenter::ignoreClick).create().show();
  }

  private static void ignoreClick(DialogInterface dialog, int which) {}

  private static void confirm(ConfirmFlow flow, String email, DialogInterface dialog, int which) {
    flow.listener.onRequestStarted();
    flow.userRepository.start().done(new DoneViewCallback(flow.listener) {
      @Override public void onDone(Object result) {
        // The done result is cast to String, so a result of any other type throws inside the
        // callback.
        String url = (String) result;
        ((ConfirmListener) getListener()).onRequestSucceeded();
        flow.commandFactory.createCommand(url, email).execute();
      }
    }).fail(new FailViewCallback(flow.listener) {
      @Override public void onDone(Object result) {
        ((ConfirmListener) getListener()).onRequestSucceeded();
        ((ConfirmListener) getListener()).onRequestFinished();
      }
    });
  }
}
