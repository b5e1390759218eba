package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.EndPaddingTextView;

/**
 * A renderer that can delegate it's rendering steps to a parent
 */
public abstract class ChainableRenderer {
    /**
     * The parent to access to when rendering
     */
    public Optional<ChainableRenderer> parentRenderer = Optional.empty();

    /**
     * Delegates binding the text to the parent renderer, if there is one
     */
    public void bindText(EndPaddingTextView view, int maxLineCount, CharSequence text) {
        // The view, line limit and text are passed up unchanged, and a parent that is itself
        // chained forwards them again.
        parentRenderer.ifPresent(parent -> parent.bindText(view, maxLineCount, text));
    }
}
