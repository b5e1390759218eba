package unnamed;

/** A web page's request to send a file by e-mail (attachToEmail); a value the page leaves out stays blank. */
public class EmailWithAttachment {
    public String url = "";
    public String fileName = "";
    public String ccv = "";
    public String subject = "";
    public String body = "";
}
