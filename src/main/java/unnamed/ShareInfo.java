package unnamed;

/** A file for the user to send by e-mail: where to download it, its name, and the mail's cc, subject and text. */
public final class ShareInfo {
    public final String fileName;
    public final String url;
    public final String ccv;
    public final String subject;
    public final String body;

    public ShareInfo(String fileName, String url, String ccv, String subject, String body) {
        this.fileName = fileName;
        this.url = url;
        this.ccv = ccv;
        this.subject = subject;
        this.body = body;
    }
}
