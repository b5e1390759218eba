/*
 * Turns one card action into an Action whose request object matches the action's type string.
 * mapAction picks the case and casts the untyped value to the type that case expects. map is the
 * instance entry point and simply delegates, so the static method can also be called without a
 * mapper.
 */
package unnamed;

import com.elrefen.assistant.data.model.Action;
import com.elrefen.assistant.data.model.ImBackAssistantRequest;
import com.elrefen.assistant.data.model.InternalRequest;
import com.elrefen.assistant.data.model.OpenUrlAction;
import com.elrefen.assistant.data.model.OpenUrlAssistantRequest;
import com.elrefen.assistant.data.model.PostBackAssistantRequest;
import com.elrefen.directline.model.channeldata.response.CardActionValue;
import com.elrefen.directline.model.channeldata.response.ImBackValue;
import com.elrefen.directline.model.channeldata.response.Intent;
import com.elrefen.directline.model.channeldata.response.InternalRequestValue;
import com.elrefen.directline.model.channeldata.response.OpenUrlValue;

public final class ActionMapper extends AbstractMapper<DirectLineCardAction, Action> {
    @Override
    public final Action map(final DirectLineCardAction o) {
        return ActionMapper.mapAction(o);
    }

    /**
     * Package-private; ActionMapperFactory in this package creates instances through it.
     */
    ActionMapper() {
    }

    /**
     * Each case needs a matching value class: IMBACK needs ImBackValue, POSTBACK needs Intent,
     * OPENURL needs OpenUrlValue and INTERNALREQUEST needs InternalRequestValue. A value of
     * another class throws ClassCastException.
     */
    public static Action mapAction(DirectLineCardAction cardAction) {
        final Action.ActionType actionType = Action.ActionType.fromString(cardAction.type);
        final String title = cardAction.title;
        final CardActionValue value = cardAction.value;

        switch (actionType) {
            case IMBACK:
                final ImBackAssistantRequest imBackAssistantRequest = new ImBackAssistantRequest(title, (ImBackValue) value);
                return new Action(title, actionType, cardAction.image, imBackAssistantRequest);

            case POSTBACK:
                final Intent intent = ((Intent) value);
                final PostBackAssistantRequest postBackAssistantRequest = new PostBackAssistantRequest(title, intent);

                return new Action(title, actionType, cardAction.image, postBackAssistantRequest);

            case OPENURL:
                String url = ((OpenUrlValue) value).url;
                final OpenUrlAssistantRequest openUrlAssistantRequest = new OpenUrlAssistantRequest(title, url);

                // Only this case returns the OpenUrlAction subtype, which holds the url directly
                // as well as inside the request.
                return new OpenUrlAction(title, actionType, cardAction.image, openUrlAssistantRequest, url);

            case INTERNALREQUEST:
                final InternalRequestValue iValue = (InternalRequestValue) value;
                final InternalRequest internalRequest = new InternalRequest(title, iValue);
                return new Action(title, actionType, cardAction.image, internalRequest);

            default:
                // Any other action type gives Action.empty() rather than an exception.
                return Action.empty();
        }
    }
}
