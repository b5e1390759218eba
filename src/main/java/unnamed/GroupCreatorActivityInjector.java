/*
 * Field-injection helpers for GroupCreatorActivity; each one only assigns the given flow or
 * contact-picker model builder provider to the activity's field.
 */
package unnamed;

import javax.inject.Provider;

import com.elrefen.messenger.conversations.groupchat.ui.activity.GroupCreatorActivity;

public final class GroupCreatorActivityInjector {
    public static void injectFlow(GroupCreatorActivity groupCreatorActivity, GroupCreationFlow groupCreationFlow) {
        groupCreatorActivity.groupCreationFlow = groupCreationFlow;
        return;
    }

    public static void injectFlowProvider(GroupCreatorActivity groupCreatorActivity, Provider<ContactPickerModelBuilder> provider) {
        groupCreatorActivity.contactPickerModelBuilderProvider = provider;
        return;
    }
}
