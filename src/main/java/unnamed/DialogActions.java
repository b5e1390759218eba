/*
 * Static helpers that each add one bottom-sheet entry, made of an icon, a label and a click
 * handler, and return the same builder so calls can be chained. Each handler is a method reference
 * to the given command's execute, so the command runs only when the item is tapped.
 */
package unnamed;

import com.elrefen.messenger.conversations.recentsv2.action.ShowExitGroupDialogAction;

public final class DialogActions {
    /**
     * The constructor is package-private; DialogActionsFactory creates instances even though every
     * method is static.
     */
    DialogActions() {}

    public static BottomSheetBuilder addFirstAction(BottomSheetBuilder builder, ShowDeleteConversationsDialogActionCommand deleteActionClick) {
        builder.addItem(R.drawable.ic_delete_outline_24dp, R.string.recents_conversations_item_delete_option, deleteActionClick::execute);
        return builder;
    }

    public static BottomSheetBuilder addToggleAction(BottomSheetBuilder builder, boolean isMuted,
                                                     MuteConversationCommand toggleActionClick) {
        // The muted state picks both icon and text, e.g. isMuted true shows the
        // active-notifications icon with the unmute title, while false shows the notifications-off
        // icon with the mute option.
        builder.addItem(isMuted ? R.drawable.ic_notifications_active_black_24dp : R.drawable.ic_notifications_off_black_24dp,
                isMuted ? R.string.dialog_unmute_title : R.string.recents_conversations_item_mute_option,
                toggleActionClick::execute);
        return builder;
    }

    public static BottomSheetBuilder addExitGroupAction(BottomSheetBuilder builder, ShowExitGroupDialogAction exitActionClick) {
            builder.addItem(R.drawable.ic_exit_to_app_black_24dp, R.string.exit_group_dialog_title, exitActionClick::execute);
            return builder;
        }

    /**
     * The three delete helpers share the same icon and label; only the command behind the item
     * differs.
     */
    public static BottomSheetBuilder addSecondAction(BottomSheetBuilder builder, ShowRemoveGroupDialogAction removeActionClick) {
        builder.addItem(R.drawable.ic_delete_outline_24dp, R.string.recents_conversations_item_delete_option, removeActionClick::execute);
        return builder;
    }

    public static BottomSheetBuilder addThirdAction(BottomSheetBuilder builder, ShowRemoveGroupInOneStepDialogWithAction secondRemoveActionClick) {
        builder.addItem(R.drawable.ic_delete_outline_24dp, R.string.recents_conversations_item_delete_option, secondRemoveActionClick::execute);
        return builder;
    }
}
