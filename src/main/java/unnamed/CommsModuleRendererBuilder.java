package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

/**
 * The comms modules list's renderers: the empty case module, and one renderer for the modules with
 * content (recent and pinned conversations, channels).
 */
public final class CommsModuleRendererBuilder extends RendererBuilder<CommsModulePresentationModel> {
    public CommsModuleRendererBuilder() {
        withPrototype(new EmptyCaseModuleRenderer());
        withPrototype(new CommsModuleContentRenderer());
        bind(EmptyCaseModulePresentationModel.class, EmptyCaseModuleRenderer.class);
        bind(RecentConversationsModulePresentationModel.class, CommsModuleContentRenderer.class);
        bind(PinnedConversationsModulePresentationModel.class, CommsModuleContentRenderer.class);
        bind(ChannelsModulePresentationModel.class, CommsModuleContentRenderer.class);
    }
}
