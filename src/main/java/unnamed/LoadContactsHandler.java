package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0007\u0018\u00002\u00020\u0001B'\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\t\u0010\u000b\u001a\u00020\fH\u0086\u0002J\b\u0010\r\u001a\u00020\fH\u0002J\u0006\u0010\u000e\u001a\u00020\fR\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/messenger/permissions/handler/LoadContactsHandler;", "", "permissionsManager", "Lcom/elrefen/messenger/permissions/ContactsPermissions;", "selectPhoneBook", "Lcom/elrefen/phonebooks/usecase/PhoneBookSaver2;", "phoneBookFactory", "Lcom/elrefen/phonebooks/domain/PhoneBookSignatures;", "fragment", "Landroidx/fragment/app/Fragment;", "(Lcom/elrefen/messenger/permissions/ContactsPermissions;Lcom/elrefen/phonebooks/usecase/PhoneBookSaver2;Lcom/elrefen/phonebooks/domain/PhoneBookSignatures;Landroidx/fragment/app/Fragment;)V", "invoke", "", "loadContacts", "onPermissionResult", "app_acmeARAllsdkRelease"})
public final class LoadContactsHandler {
    public final Fragment fragment;
    public final ContactsPermissions permissionsManager;
    private final PhoneBookSignatures phoneBookFactory;
    private final SelectPhoneBook selectPhoneBook;

    public LoadContactsHandler(ContactsPermissions permissionsManager, SelectPhoneBook selectPhoneBook, PhoneBookSignatures phoneBookFactory, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(permissionsManager, "permissionsManager");
        Intrinsics.checkParameterIsNotNull(selectPhoneBook, "selectPhoneBook");
        Intrinsics.checkParameterIsNotNull(phoneBookFactory, "phoneBookFactory");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.permissionsManager = permissionsManager;
        this.selectPhoneBook = selectPhoneBook;
        this.phoneBookFactory = phoneBookFactory;
        this.fragment = fragment;
    }

    public final void loadContacts() {
        this.selectPhoneBook.savePhoneBookAsync(this.phoneBookFactory.buildSignature());
    }
}
