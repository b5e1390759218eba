/*
 * Dagger factory for ContactSectionAdapter. get() builds a new builder around a renderer drawn
 * from the provider on each call, and create does the same from a given renderer.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactSectionAdapter_Factory implements Factory<ContactSectionAdapter> {
  
  private Provider<ContactViewRenderer> rowProvider;

  public ContactSectionAdapter_Factory(Provider<ContactViewRenderer> rowProvider) {
    this.rowProvider = rowProvider;
  }

  public static ContactSectionAdapter create(ContactViewRenderer row) {
    return new ContactSectionAdapter(row);
  }

  @Override
  public ContactSectionAdapter get() {
    return new ContactSectionAdapter(rowProvider.get());
  }
}
