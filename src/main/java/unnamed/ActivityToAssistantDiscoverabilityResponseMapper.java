package unnamed;

import com.elrefen.assistant.data.model.AssistantDiscoverabilityResponse;
import com.elrefen.assistant.data.model.AssistantResponse;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.AssistantServerError;

import java.util.List;

/**
 * Maps the bot's answer to a discoverability request (a JSON attachment holding the "alfred"
 * content) to a discoverability response. Activities without that content give a server error.
 */
public final class ActivityToAssistantDiscoverabilityResponseMapper
        extends AbstractMapper<List<Activity>, Either<AssistantError, AssistantResponse>> {

    @Override
    public Either<AssistantError, AssistantResponse> map(List<Activity> activities) {
        for (Activity activity : activities) {
            if (activity.getAttachments() == null) {
                continue;
            }
            for (Attachment attachment : activity.getAttachments()) {
                if (attachment != null && attachment.getContent() instanceof AlfredContent) {
                    AlfredContent content = (AlfredContent) attachment.getContent();
                    return Either.right(new AssistantDiscoverabilityResponse(
                            new DiscoverabilityRootElementData(content.elements)));
                }
            }
        }
        return Either.left(new AssistantServerError());
    }
}
