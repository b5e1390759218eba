/*
 * Outcome callbacks a PermissionFlow invokes: onGranted or onDenied.
 */
package unnamed;

public interface PermissionCallback {
    void onGranted();

    void onDenied();

    default void onPermissionResult() {
    }
}
