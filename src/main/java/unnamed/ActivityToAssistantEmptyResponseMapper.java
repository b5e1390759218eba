package unnamed;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantResponse;
import com.elrefen.assistant.data.model.AssistantResponseComponent;
import com.elrefen.assistant.data.model.exceptions.AssistantError;

import java.util.Collections;
import java.util.List;

/**
 * The mapper for activities that no other mapper takes: an empty reply, with no text and no
 * components.
 */
public final class ActivityToAssistantEmptyResponseMapper
        extends AbstractMapper<List<Activity>, Either<AssistantError, AssistantResponse>> {

    @Override
    public Either<AssistantError, AssistantResponse> map(List<Activity> activities) {
        return Either.right(new AssistantConversationResponse("", "", false, false, null,
                Collections.<AssistantResponseComponent>emptyList()));
    }
}
