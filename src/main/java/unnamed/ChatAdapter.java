package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

/**
 * The conversation screen's list adapter: one row per conversation element, each drawn by the
 * renderer its builder picks. The screen keeps the element collection and changes it itself, then
 * hands the diff to this adapter.
 */
public final class ChatAdapter extends RVRendererAdapter<ConversationElement> {

    public ChatAdapter(RendererBuilder<ConversationElement> rendererBuilder) {
        super(rendererBuilder);
    }

    /** Shows the given collection; later changes to it show once the adapter is notified. */
    public final void setElements(AdapteeCollection<ConversationElement> elements) {
        setCollection(elements);
    }
}
