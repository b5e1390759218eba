package unnamed;

import java.util.LinkedHashMap;

/**
 * The custom data of a bot reply's channel data, handed on to the mappers of its adaptive cards;
 * its content is the bot's own, so it is kept whole as a JSON object.
 */
public class CustomData extends LinkedHashMap<String, Object> {
}
