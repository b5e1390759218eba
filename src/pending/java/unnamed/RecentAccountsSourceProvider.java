package unnamed;

/**
 * Exposes UserAccountsInteractor as RecentAccountsSource, resolving it on every get(). The module
 * is stored but unused by get().
 */
public final class RecentAccountsSourceProvider
  implements mdq<RecentAccountsSource>
{
  private final AccountModule module;
  private final mlg<UserAccountsInteractor> interactorProvider;
  
  private RecentAccountsSourceProvider(AccountModule module, mlg<UserAccountsInteractor> paramProvider)
  {
    this.module = module;
    interactorProvider = paramProvider;
  }
  
  public static RecentAccountsSourceProvider create(AccountModule module, mlg<UserAccountsInteractor> paramProvider)
  {
    return new RecentAccountsSourceProvider(module, paramProvider);
  }
  
  /**
   * The interactor itself is the returned source, passed through mds.c with the non-null message.
   */
  public static RecentAccountsSource provide(UserAccountsInteractor paramUserAccountsInteractor)
  {
    return mds.c(paramUserAccountsInteractor, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final RecentAccountsSource get()
  {
    return provide(interactorProvider.get());
  }
}
