/*
 * Declares an asynchronous check of three strings that resolves with no value or fails with an
 * EmailCredentialsValidError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.model.EmailCredentialsValidError;

public abstract interface EmailCredentialsValidator
{
  public abstract Promise<Void, EmailCredentialsValidError, Void> validateEmailCredentials(String paramString1, String paramString2, String paramString3);
}
