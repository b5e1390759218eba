/*
 * A text payload carried under the element name "user-agent".
 */
package unnamed;

public final class UserAgentExtension extends SimpleExtension
{
	public UserAgentExtension(String paramString)
	{
		super("user-agent", paramString);
	}
}
