/*
 * Renderer builder for moment rows: every item maps to MomentItemPresenter, the single prototype
 * handed to the superclass as a one-element list.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collections;

public final class MomentItemDelegate extends RendererBuilder {
  @Override
  public final Class getPrototypeClass(Object forItem) {
    return MomentItemPresenter.class;
  }

  public MomentItemDelegate(MomentItemPresenter presenter) {
    super(Collections.singletonList(presenter));
  }
}
