package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\"\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u0010\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\u0002\u001a\n\u0010\u0004\u001a\u00020\u0005*\u00020\u0006\u001a\n\u0010\u0007\u001a\u00020\b*\u00020\t\u00a8\u0006\n", d2 = {"getSuggestionValue",
    "Lcom/elrefen/assistant/domain/model/discoverability/SuggestionAction;", "model",
    "Lcom/elrefen/assistant/data/model/discoverability/DiscoverabilitySuggestionData;", "toDiscoverabilityArea",
    "Lcom/elrefen/assistant/domain/model/discoverability/DiscoverabilityArea;",
    "Lcom/elrefen/assistant/data/model/discoverability/DiscoverabilityRootElementData;", "toDiscoverabilityElement",
    "Lcom/elrefen/assistant/domain/model/discoverability/DiscoverabilityElement;",
    "Lcom/elrefen/assistant/data/model/discoverability/DiscoverabilityElementData;", "assistant_movistarARRelease"})
public final class DiscoverabilityMapperKt {
    public static final DiscoverabilityElement toDiscoverabilityElement(DiscoverabilityElementData receiver$0) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        if (receiver$0 instanceof DiscoverabilityItemElementData) {
            DiscoverabilityItemElementData value = (DiscoverabilityItemElementData) receiver$0;
            DiscoverabilityElement discoverabilityElement = new DiscoverabilityItemElement(value.id, value.text, value.detail);
            return discoverabilityElement;
        } else if (receiver$0 instanceof DiscoverabilitySuggestionElementData) {
            DiscoverabilitySuggestionElementData value2 = (DiscoverabilitySuggestionElementData) receiver$0;
            DiscoverabilityElement discoverabilityElement2 = new DiscoverabilitySuggestionElement(value2.text, value2.hint, new SuggestionAction(value2.suggestion.type, value2.suggestion.value));
            return discoverabilityElement2;
        } else if (receiver$0 instanceof DiscoverabilityTextElementData) {
            DiscoverabilityElement discoverabilityElement3 = new DiscoverabilityTextElement(((DiscoverabilityTextElementData) receiver$0).text);
            return discoverabilityElement3;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
