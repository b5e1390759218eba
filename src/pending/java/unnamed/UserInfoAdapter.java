/*
 * Answers StringMatcher's isOrange by passing the string unchanged to the matches check of the
 * AppPreferences it was built with.
 */
package unnamed;

public final class UserInfoAdapter implements StringMatcher {
    private final AppPreferences featureFlags;

    public UserInfoAdapter(AppPreferences appPreferences) {
        this.featureFlags = appPreferences;
    }

    @Override
    public final boolean isOrange(String str) {
        return this.featureFlags.matches(str);
    }
}
