/*
 * Translates the network's home-screen choice into a navigation Section; RECENTS and any constant
 * not listed both map to CONVERSATIONS.
 */
package unnamed;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.login.network.ApiHomeScreen;

public final class HomeScreenSectionMapper extends AbstractMapper<ApiHomeScreen, Section> {

    @Override
    public final Section map(ApiHomeScreen apiHomeScreen) {
        // Switching on a null enum throws NullPointerException, so a value must be passed.
        switch (apiHomeScreen) {
            case RECENTS:
                return Section.CONVERSATIONS;
            case CONTACTS:
                return Section.CONTACTS;
            case SETTINGS:
                return Section.SETTINGS;
            case ACCOUNT:
                return Section.ACCOUNT;
            default:
                return Section.CONVERSATIONS;
        }
    }
}
