/*
 * Bundles a cookie cleaner and a deferred factory into one value. Both are final and assigned only
 * in the constructor.
 */
package unnamed;

public final class LoginDependencies {
  public final CookieCleaner sessionManager;
  public final DeferredFactory deferredFactory;
  
  public LoginDependencies(CookieCleaner cookieCleaner, DeferredFactory deferredFactory) {
    this.sessionManager = cookieCleaner;
    this.deferredFactory = deferredFactory;
  }
}
