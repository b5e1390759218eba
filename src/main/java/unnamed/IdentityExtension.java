package unnamed;

/**
 * Text payload carried under the element name "x-elrefen-identity": who this end is, in a call's
 * client info.
 */
public final class IdentityExtension extends SimpleExtension
{
	public IdentityExtension(String paramString)
	{
		super("x-elrefen-identity", paramString);
	}
}
