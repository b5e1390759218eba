/*
 * Contact list adapter that marks section headers by item type. Its span sizes do not depend on
 * the position.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import android.view.LayoutInflater;

/**
 * Row adapter whose start and end span sizes are read through ResourceWrapper using dimension ids.
 */
public final class ContactRowAdapter extends ContactsListAdapter {
  private final ResourceWrapper resources;

  /**
   * Takes sortedContacts before cta, but passes them to the superclass in the opposite order.
   */
  ContactRowAdapter(final LayoutInflater inflater,
      final RendererBuilder<ContactListItem> rowAdapter, final ContactInitialsProvider initialsProvider,
      final SortedContactList sortedContacts,
      final String cta, final ResourceWrapper resources) {
    super(inflater, rowAdapter, initialsProvider, cta, sortedContacts);

    this.resources = resources;
  }

  @Override
  public int getSpanSize(final int position) {
    return resources.getStyleId(R.dimen.dimen_14);
  }

  @Override
  public int getEndSpanSize(final int position) {
    return resources.getStyleId(R.dimen.dimen_55);
  }

  @Override
  public boolean isSectionHeader(final int position) {
    // A position is a header only when its item is a ContactEntry. Any other item type, or null,
    // gives false.
    return getItem(position) instanceof ContactEntry;
  }
}
