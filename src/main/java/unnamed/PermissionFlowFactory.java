/*
 * Builds a new PermissionFlow for each callback, and every flow shares the one PermissionRequest
 * given at construction.
 */
package unnamed;

public final class PermissionFlowFactory {
    private final PermissionRequest permissionChecker;

    public PermissionFlowFactory(PermissionRequest permissionChecker) {
        this.permissionChecker = permissionChecker;
    }

    public final PermissionFlow createFlow(PermissionCallback callback) {
        return new PermissionFlow(permissionChecker, callback);
    }
}
