package unnamed;

import java.util.Arrays;

public final class ContactSectionAdapter extends RendererBuilder {
  ContactSectionAdapter(final ContactViewRenderer row) {
    i(Arrays.asList(new ContactViewRenderer[]{row}));
  }

  @Override
  public Class at(final Object command) {
    return ContactViewRenderer.class;
  }
}
