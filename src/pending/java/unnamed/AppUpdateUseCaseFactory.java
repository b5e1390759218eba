package unnamed;

public final class AppUpdateUseCaseFactory implements mdq<AppUpdateUseCase> {
    private mlg<AppUpdateUseCaseImp> provider;

    @Override
    public final AppUpdateUseCase get() {
        return provide(provider.get());
    }

    /**
     * Each get call asks provider anew and passes its result through mds.c.
     */
    public static AppUpdateUseCase provide(AppUpdateUseCaseImp useCase) {
        return mds.c(useCase,
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
