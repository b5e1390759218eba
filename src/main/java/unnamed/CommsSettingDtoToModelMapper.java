/*
 * Maps a timestamped settings DTO to the matching comms-setting model, copying its flag and its
 * timestamp.
 */
package unnamed;

public final class CommsSettingDtoToModelMapper extends AbstractMapper<TimestampedSetting, CommsSetting>
{
	@Override public CommsSetting map(TimestampedSetting source)
	{
		if(source instanceof MarketingCommsSettings)
		{
			return new MarketingCommsSetting(((MarketingCommsSettings) source).getReceiveMarketingComms(),
					((MarketingCommsSettings) source).getTimestamp());
		}
		if(source instanceof ServiceCommsSettings)
		{
			return new ServiceCommsSetting(((ServiceCommsSettings) source).getReceiveServiceComms(),
					((ServiceCommsSettings) source).getTimestamp());
		}
		// Any other subtype, and a null source, maps to null.
		return null;
	}
}
