package unnamed;

/** The storage permission's answer for a page's invoice: saved from its Base64 PDF, or the refusal told. */
final class WebBL$5 implements PermissionCallback {
    private final WebBL webBL;
    private final String invoicePdfInBase64;

    WebBL$5(WebBL webBL, String invoicePdfInBase64) {
        this.webBL = webBL;
        this.invoicePdfInBase64 = invoicePdfInBase64;
    }

    @Override
    public void onGranted() {
        webBL.saveInvoiceAction.executeForFile(invoicePdfInBase64);
    }

    @Override
    public void onDenied() {
        webBL.saveInvoiceAction.onPermissionDenied();
    }
}
