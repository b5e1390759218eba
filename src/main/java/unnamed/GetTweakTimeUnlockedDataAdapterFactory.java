package unnamed;

public final class GetTweakTimeUnlockedDataAdapterFactory implements mdq<GetTweakTimeUnlockedDataAdapter> {
    private final mlg<TweakPreferences> tweakRepositoryProvider;

    private GetTweakTimeUnlockedDataAdapterFactory(mlg<TweakPreferences> provider) {
        this.tweakRepositoryProvider = provider;
    }

    public static GetTweakTimeUnlockedDataAdapterFactory create(mlg<TweakPreferences> tweakRepositoryProvider) {
        return new GetTweakTimeUnlockedDataAdapterFactory(tweakRepositoryProvider);
    }

    @Override
    public final GetTweakTimeUnlockedDataAdapter get() {
        // A new adapter per call; tweak preferences are resolved here, so create() only stores the
        // provider.
        return new GetTweakTimeUnlockedDataAdapter(this.tweakRepositoryProvider.get());
    }
}
