/*
 * Keeps the shared inflater, section row builder, initials provider and resources, so callers
 * supply only a call-to-action text and a sorted list for each adapter.
 */
package unnamed;

import android.view.LayoutInflater;

public final class ContactRowAdapterFactory {

  private final LayoutInflater inflater;
  private final ContactSectionAdapter sectionAdapter;
  private final ContactInitialsProvider initialsProvider;
  private final ResourceWrapper resources;

  ContactRowAdapterFactory(final LayoutInflater inflater,
      final ContactSectionAdapter rowAdapter,
      final ContactInitialsProvider initialsProvider,
      final ResourceWrapper resources) {
    this.inflater = inflater;
    this.sectionAdapter = rowAdapter;
    this.initialsProvider = initialsProvider;
    this.resources = resources;
  }

  public ContactRowAdapter createAdapter(final String cta, final SortedContactList sortedContacts) {
    // Builds a new adapter on each call, and every adapter gets the same section builder instance.
    return new ContactRowAdapter(inflater, sectionAdapter, initialsProvider, sortedContacts, cta, resources);
  }
}
