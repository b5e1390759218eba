/*
 * Chooses where to go once the phone verification flow ends, based on the bundle in the state
 * store. After a successful flow with a stored callback URL or component name, it launches that
 * callback if some installed activity can handle it, and otherwise opens MainActivity. Without a
 * usable callback, it either calls startLoginWithoutBundle on the router or opens MainActivity,
 * depending on the session pair and the connection check. Every path finishes the hosting activity
 * when the context is one.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ReturnMainAction implements ActionCommand {
    private final Context context;
    private final Analytics logger;
    private final LoginRouter flow;
    private final ConnectedCheck loggedInCheck;
    private final UrlNavigator navigator;
    private final VerifyPhoneStateStore signUpResult;
    private final BadgeTarget userSession;

    public ReturnMainAction(Context context, VerifyPhoneStateStore signUpResult, UrlNavigator navigator, BadgeTarget userSession, LoginRouter flow, ConnectedCheck loggedInCheck, Analytics logger) {
        this.context = context;
        this.loggedInCheck = loggedInCheck;
        this.signUpResult = signUpResult;
        this.navigator = navigator;
        this.userSession = userSession;
        this.flow = flow;
        this.logger = logger;
    }

    /**
     * Writes the token under the same extra key that execute checks after the Optional call, so
     * changing this key means changing that check too.
     */
    private static void putSessionToken(Intent intent, String token) {
        intent.putExtra("sign_up_session_token", token);
    }

    /**
     * Falls back to the login route and logs the missing token. The caller then finds no token
     * extra and returns early.
     */
    private void onMissingSessionToken() {
        returnToMain();
        this.logger.logError("Null SignUpSessionToken in ReturnMainAction");
    }

    @Override
    public final void execute() {
        boolean resolved = false;
        Intent intent = null;
        // A callback counts as present when either key exists, even if its stored value is null.
        if (this.signUpResult.bundle.containsKey("key_callback_url") || this.signUpResult.bundle.containsKey("key_callback_component_name")) {
            resolved = true;
        }
        // A callback is used only after a successful flow. In every other case control goes to the
        // session check in the else branch.
        if (resolved && this.signUpResult.wasSuccessful()) {
            Intent callbackIntent = new Intent();
            // When both keys are stored, the callback URL takes priority over the component name.
            if (this.signUpResult.bundle.containsKey("key_callback_url")) {
                callbackIntent = this.navigator.forUrl(this.signUpResult.bundle.getString("key_callback_url")).getIntent();
            } else {
                callbackIntent.setComponent((ComponentName) this.signUpResult.bundle.getParcelable("key_callback_component_name"));
                Intent tokenTarget = callbackIntent;
                Optional.ofNullable(this.signUpResult.bundle.getString("key_sign_up_session_token"))
                        .ifPresentOrElse(token -> putSessionToken(tokenTarget, token), () -> onMissingSessionToken());
                // With no token, the fallback has already started login and finished the activity,
                // so execution must stop here instead of launching the callback.
                if (!tokenTarget.hasExtra("sign_up_session_token")) {
                    return;
                }
            }
            // From here, resolved means that some installed activity can handle the callback
            // intent. If none can, control reaches the MainActivity launch below instead.
            resolved = this.context.getPackageManager().queryIntentActivities(callbackIntent, 0).size() != 0;
            intent = callbackIntent;
        } else {
            // This is true unless the pair's second value is false and the connection check
            // passes. For example, second false and check true gives false, which skips the login
            // route and opens MainActivity.
            resolved = !(!this.userSession.getBooleanPair().second && this.loggedInCheck.get());
            if (resolved) {
                returnToMain();
                return;
            }
        }
        // Only the callback branch can arrive here with resolved true, so intent is non-null
        // whenever it is started here.
        if (resolved) {
            this.context.startActivity(intent);
            finishActivity();
            return;
        }
        // The fallback opens MainActivity with fixed intent flags, then closes the current screen.
        this.context.startActivity(new Intent(this.context, MainActivity.class).setFlags(603979776));
        finishActivity();
    }

    /**
     * Finishing is skipped when the context is not an Activity.
     */
    private void finishActivity() {
        if (this.context instanceof Activity) {
            ((Activity) this.context).finish();
        }
    }

    /**
     * Casts the context to Activity without a check, so it needs an Activity context. The keyboard
     * is hidden using the focused view's window token, and nothing happens if no view has focus.
     */
    private void hideKeyboard() {
        View currentFocus = ((Activity) this.context).getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) this.context.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard, starts login, then finishes the activity, in that order.
     */
    private void returnToMain() {
        hideKeyboard();
        this.flow.startLoginWithoutBundle();
        finishActivity();
    }
}
