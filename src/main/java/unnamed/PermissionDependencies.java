/*
 * Holds the permission manager and dialog factory in final fields so both travel as one injected
 * dependency.
 */
package unnamed;

public final class PermissionDependencies {
    public final SystemPermissionsManager permissionChecker;

    public PermissionDependencies(SystemPermissionsManager permissionChecker, DialogFactory dialogFactory) {
        this.permissionChecker = permissionChecker;
        this.dialogFactory = dialogFactory;
    }

    public final DialogFactory dialogFactory;
}
