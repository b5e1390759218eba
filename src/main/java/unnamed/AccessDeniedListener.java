package unnamed;

import com.elrefen.neo.core.requestsender.AccessDeniedReason;

/** Told when the API refuses the app's credentials, and why. */
public interface AccessDeniedListener {
    void onAccessDenied(AccessDeniedReason reason);
}
