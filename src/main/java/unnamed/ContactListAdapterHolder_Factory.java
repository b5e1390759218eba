/*
 * Dagger factory for ContactListAdapterHolder: get() pulls one value from each of the three
 * providers and builds a new holder on every call, while the static create builds one directly
 * from ready values without using any provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.view.LayoutInflater;

public final class ContactListAdapterHolder_Factory implements Factory<ContactListAdapterHolder> {
  
  private Provider<SelectableContactViewHolder> selectableHolderProvider;
  
  private Provider<LayoutInflater> inflaterProvider;
  
  private Provider<ContactInitialsProvider> initialsProvider;

  public ContactListAdapterHolder_Factory(
      Provider<SelectableContactViewHolder> selectableHolderProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ContactInitialsProvider> initialsProvider) {
    this.selectableHolderProvider = selectableHolderProvider;
    this.inflaterProvider = inflaterProvider;
    this.initialsProvider = initialsProvider;
  }

  public static ContactListAdapterHolder create(SelectableContactViewHolder selectableHolder,
                                                LayoutInflater inflater,
                                                ContactInitialsProvider initialsProvider) {
    return new ContactListAdapterHolder(selectableHolder, inflater, initialsProvider);
  }

  @Override
  public ContactListAdapterHolder get() {
    // Provider values are passed in constructor order: selectable holder, inflater, initials
    // provider. Holders share an object only when the matching provider returns a shared instance.
    return new ContactListAdapterHolder(selectableHolderProvider.get(), inflaterProvider.get(), 
        initialsProvider.get());
  }
}
