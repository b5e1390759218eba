/*
 * Bundles what the contact picker list needs: the selectable row renderer, a row builder around
 * it, an inflater and the initials provider.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import android.view.LayoutInflater;

public final class ContactListAdapterHolder {

  public final RendererBuilder<ContactListItem> rowAdapter;
  public final SelectableContactViewHolder selectableHolder;
  public final LayoutInflater inflater;
  public final ContactInitialsProvider initialsProvider;

  ContactListAdapterHolder(final SelectableContactViewHolder selectableHolder,
      final LayoutInflater inflater,
      final ContactInitialsProvider initialsProvider) {
    // The row builder wraps the same selectableHolder instance that is stored below, so both
    // fields refer to one renderer.
    this.rowAdapter = new SingletonRowAdapter(selectableHolder);
    this.selectableHolder = selectableHolder;
    this.inflater = inflater;
    this.initialsProvider = initialsProvider;
  }
}
