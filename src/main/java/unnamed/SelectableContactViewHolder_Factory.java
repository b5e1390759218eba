/*
 * Dagger factory for the selectable row renderer. get() builds a new one from the resources
 * provider on each call, and create builds one from a given value; contactSelection stays unset in
 * both cases.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectableContactViewHolder_Factory implements Factory<SelectableContactViewHolder> {
  
  private Provider<ResourceWrapper> resourcesProvider;

  public SelectableContactViewHolder_Factory(Provider<ResourceWrapper> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static SelectableContactViewHolder create(ResourceWrapper resources) {
    return new SelectableContactViewHolder(resources);
  }

  @Override
  public SelectableContactViewHolder get() {
    return new SelectableContactViewHolder(resourcesProvider.get());
  }
}
