package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


// kotlin
        @Metadata(mv = {1, 1, 13}, d1 = {"\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001BG\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u0012\u0006\u0010\u000e\u001a\u00020\u000f\u0012\u0006\u0010\u0010\u001a\u00020\u0011\u00a2\u0006\u0002\u0010\u0012J%\u0010\u0013\u001a\u0002H\u0014\"\b\b\0\u0010\u0014*\u00020\u00152\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u0002H\u00140\u0017H\u0016\u00a2\u0006\u0002\u0010\u0018R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019"}, d2 = {"Lcom/elrefen/messenger/phonebooks/viewmodel/PhoneBookViewModelFactory;", "Landroidx/lifecycle/ViewModelProvider$Factory;", "itemViewModelFactory", "Lcom/elrefen/messenger/phonebooks/viewmodel/PhonebookItemFactory;", "phoneBookFactory", "Lcom/elrefen/phonebooks/domain/PhoneBookSignatures;", "getBackendPhoneBook", "Lcom/elrefen/phonebooks/usecase/PhoneBookSource;", "selectPhoneBook", "Lcom/elrefen/phonebooks/usecase/PhoneBookSaver2;", "statsClient", "Lcom/elrefen/contacts/stats/ContactsStatsClient;", "contactsAnalyticsTracker", "Lcom/elrefen/statistics/analytics/ContactsAnalyticsTracker;", "contactsPermissionsManager", "Lcom/elrefen/messenger/permissions/ContactsPermissions;", "phoneBookSelectorFlowRepository", "Lcom/elrefen/phonebooks/domain/ShowPhonebookSelectorDispatcher;", "(Lcom/elrefen/messenger/phonebooks/viewmodel/PhonebookItemFactory;Lcom/elrefen/phonebooks/domain/PhoneBookSignatures;Lcom/elrefen/phonebooks/usecase/PhoneBookSource;Lcom/elrefen/phonebooks/usecase/PhoneBookSaver2;Lcom/elrefen/contacts/stats/ContactsStatsClient;Lcom/elrefen/statistics/analytics/ContactsAnalyticsTracker;Lcom/elrefen/messenger/permissions/ContactsPermissions;Lcom/elrefen/phonebooks/domain/ShowPhonebookSelectorDispatcher;)V", "create", "T", "Landroidx/lifecycle/ViewModel;", "modelClass", "Ljava/lang/Class;", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "app_exampleARAllsdkRelease"})
public final class PhoneBookViewModelFactory implements ViewModelProvider.Factory {

    private final PhonebookItemFactory itemViewModelFactory;
    private final PhoneBookSignatures phoneBookFactory;
    private final PhoneBookSource getBackendPhoneBook;
    private final SelectPhoneBook selectPhoneBook;
    private final ContactsStatsClient statsClient;
    private final ContactsAnalyticsTracker contactsAnalyticsTracker;
    private final ContactsPermissions contactsPermissionsManager;
    private final ShowPhonebookSelectorDispatcher phoneBookSelectorFlowRepository;

    public PhoneBookViewModelFactory(final PhonebookItemFactory
                                             itemViewModelFactory, final PhoneBookSignatures phoneBookFactory,
                                     final PhoneBookSource getBackendPhoneBook,
                                     final SelectPhoneBook selectPhoneBook,
                                     final ContactsStatsClient statsClient, final ContactsAnalyticsTracker
                                             contactsAnalyticsTracker, final ContactsPermissions contactsPermissionsManager, final ShowPhonebookSelectorDispatcher phoneBookSelectorFlowRepository) {
        super();
        this.itemViewModelFactory = itemViewModelFactory;
        this.phoneBookFactory = phoneBookFactory;
        this.getBackendPhoneBook = getBackendPhoneBook;
        this.selectPhoneBook = selectPhoneBook;
        this.statsClient = statsClient;
        this.contactsAnalyticsTracker = contactsAnalyticsTracker;
        this.contactsPermissionsManager = contactsPermissionsManager;
        this.phoneBookSelectorFlowRepository = phoneBookSelectorFlowRepository;
    }

    @Override
    public final <T extends ViewModel> T create(final Class<T> modelClass) {
        return (T) new PhoneBookViewModel(this.itemViewModelFactory, this.phoneBookFactory, this.getBackendPhoneBook, this.selectPhoneBook, this.statsClient, this.contactsAnalyticsTracker, this.contactsPermissionsManager, this.phoneBookSelectorFlowRepository);
    }

}
