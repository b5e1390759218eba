/*
 * Dagger factory that assembles an ImpersonationLogin from three providers: the session
 * authorization source, the active account manager and the access credentials use case.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImpersonationLoginFactory implements Factory<ImpersonationLogin> {
   private final Provider<SessionAuthorizationSource> sessionSourceProvider;
   private final Provider<ActiveAccountManager> multiAccountRepositoryProvider;
   private final Provider<AccessCredentials> loginUseCaseProvider;

   /**
    * Built directly through this public constructor; there is no static create method.
    */
   public ImpersonationLoginFactory(Provider<SessionAuthorizationSource> sessionSourceProvider, Provider<ActiveAccountManager> multiAccountRepositoryProvider, Provider<AccessCredentials> loginUseCaseProvider) {
      this.sessionSourceProvider = sessionSourceProvider;
      this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
      this.loginUseCaseProvider = loginUseCaseProvider;
   }

   @Override
   public final ImpersonationLogin get() {
      Provider<SessionAuthorizationSource> sessionSourceProvider = this.sessionSourceProvider;
      Provider<ActiveAccountManager> multiAccountRepositoryProvider = this.multiAccountRepositoryProvider;
      Provider<AccessCredentials> loginUseCaseProvider = this.loginUseCaseProvider;
      // Each get call reads every provider anew and builds a fresh ImpersonationLogin; the
      // arguments must stay in the constructor's order of session source, account manager, then
      // login use case.
      return new ImpersonationLogin(sessionSourceProvider.get(), multiAccountRepositoryProvider.get(), loginUseCaseProvider.get());
   }
}
