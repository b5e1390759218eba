package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.commshub.view.CommsModuleTitle;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData;
import com.pedrogomez.renderers.Renderer;

/**
 * A comms module with content: its heading (none for CommsModuleTitle.EMPTY), then one row per
 * conversation (title and last message; a tap opens it) or per channel (name; "loading" while its group is made; a tap makes it).
 */
public final class CommsModuleContentRenderer extends Renderer<CommsModulePresentationModel> {
    private TextView titleView;
    private LinearLayout rowsView;

    @Override
    protected void setUpView(View rootView) {
        titleView = rootView.findViewById(R.id.comms_module_title);
        rowsView = rootView.findViewById(R.id.comms_module_rows);
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.comms_module_content, parent, false);
    }

    @Override
    public void render() {
        CommsModuleContentPresentationModel module = (CommsModuleContentPresentationModel) getContent();
        if (module.title == CommsModuleTitle.EMPTY) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(module.title == CommsModuleTitle.CHANNELS
                    ? R.string.recents_screen_channels_header : R.string.recents_screen_recent_chats_header);
        }
        rowsView.removeAllViews();
        if (module instanceof ChannelsModulePresentationModel) {
            for (ChannelPreviewPresentationModel channel : ((ChannelsModulePresentationModel) module).channels) {
                // A tap starts creating the channel's group (CreateChannelGroupActionCommand).
                addRow(channel.getChannel().getName(), channel.isLoading() ? getContext().getString(R.string.comms_module_channel_loading) : "")
                        .setOnClickListener(view -> channel.getCreateChannelGroupActionCommand().execute());
            }
        } else {
            java.util.List<ConversationPreview> conversations = module instanceof RecentConversationsModulePresentationModel
                    ? ((RecentConversationsModulePresentationModel) module).conversations
                    : ((PinnedConversationsModulePresentationModel) module).conversations;
            for (ConversationPreview conversation : conversations) {
                // A tap opens the conversation's chat screen; a long press shows its options.
                View row = addRow(conversation.title, conversation.subtitle);
                row.setOnClickListener(view -> new ChatScreenLauncher(
                        ChatActivityIntentBuilderProviderFactory.newProvider()).createLaunchAction(getContext(),
                        new OpenChatActionData(conversation.conversationId)).execute());
                row.setOnLongClickListener(view -> showOptions(conversation));
            }
        }
    }

    private boolean showOptions(ConversationPreview conversation) {
        ((com.elrefen.messenger.MessengerApplication) getContext().getApplicationContext()).getAppComponent().chatScreens.get()
                .conversationOptions(getContext()).createTrackedCommand(java.util.Collections.singletonList(conversation.conversationId),
                        conversation.jid, false, true, conversation.isMuted,
                        ConversationTypeStatsMapper.getConversationTypeForTracking(conversation.conversationNumericType,
                                com.annimon.stream.Optional.ofNullable(conversation.participant), conversation.groupType),
                        ConversationTypeStatsMapper.getConversationTypeEventValueForTracking(conversation.participant),
                        conversation.isReadOnly, conversation.userIsMember, conversation.groupType).execute();
        return true;
    }

    private View addRow(String title, String detail) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.comms_module_row, rowsView, false);
        ((TextView) row.findViewById(R.id.comms_module_row_title)).setText(title);
        ((TextView) row.findViewById(R.id.comms_module_row_detail)).setText(detail);
        rowsView.addView(row);
        return row;
    }
}
