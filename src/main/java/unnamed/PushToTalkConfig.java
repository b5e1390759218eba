/*
 * Bundles injected push-to-talk collaborators: four are exposed as public fields, while the
 * resources and settings stay private behind two getters. getSelectedValue reads installAppUrl
 * from the settings provider on every call, so it follows the current settings rather than a
 * snapshot.
 */
package unnamed;

public final class PushToTalkConfig {
    private final ResourceWrapper resources;
    private final SettingsProvider settingsProvider;
    public final ConversationEventData clipStore;
    public final ChatBusHolder filterStore;
    public final MessageListener tracker;
    public final ChatEventFactory stickerStore;

    public PushToTalkConfig(ResourceWrapper resourceWrapper, MessageListener messageListener, ConversationEventData conversationEventData, ChatBusHolder chatBusHolder, ChatEventFactory chatEventFactory, SettingsProvider settingsProvider) {
        this.resources = resourceWrapper;
        this.tracker = messageListener;
        this.clipStore = conversationEventData;
        this.filterStore = chatBusHolder;
        this.stickerStore = chatEventFactory;
        this.settingsProvider = settingsProvider;
    }

    public final String getSelectedValue() {
        return this.settingsProvider.getSettings().installAppUrl;
    }

    public final String getDefaultLabel() {
        // The label comes from a string resource, looked up through the resource wrapper on each
        // call.
        return this.resources.getString(R.string.push_to_talk_dialog_push_to_talk_url_default_label);
    }
}
