/*
 * A text payload carried under the element name "sdp"; TangleIqProvider fills it from that
 * element's text.
 */
package unnamed;

public final class SdpExtension extends SimpleExtension
{
	public SdpExtension(String paramString)
	{
		super("sdp", paramString);
	}
}
