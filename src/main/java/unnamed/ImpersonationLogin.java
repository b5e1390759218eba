/*
 * Logs in as another user in three chained asynchronous steps. It asks the session source for an
 * authorization for the given label, then reloads the account through ActiveAccountManager, then
 * logs in through the login use case with the session's username and access token. Each step
 * receives the previous promise's result, so it starts only once that result exists. When the
 * login finishes, the current account is resolved again, and the login's progress is dropped.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.domain.ElrefenLoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.impersonate.network.SessionAuthorization;

import kotlin.Unit;

public final class ImpersonationLogin {
   private final SessionAuthorizationSource sessionSource;
   private final ActiveAccountManager multiAccountRepository;
   private final AccessCredentials loginUseCase;

   public ImpersonationLogin(SessionAuthorizationSource sessionSource, ActiveAccountManager multiAccountRepository, AccessCredentials loginUseCase) {
      this.sessionSource = sessionSource;
      this.multiAccountRepository = multiAccountRepository;
      this.loginUseCase = loginUseCase;
   }

   public final Promise<Unit, ElrefenLoginError, Unit> login(String label) {
      Promise promise = this.sessionSource.requestAuthorization(label).pipe(authorization -> this.loginWithSession(authorization));
      return promise;
   }

   private Promise<Unit, ElrefenLoginError, Unit> loginWithSession(SessionAuthorization session) {
      // This is the fully qualified domain AccessCredentials class, a different type from the
      // AccessCredentials login use case held in the field.
      LoginCredentials credentials = new com.elrefen.messenger.global.login.domain.AccessCredentials(session.username, session.accessToken);
      Promise promise = this.multiAccountRepository.reloadAccount().pipe(result -> this.loginWithCredentials(credentials, result)).onDone(unit -> this.onLoginComplete(unit));
      return promise;
   }

   private Promise<Unit, ElrefenLoginError, Unit> loginWithCredentials(LoginCredentials credentials, Void result) {
      return this.loginUseCase.login(credentials, null).pipeProgress(progress -> ignoreProgress(progress));
   }

   private void onLoginComplete(Unit unit) {
      this.multiAccountRepository.resolveCurrentAccount();
   }

   // Login progress carries no value for the caller.
   private static Unit ignoreProgress(LoginProgress progress) {
      return null;
   }
}
