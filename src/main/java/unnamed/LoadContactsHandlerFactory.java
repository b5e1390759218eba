/*
 * Dagger factory that builds a new LoadContactsHandler on each get call. It resolves the
 * ContactsPermissions, SelectPhoneBook, PhoneBookSignatures and Fragment dependencies from their
 * providers at that moment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadContactsHandlerFactory implements Factory<LoadContactsHandler> {
    private final Provider<Fragment> fragmentProvider;
    private final Provider<PhoneBookSignatures> phoneBookFactoryProvider;
    private final Provider<ContactsPermissions> permissionsManagerProvider;
    private final Provider<SelectPhoneBook> selectPhoneBookProvider;

    /**
     * Provider order matches the LoadContactsHandler constructor. The handler's parameter checks
     * throw if any resolved value is null.
     */
    public LoadContactsHandlerFactory(Provider<ContactsPermissions> provider, Provider<SelectPhoneBook> provider2, Provider<PhoneBookSignatures> provider3, Provider<Fragment> provider4) {
        this.permissionsManagerProvider = provider;
        this.selectPhoneBookProvider = provider2;
        this.phoneBookFactoryProvider = provider3;
        this.fragmentProvider = provider4;
    }

    @Override
    public final LoadContactsHandler get() {
        Provider provider = this.permissionsManagerProvider;
        Provider provider2 = this.selectPhoneBookProvider;
        Provider provider3 = this.phoneBookFactoryProvider;
        Provider provider4 = this.fragmentProvider;
        // Each call resolves all four providers again, so the handler gets whatever fragment the
        // fragment provider yields at that time.
        return new LoadContactsHandler((ContactsPermissions) provider.get(), (SelectPhoneBook) provider2.get(), (PhoneBookSignatures) provider3.get(), (Fragment) provider4.get());
    }
}
