package unnamed;

import com.elrefen.assistant.data.model.AssistantDiscoverabilityResponse;
import com.elrefen.assistant.data.model.AssistantResponse;
import com.elrefen.assistant.data.model.GetDiscoverabilityElementsRequest;
import com.elrefen.assistant.data.model.exceptions.AssistantError;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The discoverability list's data: the help topics that the bot sends when asked, kept so that a
 * topic's suggestions and a suggestion's request can be found by their ids.
 */
public final class DiscoverabilityStore {
    public final AssistantRepository dataSource;
    private List<DiscoverabilityElementData> elements = Collections.emptyList();

    public DiscoverabilityStore(AssistantRepository dataSource) {
        this.dataSource = dataSource;
    }

    /** Asks the bot for the help topics and emits them as categories, or the error. */
    public Observable<Either<AssistantError, List<DiscoverabilityElement>>> loadCategories() {
        return dataSource.request(new GetDiscoverabilityElementsRequest())
                .map(response -> response.mapRight(this::toCategories));
    }

    private List<DiscoverabilityElement> toCategories(AssistantResponse response) {
        elements = ((AssistantDiscoverabilityResponse) response).getDiscoverabilityRootElement().elements;
        List<DiscoverabilityElement> categories = new ArrayList<>();
        for (DiscoverabilityElementData element : elements) {
            if (element instanceof DiscoverabilityCategoryData) {
                DiscoverabilityCategoryData category = (DiscoverabilityCategoryData) element;
                categories.add(new Category(category.id, category.text, category.categoryName));
            }
        }
        return categories;
    }

    /** The suggestions of the topic with this id: buttons by their values, and texts. */
    public List<DiscoverabilityElement> getSuggestions(String categoryId) {
        List<DiscoverabilityElement> suggestions = new ArrayList<>();
        DiscoverabilityCategoryData category = findCategory(categoryId);
        if (category != null && category.suggestions != null) {
            for (DiscoverabilityElementData element : category.suggestions) {
                if (element instanceof DiscoverabilitySuggestionData) {
                    DiscoverabilitySuggestionData suggestion = (DiscoverabilitySuggestionData) element;
                    suggestions.add(new SuggestionButton(suggestion.value, suggestion.text));
                } else if (element instanceof DiscoverabilityTextData) {
                    suggestions.add(new SuggestionText(((DiscoverabilityTextData) element).text));
                }
            }
        }
        return suggestions;
    }

    private DiscoverabilityCategoryData findCategory(String categoryId) {
        for (DiscoverabilityElementData element : elements) {
            if (element instanceof DiscoverabilityCategoryData
                    && categoryId.equals(((DiscoverabilityCategoryData) element).id)) {
                return (DiscoverabilityCategoryData) element;
            }
        }
        return null;
    }
}
