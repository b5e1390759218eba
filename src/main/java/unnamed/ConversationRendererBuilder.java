package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.EnumMap;
import java.util.Map;

/**
 * The conversation's rows (ChatAdapter's builder): each element is drawn by the prototype bound to its type
 * (ConversationElement.Type), as the bubbles share one class (ConversationMessage) across their types.
 */
public final class ConversationRendererBuilder extends RendererBuilder<ConversationElement> {

    private final Map<ConversationElement.Type, Class<?>> byType = new EnumMap<>(ConversationElement.Type.class);

    public ConversationRendererBuilder bindType(ConversationElement.Type type, Renderer<? extends ConversationElement> prototype) {
        if (!getPrototypes().contains(prototype)) {
            withPrototype(prototype);
        }
        byType.put(type, prototype.getClass());
        return this;
    }

    @Override
    protected Class getPrototypeClass(ConversationElement content) {
        Class<?> prototype = byType.get(content.getType());
        if (prototype == null) {
            throw new IllegalStateException("No bubble for " + content.getType());
        }
        return prototype;
    }
}
