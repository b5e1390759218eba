package unnamed;

public final class PermissionFlowFactory {
    private final PermissionChecker permissionChecker;

    public PermissionFlowFactory(PermissionChecker permissionChecker) {
        this.permissionChecker = permissionChecker;
    }

    /**
     * Every call returns a new flow, and all flows share this factory's checker.
     */
    public final PermissionFlow createFlow(PermissionCallback callback) {
        return new PermissionFlow(permissionChecker, callback);
    }
}
