package unnamed;

/** A page's invoice: downloaded from its url, or saved from its Base64 PDF; or the storage permission was refused. */
public interface SaveInvoiceAction {
    void executeForUrl(String url);

    void executeForFile(String invoicePdfInBase64);

    void onPermissionDenied();
}
