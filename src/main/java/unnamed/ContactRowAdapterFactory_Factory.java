/*
 * Dagger factory for ContactRowAdapterFactory: get() draws one value from each of four providers
 * and builds a new factory on every call, while the static create builds one directly from ready
 * values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.view.LayoutInflater;

public final class ContactRowAdapterFactory_Factory implements Factory<ContactRowAdapterFactory> {
  
  private Provider<LayoutInflater> inflaterProvider;
  
  /**
   * The section builder drawn here becomes the row builder of every adapter that the produced
   * factory creates.
   */
  private Provider<ContactSectionAdapter> sectionAdapterProvider;
  
  private Provider<ContactInitialsProvider> initialsProvider;
  
  private Provider<ResourceWrapper> resourcesProvider;

  public ContactRowAdapterFactory_Factory(Provider<LayoutInflater> inflaterProvider,
                                          Provider<ContactSectionAdapter> sectionAdapterProvider,
                                          Provider<ContactInitialsProvider> initialsProvider,
                                          Provider<ResourceWrapper> resourcesProvider) {
    this.inflaterProvider = inflaterProvider;
    this.sectionAdapterProvider = sectionAdapterProvider;
    this.initialsProvider = initialsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static ContactRowAdapterFactory create(LayoutInflater inflater,
                                                ContactSectionAdapter sectionAdapter,
                                                ContactInitialsProvider initialsProvider,
                                                ResourceWrapper resources) {
    return new ContactRowAdapterFactory(inflater, sectionAdapter, initialsProvider, resources);
  }

  @Override
  public ContactRowAdapterFactory get() {
    // Arguments follow the constructor order: inflater, section builder, initials provider,
    // resources. All four types differ, so a misordered call does not compile.
    return new ContactRowAdapterFactory(inflaterProvider.get(), 
        sectionAdapterProvider.get(), initialsProvider.get(), resourcesProvider.get());
  }
}
