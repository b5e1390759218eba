/*
 * Carries out invoice saving on request: a URL leads to a download command, a Base64 PDF string to
 * a save-from-file command, and a refused permission to a snackbar offering a settings action.
 * Both save paths send the INVOICE user event first, then build and run a fresh command from the
 * context and services held by SaveInvoiceActionCommandFactory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.elrefen.userevents.domain.UserEvents;

public final class SaveInvoiceActionAdapter implements SaveInvoiceAction {
    private final SaveInvoiceActionCommandFactory commandFactory;
    private final InvoiceDownloadPermissionFeedback invoiceFeedback;
    private final SendUserEvent sendUserEvent;

    public SaveInvoiceActionAdapter(SaveInvoiceActionCommandFactory saveInvoiceActionCommandFactory, InvoiceDownloadPermissionFeedback invoiceDownloadPermissionFeedback, SendUserEvent sendUserEvent) {
        Intrinsics.checkParameterIsNotNull(saveInvoiceActionCommandFactory, "saveInvoiceActionCommandFactory");
        Intrinsics.checkParameterIsNotNull(invoiceDownloadPermissionFeedback, "invoiceDownloadPermissionFeedback");
        Intrinsics.checkParameterIsNotNull(sendUserEvent, "sendUserEvent");
        this.commandFactory = saveInvoiceActionCommandFactory;
        this.invoiceFeedback = invoiceDownloadPermissionFeedback;
        this.sendUserEvent = sendUserEvent;
    }

    @Override
    public void onPermissionDenied() {
        InvoiceDownloadPermissionFeedback invoiceFeedback = this.invoiceFeedback;
        // Takes feedbackProvider off the injected feedback object and chains snackbar creation,
        // the settings action and showInfo(); the click listener is given that same feedback
        // object to act on.
        invoiceFeedback.feedbackProvider.snackbarOnContent(2131821199).setActionRes(R.string.settings, new InvoiceDownloadPermissionFeedback.SettingsClickListener(invoiceFeedback)).showInfo();
    }

    @Override
    public void executeForUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The event is sent before the command is built, so a command that later throws does not
        // stop the event from being recorded.
        this.sendUserEvent.invoke(UserEvents.INVOICE);
        SaveInvoiceActionCommandFactory commandFactory = this.commandFactory;
        Intrinsics.checkParameterIsNotNull(url, "invoiceUrl");
        // A new command is made and executed on every call, pairing the factory's context and
        // download service with this URL.
        new InvoiceDownloadActionCommand(commandFactory.context, commandFactory.download, url).execute();
    }

    @Override
    public void executeForFile(String invoicePdfInBase64) {
        Intrinsics.checkParameterIsNotNull(invoicePdfInBase64, "invoicePdfInBase64");
        this.sendUserEvent.invoke(UserEvents.INVOICE);
        SaveInvoiceActionCommandFactory commandFactory = this.commandFactory;
        Intrinsics.checkParameterIsNotNull(invoicePdfInBase64, "invoicePdfInBase64");
        // Same pattern as executeForUrl: a new command per call, carrying the Base64 text
        // unchanged along with the factory's context and saveInvoice service.
        new SaveInvoiceFromFileActionCommand(commandFactory.context, commandFactory.saveInvoice, invoicePdfInBase64).execute();
    }
}
