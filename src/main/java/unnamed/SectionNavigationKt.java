/*
 * Maps each navigation Section to its tab item: the menu id, the section itself and two resource
 * numbers passed through as given. Only SETTINGS passes an extra true argument.
 * NavigationPresenter.applySections uses this to build the tab list from a section state.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.R;

public final class SectionNavigationKt {
    public static final SectionNavigationItem toSectionNavigationItem(Section section) {
        // A null receiver is rejected here before the switch.
        Intrinsics.checkParameterIsNotNull(section, "receiver$0");
        switch (section) {
            case CONVERSATIONS:
                return new SectionNavigationItem(R.id.navigation_conversations, Section.CONVERSATIONS, 2131821427, 2131231222);
            case CONTACTS:
                return new SectionNavigationItem(R.id.navigation_contacts, Section.CONTACTS, 2131821426, 2131231213);
            case EXPLORE:
                return new SectionNavigationItem(R.id.navigation_explore, Section.EXPLORE, 2131821428, 2131231216);
            case SETTINGS:
                return new SectionNavigationItem(R.id.navigation_settings, Section.SETTINGS, 2131821430, 2131231225, true);
            case ACCOUNT:
                return new SectionNavigationItem(R.id.navigation_account, Section.ACCOUNT, 2131821424, 2131231209);
            case ASSISTANT:
                return new SectionNavigationItem(R.id.navigation_assistant, Section.ASSISTANT, 2131821425, 2131231212);
            default:
                // Reached for any Section value with no case above; it throws instead of returning
                // null.
                throw new NoWhenBranchMatchedException();
        }
    }
}
