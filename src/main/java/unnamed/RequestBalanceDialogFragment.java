/*
 * Dialog fragment that asks the user to confirm a balance request to a recipient. Companion.create
 * stores the recipient in the fragment arguments, and onCreateDialog reads it back into a field
 * and builds an alert dialog. The view model is supplied by injection through createInjector.
 * Confirming logs an analytics event, shows a progress dialog and sends a balance request. Success
 * dismisses the progress dialog and failure goes to HandleErrorAction, while cancelling dismisses
 * the alert and logs a cancel event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public final class RequestBalanceDialogFragment extends InjectedFragment {

    public interface InjectionComponent extends Callback<RequestBalanceDialogFragment> {
    }

    public interface InjectionComponentProvider {
        RequestBalanceDialogFragment.InjectionComponent getRequestBalanceDialogFragment();
    }

    /**
     * Static entry point; the byte constructor argument is ignored and only delegates to the
     * private constructor.
     */
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Set by injection; it must be assigned before a dialog button is pressed, or getViewModel
     * throws.
     */
    public RequestBalanceNoAppViewModel viewModel;
    private String recipient;
    private HashMap viewCache;

    public final RequestBalanceNoAppViewModel getViewModel() {
        RequestBalanceNoAppViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return viewModel;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedState) {
        String recipient;
        Bundle arguments = getArguments();
        if (arguments != null) {
            recipient = arguments.getString("recipient");
        } else {
            recipient = null;
        }

        // A missing argument bundle or recipient key throws here, so the fragment has to be
        // created through Companion.create.
        if (recipient == null) {
            Intrinsics.throwNpe();
        }

        this.recipient = recipient;
        FragmentActivity activity = getActivity();

        // The dialog is built on the host activity, so calling this while the fragment is detached
        // throws.
        if (activity == null) {
            Intrinsics.throwNpe();
        }


        AlertDialog alertDialog = new AlertDialog.Builder((Context) activity).setTitleRes(R.string.transfer_balance_title)
                .setMessageRes(R.string.transfer_balance_amount)
                .setPositiveButton(R.string.transfer_balance_send, (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInt, int which) {
                        // The view model and recipient are read at click time, after injection and
                        // onCreateDialog have both set them.
                        RequestBalanceNoAppViewModel viewModel = getViewModel();
                        String recipient = getRecipient(RequestBalanceDialogFragment.this);
                        Intrinsics.checkParameterIsNotNull(recipient, "recipient");
                        viewModel.chatAnalyticsTracker.analytics.track(new AnalyticsEvent("request_balance_chat", "sms_request", null, null, 12));
                        // The progress dialog is shown before the request starts and is handed to
                        // both outcome handlers: DismissDialogAction closes it on success and
                        // HandleErrorAction receives it on failure.
                        final ProgressDialog progressDialog = viewModel.feedbackProvider.progressDialogs.withMessage(R.string.transfer_balance_loading).getDialog();
                        progressDialog.show();
                        AskForBalanceTransfer askForBalanceTransfer = viewModel.askForBalanceTransfer;
                        Intrinsics.checkParameterIsNotNull(recipient, "recipient");
                        TransferRepository transferRepository = askForBalanceTransfer.transferRepository;
                        Intrinsics.checkParameterIsNotNull(recipient, "recipient");
                        // The request is sent with null as its second argument; map attaches the
                        // success step and mapFail the failure step, both run through
                        // ActionRunner.INSTANCE.
                        DeferredBinder.mapFail(DeferredBinder.map(transferRepository.transferApi.requestBalance(recipient, null),
                                                               ActionRunner.INSTANCE,
                                                               (Function1) new DismissDialogAction(progressDialog)),
                                            ActionRunner.INSTANCE,
                                            (Function1) new HandleErrorAction(viewModel, progressDialog));
                    }
                })).setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInt, int which) {
                        // Cancel closes the alert before logging and sends no request.
                        dialogInt.dismiss();
                        RequestBalanceDialogFragment.this.getViewModel().chatAnalyticsTracker.analytics.track((new AnalyticsEvent("request_balance_chat", "sms_cancel", null, null, 12)));
                    }
                }).create();
        Intrinsics.checkExpressionValueIsNotNull(alertDialog, "AlertDialog.Builder(acti\u2026  }\n            .create()");
        return (Dialog) alertDialog;
    }

    @Override
    public final Callback<RequestBalanceDialogFragment> createInjector(InjectedActivity ioCActivity) {
        Intrinsics.checkParameterIsNotNull(ioCActivity, "ioCActivity");
        // Gets the component provider interface from the host activity and returns its injector
        // for this fragment type.
        return (Callback) ioCActivity.getComponent(InjectionComponentProvider.class).getRequestBalanceDialogFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Static accessor used by the button listener; throws if onCreateDialog has not yet stored the
     * recipient.
     */
    public static final String getRecipient(RequestBalanceDialogFragment requestBalanceDialogFragment) {
        String recipient = requestBalanceDialogFragment.recipient;
        if (recipient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recipient");
        }
        return recipient;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        /**
         * Stores the recipient under the same key that onCreateDialog reads; a null recipient is
         * rejected here.
         */
        public static RequestBalanceDialogFragment create(String recipient) {
            Intrinsics.checkParameterIsNotNull(recipient, "recipient");
            RequestBalanceDialogFragment fragment = new RequestBalanceDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("recipient", recipient);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
