package unnamed;

/**
 * Text payload carried under the element name "x-elrefen-device-id".
 */
public final class DeviceIdExtension extends SimpleExtension
{
	public DeviceIdExtension(String paramString)
	{
		super("x-elrefen-device-id", paramString);
	}
}
