package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * Defines a renderer builder for the fixed items of the start flow.
 */
public final class FixedItemStartFlowRendererBuilder extends
    RendererBuilder<FixedItemStartFlowPresentationModel> {
  /**
   * Every content maps to this one prototype class, so all fixed items share a single renderer
   * type.
   */
  @Override protected final Class<?> getPrototypeClass(
      FixedItemStartFlowPresentationModel content) {
    return FixedItemStartFlowRenderer.class;
  }

  /**
   * Constructor.
   *
   * @param fixedItemStartFlowRenderer The renderer prototype.
   */
  public FixedItemStartFlowRendererBuilder(
      FixedItemStartFlowRenderer fixedItemStartFlowRenderer) {
    // The prototype list holds only the renderer passed in.
    super((Collection) CollectionsKt.listOf(
        fixedItemStartFlowRenderer));
  }
}
