/*
 * Holds the preferences object that OwnUserUpdater writes the own user into through this
 * package-visible field.
 */
package unnamed;

public final class UserInfoUpdater {
    final AppPreferences userInfo;

    public UserInfoUpdater(AppPreferences userInfo2) {
        this.userInfo = userInfo2;
    }
}
