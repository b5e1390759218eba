/*
 * Declares an asynchronous check of two strings that resolves with a String or fails with an
 * IsOAuthTokenValidError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.model.IsOAuthTokenValidError;

public abstract interface OAuthTokenValidator
{
  public abstract Promise<String, IsOAuthTokenValidError, Void> validateOAuthToken(String paramString1, String paramString2);
}
