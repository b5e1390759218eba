package unnamed;

import java.util.LinkedHashMap;

/**
 * One entry of the dialog context that the bot hands back in its channel data and gets again with
 * the next request; its content is the bot's own, so it is kept whole as a JSON object.
 */
public class DialogContext extends LinkedHashMap<String, Object> {
}
