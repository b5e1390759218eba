package unnamed;

public final class VoipModuleThirdFactory implements DependencyFactory<RatingShownAction> {
  private final RatingModule module;

  private final DependencyProvider<RatingShownActionImpl> provider;

  public VoipModuleThirdFactory(RatingModule module,
      DependencyProvider<RatingShownActionImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RatingShownAction get() {
    // A null from the provider fails here instead of being returned.
    return dagger.internal.Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
