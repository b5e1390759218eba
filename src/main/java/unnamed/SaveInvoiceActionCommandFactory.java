package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

@Metadata(
    mv = {1, 1, 13}
    , d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B!\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\fH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010"
    , d2 = {"Lcom/elrefen/messenger/util/web/invoice/action/SaveInvoiceActionCommandFactory;", "", "context", "Landroid/content/Context;", "saveInvoice", "Lcom/elrefen/messenger/util/web/invoice/usecase/SaveInvoice;", "download", "Lcom/elrefen/messenger/util/web/invoice/usecase/Download;", "(Landroid/content/Context;Lcom/elrefen/messenger/util/web/invoice/usecase/SaveInvoice;Lcom/elrefen/messenger/util/web/invoice/usecase/Download;)V", "createForFile", "Lcom/elrefen/messenger/util/web/invoice/action/SaveInvoiceFromFileActionCommand;", "invoicePdfInBase64", "", "createForUrl", "Lcom/elrefen/messenger/util/web/invoice/action/SaveInvoiceFromUrlActionCommand;", "invoiceUrl", "app_sampleBrandAllsdkRelease"}
)
public final class SaveInvoiceActionCommandFactory {
    public final Context context;
    public final FileDownloadUseCase download;
    public final SaveInvoice saveInvoice;

    public SaveInvoiceActionCommandFactory(Context context, SaveInvoice saveInvoice, FileDownloadUseCase download) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(saveInvoice, "saveInvoice");
        Intrinsics.checkParameterIsNotNull(download, "download");
        this.context = context;
        this.saveInvoice = saveInvoice;
        this.download = download;
    }
}
