package unnamed;

public final class AutomaticallySwitchAccountProvider
  implements mdq<AutomaticallySwitchAccount>
{
  private mlg<AutomaticallySwitchAccountInteractor> interactorProvider;
  
  /**
   * The interactor itself serves as the AutomaticallySwitchAccount and is passed through mds.c
   * with the non-null message.
   */
  public static AutomaticallySwitchAccount provide(AutomaticallySwitchAccountInteractor paramAutomaticallySwitchAccountInteractor)
  {
    return mds.c(paramAutomaticallySwitchAccountInteractor, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final AutomaticallySwitchAccount get()
  {
    return provide(interactorProvider.get());
  }
}
