package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collections;

/**
 * Renders every contact row with the one renderer it is given (the contact picker's selectable row).
 */
final class SingletonRowAdapter extends RendererBuilder<ContactListItem> {
  SingletonRowAdapter(final SelectableContactViewHolder row) {
    withPrototypes(Collections.singletonList(row));
  }
}
