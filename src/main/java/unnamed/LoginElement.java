/*
 * Builds the login stream element as a login element that contains the auth text, then an empty
 * compress element when compression is on, then the device id in a highlander element.
 */
package unnamed;

import org.jivesoftware.smack.packet.PlainStreamElement;
import org.jivesoftware.smack.util.StringUtils;
import org.jivesoftware.smack.util.XmlStringBuilder;

public final class LoginElement implements PlainStreamElement
{

	private final String authenticationText;

	  private final boolean compressionEnabled;

	  private final String deviceId;

	  public LoginElement(String authenticationText, String deviceId, boolean compressionEnabled) {
	    // Null or empty auth text fails here at construction, so toXML never has to handle it;
	    // deviceId gets no such check.
	    this.authenticationText = StringUtils.requireNotNullOrEmpty(authenticationText,
	        "SASL authenticationText must not be null or empty (" + "RFC6120 6.4.2" + ')');
	    this.deviceId = deviceId;
	    this.compressionEnabled = compressionEnabled;
	  }

	  public final CharSequence toXML() {
	    final XmlStringBuilder xml = new XmlStringBuilder();

	    xml.openElement("login");

	    xml.element("auth", authenticationText);

	    if (compressionEnabled) {
	    	xml.emptyElement("compress");
	    }

	    xml.element("highlander", deviceId);

	    xml.closeElement("login");
	    // XmlStringBuilder is itself a CharSequence, so the builder is returned directly.
	    return xml;
	  }
}
