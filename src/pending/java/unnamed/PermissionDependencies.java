package unnamed;

/**
 * Holds the permission checker and dialog factory as given, without null checks.
 */
public final class PermissionDependencies {
    public final PermissionChecker3 permissionChecker;

    public PermissionDependencies(PermissionChecker3 permissionChecker, DialogFactory dialogFactory) {
        this.permissionChecker = permissionChecker;
        this.dialogFactory = dialogFactory;
    }

    public final DialogFactory dialogFactory;
}
