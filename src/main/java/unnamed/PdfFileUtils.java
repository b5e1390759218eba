package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

@Metadata(
    mv = {1, 1, 13}
    , d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004"
    , d2 = {"Lcom/elrefen/messenger/util/web/invoice/PdfFileAndroidUtils;", "", "()V", "Companion", "app_sampleBrandAllsdkRelease"}
)
public final class PdfFileUtils {
    public static final PdfFileCompanion companion;
    private static String invoiceExtension;

    @Metadata(
        mv = {1, 1, 13}
        , d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0007\u001a\u00020\bJ\u0010\u0010\t\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\u000bH\u0007R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\f"
        , d2 = {"Lcom/elrefen/messenger/util/web/invoice/PdfFileAndroidUtils$Companion;", "", "()V", "INVOICE_EXTENSION", "", "getINVOICE_EXTENSION", "()Ljava/lang/String;", "buildActionViewPdfIntent", "Landroid/content/Intent;", "createUniqueInvoiceFileName", "context", "Landroid/content/Context;", "app_sampleBrandAllsdkRelease"}
    )
    public static final class PdfFileCompanion {
        private PdfFileCompanion() {
        }

        public PdfFileCompanion(byte marker) {
            this();
        }

        public static Intent buildActionViewPdfIntent() {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(1);
            intent.addFlags(1073741824);
            intent.setType("application/pdf");
            return intent;
        }

        public static String createUniqueInvoiceFileName(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return context.getString(2131821383) + "_" + System.currentTimeMillis() + PdfFileUtils.getInvoiceExtension();
        }
    }

    public static final String getInvoiceExtension() {
        return invoiceExtension;
    }

    static {
        invoiceExtension = ".pdf";
        companion = new PdfFileCompanion((byte) 0);
        invoiceExtension = ".pdf";
    }
}
