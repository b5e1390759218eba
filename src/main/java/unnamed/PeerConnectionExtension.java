package unnamed;

/**
 * Text payload carried under the element name "x-elrefen-peer-connection".
 */
public final class PeerConnectionExtension extends SimpleExtension
{
	public PeerConnectionExtension(String paramString)
	{
		super("x-elrefen-peer-connection", paramString);
	}
}
