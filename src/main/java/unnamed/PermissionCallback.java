package unnamed;

/**
 * Receives the single outcome of a PermissionFlow.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
