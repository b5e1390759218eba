/*
 * Builds a new PhonebookViewModel on each get(), pulling every dependency from its own provider at
 * that moment. Nothing is cached, so each view model gets whatever instance each provider returns
 * then. With PhonebookHeaderItemFactory as the header provider, each view model gets a header item
 * of its own.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonebookViewModelFactory implements Factory<PhonebookViewModel> {
  private final Provider<DeferredManager> deferredManagerProvider;

  private final Provider<PhonebookItemFactory> itemFactoryProvider;

  private final Provider<FeedbackPresenter> routerProvider;

  private final Provider<ItemListViewModel> viewProvider;

  private final Provider<PhonebookHeaderItem> headerItemProvider;

  /**
   * Feeds the constructor's fullAccountSource parameter, whose result becomes index 0 of every
   * reload.
   */
  private final Provider<PhoneBookSource> contactsSourceProvider;

  private final Provider<SelectPhoneBook> accountSyncerProvider;

  /**
   * Feeds the local phone-book source: index 1 of every reload, also read directly when a local
   * entry is selected.
   */
  private final Provider<PhoneBookAsyncSource> localAccountSourceProvider;

  private final Provider<AnalyticsTrackerBoundProductD> analyticsProvider;

  private final Provider<PhoneBookSignatures> accountSettingsProvider;

  private final Provider<ContactsPermissions> contactsPermissionsProvider;

  /**
   * Supplies the sync-state stream that start() subscribes to.
   */
  private final Provider<ContactsUpdates> syncContactsStoreProvider;

  public PhonebookViewModelFactory(Provider<DeferredManager> deferredManagerProvider,
      Provider<PhonebookItemFactory> itemFactoryProvider,
      Provider<FeedbackPresenter> routerProvider, Provider<ItemListViewModel> viewProvider,
      Provider<PhonebookHeaderItem> headerItemProvider,
      Provider<PhoneBookSource> contactsSourceProvider,
      Provider<SelectPhoneBook> accountSyncerProvider,
      Provider<PhoneBookAsyncSource> localAccountSourceProvider,
      Provider<AnalyticsTrackerBoundProductD> analyticsProvider,
      Provider<PhoneBookSignatures> accountSettingsProvider,
      Provider<ContactsPermissions> contactsPermissionsProvider,
      Provider<ContactsUpdates> syncContactsStoreProvider) {
    this.deferredManagerProvider = deferredManagerProvider;
    this.itemFactoryProvider = itemFactoryProvider;
    this.routerProvider = routerProvider;
    this.viewProvider = viewProvider;
    this.headerItemProvider = headerItemProvider;
    this.contactsSourceProvider = contactsSourceProvider;
    this.accountSyncerProvider = accountSyncerProvider;
    this.localAccountSourceProvider = localAccountSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountSettingsProvider = accountSettingsProvider;
    this.contactsPermissionsProvider = contactsPermissionsProvider;
    this.syncContactsStoreProvider = syncContactsStoreProvider;
  }

  @Override
  public PhonebookViewModel get() {
    // Arguments follow the constructor's parameter order; every parameter type differs, so a wrong
    // order fails to compile. Each call also runs the constructor's side effects, setting the
    // view's title and raising loading.
    return new PhonebookViewModel(deferredManagerProvider.get(), itemFactoryProvider.get(), routerProvider.get(), viewProvider.get(), headerItemProvider.get(), contactsSourceProvider.get(), accountSyncerProvider.get(), localAccountSourceProvider.get(), analyticsProvider.get(), accountSettingsProvider.get(), contactsPermissionsProvider.get(), syncContactsStoreProvider.get());
  }
}
