package unnamed;

public interface PermissionCallback {

    /**
     * Takes no arguments, so the callback itself reports no outcome.
     */
    void onPermissionResult();
}
