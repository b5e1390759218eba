package unnamed;

import java.util.Map;

/**
 * One handler of the app's internal urls (elrefen-internal://NAME/ACTION?PARAMS): the NAME it answers to, and the
 * action it runs with the url's parameters; false when it doesn't take the action.
 */
public interface ProtocolUrlHandler {
    boolean handle(String actionName, Map<String, String> params);

    String getHandlerName();
}
