/*
 * Member-injection helper that assigns the task runner to a GoogleLoginActivity's jobExecutor
 * field.
 */
package unnamed;

import com.elrefen.messenger.global.login.view.GoogleLoginActivity;

public final class GoogleLoginActivityInjector {
    public static void injectDependency(GoogleLoginActivity googleLoginActivity, TaskRunner jobExecutor) {
        googleLoginActivity.jobExecutor = jobExecutor;
    }
}
