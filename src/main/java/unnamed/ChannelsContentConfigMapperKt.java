/*
 * Maps a possibly null config DTO to ChannelsContentConfigData, treating a null DTO or a null
 * enabled flag as false, so the result is never null.
 */
package unnamed;

public final class ChannelsContentConfigMapperKt {

    public static final ChannelsContentConfigData toChannelsContentConfig(ChannelsContentConfigDTO $receiver) {
        Boolean enabled;
        boolean booleanValue;
        if ($receiver != null && (enabled = $receiver.enabled) != null) {
            booleanValue = enabled;
        } else {
            booleanValue = false;
        }
        return new ChannelsContentConfigData(booleanValue);
    }
}
