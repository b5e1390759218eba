/*
 * Mutable holder whose public fields are set directly. text starts as an empty string, while
 * intent and speak start null. The components list reference is final, but its contents can
 * change.
 */
package unnamed;

import com.elrefen.assistant.data.model.AssistantIntent;
import com.elrefen.assistant.data.model.AssistantResponseComponent;
import com.elrefen.assistant.data.model.cards.Card;

import java.util.ArrayList;
import java.util.List;

public final class AssistantConversationalResponseBuilder {
    public String text = "";
    public AssistantIntent intent;
    public final List<AssistantResponseComponent> components = new ArrayList<>();
    public String speak;
    public boolean disableAssistantActions;
    public boolean highlightMicroForOnboarding;
    public List<Card> temporalCardsList = new ArrayList<>();
}
