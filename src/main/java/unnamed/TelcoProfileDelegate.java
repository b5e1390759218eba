/*
 * Renderer builder for call rows: every item maps to TelcoProfileItemPresenter, the only
 * prototype, passed to the superclass as a one-element list.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collections;

public final class TelcoProfileDelegate extends RendererBuilder {
  @Override
  public final Class getPrototypeClass(Object forItem) {
    return TelcoProfileItemPresenter.class;
  }

  public TelcoProfileDelegate(TelcoProfileItemPresenter presenter) {
    super(Collections.singletonList(presenter));
  }
}
