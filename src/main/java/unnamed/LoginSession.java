/*
 * Reference-counted holder for one LoginComponent. acquire builds the component on first use and
 * counts callers, and destroy releases one caller and drops the component at zero. All methods
 * synchronize on the session.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class LoginSession {
    private final LoginComponent.LoginComponentBuilder componentBuilderProvider;
    private LoginComponent loginComponent;
    private int referenceCount = 0;

    public LoginSession(LoginComponent.LoginComponentBuilder componentBuilderProvider) {
        this.componentBuilderProvider = componentBuilderProvider;
    }

    public final synchronized LoginComponent acquire() {
        // A new component restores the repository's saved state before any caller gets it.
        if (this.loginComponent == null) {
            Logger.i("LoginSession", "Starting new login session...");
            this.referenceCount = 0;
            this.loginComponent = this.componentBuilderProvider.build();
            this.loginComponent.getLoginStepController().restoreState();
        }

        ++this.referenceCount;
        return this.loginComponent;
    }

    public final synchronized boolean isActive() {
        return this.loginComponent != null;
    }

    /**
     * Each destroy should match one acquire; after two acquires, one destroy keeps the session
     * active and a second clears it.
     */
    public final synchronized void destroy() {
        --this.referenceCount;
        if (this.referenceCount == 0) {
            this.loginComponent = null;
            Logger.i("LoginSession", "Login session destroyed");
        }

    }
}
