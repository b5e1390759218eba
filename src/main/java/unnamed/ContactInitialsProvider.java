/*
 * Picks the single upper-cased letter shown for a contact, falling back to a localized default
 * label.
 */
package unnamed;

import android.content.Context;

import com.annimon.stream.Optional;

public final class ContactInitialsProvider {

  private final Context context;

  public ContactInitialsProvider(final Context context) {
    this.context = context;
  }

  /**
   * A null contact, an empty normalized name or a first character that is not a letter gives the
   * default label; "anna" gives "A" and "42 Main" gives the default.
   */
  public CharSequence getInitial(final ContactListItem contact) {
    String initial = context.getString(R.string.contacts_default_initial_label_is);

    final Optional<ContactListItem> optContactEntry = Optional.ofNullable(contact);

    if (optContactEntry.isPresent()) {
      final String normalizedName = optContactEntry.get().normalizedFullName;
      if (normalizedName.length() > 0) {
        final char firstChar = normalizedName.charAt(0);
        if (Character.isLetter(firstChar)) {
          initial = String.valueOf(firstChar).toUpperCase();
        }
      }
    }

    return initial;
  }
}
