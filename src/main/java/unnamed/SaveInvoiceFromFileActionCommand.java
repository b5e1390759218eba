package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.concurrent.Callable;

@Metadata(
    mv = {1, 1, 13}
    , d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\u000b\u001a\u00020\fH\u0016J\u0010\u0010\r\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\u000fH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011"
    , d2 = {"Lcom/elrefen/messenger/util/web/invoice/action/SaveInvoiceFromFileActionCommand;", "Lcom/elrefen/messenger/ui/component/view/actions/ActionCommand;", "context", "Landroid/content/Context;", "saveInvoice", "Lcom/elrefen/messenger/util/web/invoice/usecase/SaveInvoice;", "invoicePdfInBase64", "", "(Landroid/content/Context;Lcom/elrefen/messenger/util/web/invoice/usecase/SaveInvoice;Ljava/lang/String;)V", "openPdfIntent", "Landroid/content/Intent;", "execute", "", "open", "downloadedPdfUri", "Landroid/net/Uri;", "Companion", "app_sampleBrandAllsdkRelease"}
)
public final class SaveInvoiceFromFileActionCommand implements ActionCommand {
    public static final Companion companion = new Companion((byte) 0);
    private final Context context;
    private final String invoicePdfInBase64;
    private final SaveInvoice saveInvoice;
    private final Intent openPdfIntent;

    @Override
    public final void execute() {
        SaveInvoice saveInvoice = this.saveInvoice;
        String invoicePdfInBase64 = this.invoicePdfInBase64;
        FileDownloader downloader = saveInvoice.downloader;
        TaskRunner jobDispatcher = downloader.getJobDispatcher();
        JobConfig diskConfig = JobConfig.DISK;
        // Stores the PDF on the disk queue, then opens the stored file
        jobDispatcher.postCallable(diskConfig, new FileDownloader.SaveInvoiceCallable(downloader, invoicePdfInBase64))
                .done(uri -> SaveInvoiceFromFileActionCommand.open(SaveInvoiceFromFileActionCommand.this, uri));
    }

    public static final void open(SaveInvoiceFromFileActionCommand command, Uri downloadedPdfUri) {
        try {
            command.openPdfIntent.setDataAndType(downloadedPdfUri, "application/pdf");
            command.context.startActivity(command.openPdfIntent);
        } catch (RuntimeException e) {
            Logger.d("SaveInvoiceFromFileActionCommand", "No activity that can open pdf files installed");
        }

    }

    public SaveInvoiceFromFileActionCommand(Context context, SaveInvoice saveInvoice, String invoicePdfInBase64) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(saveInvoice, "saveInvoice");
        Intrinsics.checkParameterIsNotNull(invoicePdfInBase64, "invoicePdfInBase64");
        this.context = context;
        this.saveInvoice = saveInvoice;
        this.invoicePdfInBase64 = invoicePdfInBase64;
        PdfFileUtils.PdfFileCompanion pdfFileCompanion = PdfFileUtils.companion;
        this.openPdfIntent = PdfFileUtils.PdfFileCompanion.buildActionViewPdfIntent();
    }

    @Metadata(
        mv = {1, 1, 13}
        , d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"
        , d2 = {"Lcom/elrefen/messenger/util/web/invoice/action/SaveInvoiceFromFileActionCommand$Companion;", "", "()V", "TAG", "", "app_sampleBrandAllsdkRelease"}
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
