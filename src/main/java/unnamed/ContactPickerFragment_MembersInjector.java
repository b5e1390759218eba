/*
 * Static helpers that each assign one dependency straight into a ContactPickerFragment field. Each
 * one writes a separate field, so their call order does not matter.
 */
package unnamed;

import javax.inject.Provider;

import com.elrefen.messenger.contactpicker.view.ContactPickerFragment;

public final class ContactPickerFragment_MembersInjector {
  public static void injectPresenter(ContactPickerFragment instance,
      ContactPickerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterHolder(ContactPickerFragment instance,
      ContactListAdapterHolder adapterHolder) {
    instance.adapterHolder = adapterHolder;
  }

  public static void injectSessionInfo(ContactPickerFragment instance, NavigatorLookup sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  public static void injectContactsProvider(ContactPickerFragment instance,
      SearchBinderFactory contactsProvider) {
    instance.contactsProvider = contactsProvider;
  }

  public static void injectEventBus(ContactPickerFragment instance, MenuItemStateRegistry eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectImageLoader(ContactPickerFragment instance,
      ScreenTransitionController imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Injects the Provider itself rather than a built builder, so the fragment decides when to call
   * get() and how many builders it obtains.
   */
  public static void injectModelBuilderProvider(ContactPickerFragment instance,
      Provider<ContactPickerModelBuilder> modelBuilderProvider) {
    instance.modelBuilderProvider = modelBuilderProvider;
  }
}
