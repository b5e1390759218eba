package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An API call ready to send: a JSON body POSTed to a URL with its headers; a streamable request's
 * content goes beside it as the file part its FileAttachment names.
 */
public final class HttpRequest2 {
	public final String url;
	public final String body;
	public final Map<String, String> headers = new LinkedHashMap<>();
	public BodyStream attachment;
	public FileAttachment attachmentPart;

	public HttpRequest2(final String url, final String body) {
		this.url = url;
		this.body = body;
	}

	@Override
	public String toString() {
		return "HttpRequest2(" + url + ")";
	}
}
