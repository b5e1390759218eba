/*
 * Row builder with one renderer prototype. getPrototypeClass always names ContactViewRenderer,
 * whatever item is being rendered.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import java.util.Arrays;

public final class ContactSectionAdapter extends RendererBuilder {
  ContactSectionAdapter(final ContactViewRenderer row) {
    withPrototypes(Arrays.asList(new ContactViewRenderer[]{row}));
  }

  @Override
  public Class getPrototypeClass(final Object command) {
    return ContactViewRenderer.class;
  }
}
