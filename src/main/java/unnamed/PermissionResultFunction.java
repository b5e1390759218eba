package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(mv = {1, 1, 13}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
public final class PermissionResultFunction extends FunctionReference implements Function0 {
    public PermissionResultFunction(LoadContactsHandler loadContactsHandler) {
        super(0, loadContactsHandler);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LoadContactsHandler.class);
    }

    @Override
    public final String getSignature() {
        return "onPermissionResult()V";
    }

    @Override
    public final String getName() {
        return "onPermissionResult";
    }

    @Override
    public final Object invoke() {
        LoadContactsHandler loadContactsHandler = (LoadContactsHandler) this.receiver;
        Fragment fragment = loadContactsHandler.fragment;
        ContactsPermissionsActivator contactsPermissionsActivator = (ContactsPermissionsActivator) (!(fragment instanceof ContactsPermissionsActivator) ? null : fragment);
        if (contactsPermissionsActivator != null) {
            contactsPermissionsActivator.setContactsPermissionCallback(NoOpFunction.INSTANCE);
        }
        if (loadContactsHandler.permissionsManager.hasPermissions()) {
            loadContactsHandler.loadContacts();
        }
        return Unit.INSTANCE;
    }
}
