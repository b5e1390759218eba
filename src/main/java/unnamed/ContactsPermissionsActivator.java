package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen that hands its contacts permission answer to a callback (CommsModulesFragment). Missing from the first
 * commit; written from its caller, PermissionResultFunction, with the fragment's own method.
 */
public interface ContactsPermissionsActivator {
    void setContactsPermissionCallback(Function0<Unit> callback);
}
