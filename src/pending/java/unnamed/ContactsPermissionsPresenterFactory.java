/*
 * Dagger factory that builds a new ContactsPermissionsPresenter on each get call from five
 * providers. The ContactsPermissionsManager, PhoneBookFactory, SelectPhoneBook, PresenterState and
 * PhoneBook dependencies are all resolved at the moment get is called, not when the factory is
 * built. The constructor is private, so factories are made through the static create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsPermissionsPresenterFactory implements Factory<ContactsPermissionsPresenter> {
    private final Provider<ContactsPermissionsManager> permissionsManagerProvider;
    private final Provider<PhoneBookFactory> phoneBookFactoryProvider;
    private final Provider<SelectPhoneBook> selectPhoneBookProvider;
    private final Provider<PresenterState> presenterStateProvider;
    private final Provider<PhoneBook> phoneBookProvider;

    /**
     * Providers arrive in the presenter constructor's order and are stored under matching names.
     */
    private ContactsPermissionsPresenterFactory(Provider<ContactsPermissionsManager> provider, Provider<PhoneBookFactory> provider2, Provider<SelectPhoneBook> provider3, Provider<PresenterState> provider4, Provider<PhoneBook> provider5) {
        this.permissionsManagerProvider = provider;
        this.phoneBookFactoryProvider = provider2;
        this.selectPhoneBookProvider = provider3;
        this.presenterStateProvider = provider4;
        this.phoneBookProvider = provider5;
    }

    public static ContactsPermissionsPresenterFactory create(Provider<ContactsPermissionsManager> provider, Provider<PhoneBookFactory> provider2, Provider<SelectPhoneBook> provider3, Provider<PresenterState> provider4, Provider<PhoneBook> provider5) {
        return new ContactsPermissionsPresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public final ContactsPermissionsPresenter get() {
        Provider provider = this.permissionsManagerProvider;
        Provider provider2 = this.phoneBookFactoryProvider;
        Provider provider3 = this.selectPhoneBookProvider;
        Provider provider4 = this.presenterStateProvider;
        Provider provider5 = this.phoneBookProvider;
        // Arguments follow the presenter's parameter order exactly. Each call resolves every
        // provider again, so two presenters can receive different dependency instances if the
        // providers are unscoped.
        return new ContactsPermissionsPresenter((ContactsPermissionsManager) provider.get(), (PhoneBookFactory) provider2.get(), (SelectPhoneBook) provider3.get(), (PresenterState) provider4.get(), (PhoneBook) provider5.get());
    }
}
