/*
 * Hands a MessengerAuthenticator to the authenticator service by writing its field directly, as
 * member injection.
 */
package unnamed;

import com.elrefen.messenger.login.MessengerAuthenticatorService;

public final class AuthenticatorCallbackInjector {
    public static void injectCallback(MessengerAuthenticatorService messengerAuthenticatorService, MessengerAuthenticator authenticatorCallback) {
        messengerAuthenticatorService.authenticator = authenticatorCallback;
    }
}
