package unnamed;

import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.exceptions.AssistantError;

import java.util.List;

/**
 * The discoverability screen as DiscoverabilityPresenter drives it: the topics, a topic's
 * suggestions, the title, the back button, the loading state and the request a suggestion makes.
 */
public interface AssistantDiscoverabilityView {
    void setElements(List<DiscoverabilityElement> elements);

    void setBackElements(List<DiscoverabilityElement> elements);

    void setSecondLevelElements(List<DiscoverabilityElement> elements);

    void resetTitle();

    void setTitle(String title);

    void hideBack();

    void showBack();

    void hideLoading();

    void sendRequestToConversation(AssistantRequest request);

    void showError(AssistantError error);
}
