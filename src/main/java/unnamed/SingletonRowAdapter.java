/*
 * Row builder over one renderer whose prototype class is that renderer's runtime class, so a
 * subclass such as SelectableContactViewHolder is matched exactly.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collections;

public final class SingletonRowAdapter extends RendererBuilder {
  private final BaseRenderer<ContactListItem> delegate;

  SingletonRowAdapter(BaseRenderer<ContactListItem> row) {
    super(Collections.singletonList(row));
    this.delegate = row;
  }

  @Override
  public Class getPrototypeClass(final Object command) {
    return delegate.getClass();
  }
}
