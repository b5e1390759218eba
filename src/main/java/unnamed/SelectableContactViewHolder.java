/*
 * Contact row renderer that shows the primary number for contacts with several numbers. On tap it
 * toggles the contact in the shared ContactSelection, keyed by the contact's photoUrl value or
 * null.
 */
package unnamed;

import android.view.View;

import com.elrefen.messenger.contactpicker.domain.ContactSelection;

import java.util.Collections;

public final class SelectableContactViewHolder extends ContactViewRenderer {
  /**
   * Not set by the constructor, so it must be assigned before the row renders or is clicked.
   */
  public ContactSelection contactSelection;

  SelectableContactViewHolder(final ResourceWrapper resourceProvider) {
    super(resourceProvider);
  }

  @Override
  public void render() {
    super.render();
    final ContactListItem contactEntry = content;

    // The base render runs first, and this replaces its phone text only when there are two or more
    // numbers and a primary one exists.
    if (Collections.unmodifiableList(contactEntry.phoneNumbers).size() > 1 &&
        contactEntry.primaryPhone.isPresent()) {
      phonesView.setText(contactEntry.primaryPhone.get().getDisplayNumber());
      phonesView.setVisibility(View.VISIBLE);
    }

    rootView.setSelected(contactSelection.isSelected(content.photoUrl.orElse(null)));
  }

  @Override
  public void hookListeners(final View root) {
    root.setOnClickListener(this::onItemClicked);
  }

  private void onItemClicked(final View view) {
    final boolean nextSelectedState = !view.isSelected();
    view.setSelected(nextSelectedState);
    contactSelection.setSelected(content.photoUrl.orElse(null), nextSelectedState);
  }
}
