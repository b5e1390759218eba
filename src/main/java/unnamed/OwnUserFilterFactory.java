package unnamed;

public final class OwnUserFilterFactory implements mdq<OwnUserFilter> {
  private final mlg<AppPreferences> profileProvider;

  private OwnUserFilterFactory(mlg<AppPreferences> profileProvider) {
    this.profileProvider = profileProvider;
  }

  @Override
  public OwnUserFilter get() {
    // Builds a new filter on every get(), so each one captures the current user at that time.
    return new OwnUserFilter(profileProvider.get());
  }

  public static OwnUserFilterFactory create(mlg<AppPreferences> profileProvider) {
    return new OwnUserFilterFactory(profileProvider);
  }
}
