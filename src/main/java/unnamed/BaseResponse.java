package unnamed;

/**
 * The channel data of a bot activity; ActivityDeserializer reads it as ChannelDataResponse
 * (the bot's replies) or DialogContextHolder (the user's own messages).
 */
public class BaseResponse {
}
