/*
 * Produces the app's Json service backed by Gson. get() resolves four adapters from the graph,
 * creates a new GsonBuilder, registers 27 type adapters or deserializers keyed on model classes,
 * and wraps the built Gson in a GsonJson. Four of the 27 come from providers, and the other 23 are
 * constructed inline with no arguments. Nothing is cached in the factory, so each get() returns a
 * separate Json with fresh inline adapters, and any sharing depends on how the graph scopes the
 * binding.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.elrefen.assistant.data.json.ActionTypeAdapter;
import com.elrefen.assistant.data.json.AssistantErrorTypeAdapter;
import com.elrefen.assistant.data.json.AssistantIntentTypeAdapter;
import com.elrefen.assistant.data.json.AssistantRequestTypeAdapter;
import com.elrefen.assistant.data.json.AssistantResponseComponentTypeAdapter;
import com.elrefen.assistant.data.json.AssistantStateTypeAdapter;
import com.elrefen.assistant.data.json.CardActionTypeAdapter;
import com.elrefen.assistant.data.json.CardComponentTypeAdapter;
import com.elrefen.assistant.data.json.GraphTypeAdapter;
import com.elrefen.assistant.data.model.Action;
import com.elrefen.assistant.data.model.AssistantIntent;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.AssistantResponseComponent;
import com.elrefen.assistant.data.model.cards.CardAction;
import com.elrefen.assistant.data.model.cards.CardComponent;
import com.elrefen.assistant.data.model.cards.Graph;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.chat.mediacontentengagement.network.adapter.EngagementCardResponseTypeAdapter;
import com.elrefen.directline.json.AttachmentDeserializer;
import com.elrefen.directline.json.AuraCommandTypeAdapter;
import com.elrefen.directline.json.CardActionDeserializer;
import com.elrefen.directline.json.CardActionValueTypeAdapter;
import com.elrefen.directline.model.channeldata.response.CardActionValue;
import com.elrefen.directline.model.channeldata.response.discoverability.DiscoverabilityElementTypeAdapter;
import com.elrefen.explore.detail.network.ExploreDetailTypeAdapter;
import com.elrefen.explore.explore.network.adapter.ExploreActionTypeAdapter;
import com.elrefen.explore.explore.network.adapter.ExploreModuleTypeAdapter;
import com.elrefen.json.Json;
import com.elrefen.messenger.json.EmbeddedItemDeserializer;
import com.elrefen.messenger.json.RichMediaChunksDeserializer;
import com.elrefen.messenger.json.RichMediaDeserializer;
import com.elrefen.messenger.json.RichMediaListDeserializer;
import com.elrefen.messenger.notifications.push.BundlePushDeserializer;
import com.elrefen.messenger.notifications.rtnotification.XmppRtMessageDTODeserializer;
import com.elrefen.messenger.richmedia.RichMediaChunks;
import com.elrefen.support.area.data.api.SupportAreaModuleDTO;
import com.elrefen.support.area.data.api.SupportAreaModuleDTOTypeAdapter;
import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;
import com.elrefen.support.ticketing.data.api.TicketCreationStepDTOTypeAdapter;

public final class GsonFactory implements Factory<Json> {
    /**
     * Read only when building the RichMediaChunkListToken in get().
     */
    private final GsonModule module;
    private final Provider<JsonDeserializer<Activity>> deserializerProvider;
    private final Provider<ExploreModuleTypeAdapter> exploreModuleAdapterProvider;
    private final Provider<ExploreActionTypeAdapter> exploreActionAdapterProvider;
    private final Provider<ExploreDetailTypeAdapter> exploreDetailAdapterProvider;

    /**
     * This constructor is public and there is no create method, unlike most sibling factories.
     * Arguments are stored without null checks, so a null provider fails only when get() calls it.
     */
    public GsonFactory(GsonModule module, Provider<JsonDeserializer<Activity>> deserializerProv, Provider<ExploreModuleTypeAdapter> exploreModuleAdapterProv, Provider<ExploreActionTypeAdapter> exploreActionAdapterProv, Provider<ExploreDetailTypeAdapter> exploreDetailAdapterProv) {
        this.module = module;
        this.deserializerProvider = deserializerProv;
        this.exploreModuleAdapterProvider = exploreModuleAdapterProv;
        this.exploreActionAdapterProvider = exploreActionAdapterProv;
        this.exploreDetailAdapterProvider = exploreDetailAdapterProv;
    }

    @Override
    public final Json get() {
        // All four providers are resolved before the builder exists, so if any of them throws,
        // get() fails before a single registration is made.
        JsonDeserializer<Activity> deserializer = this.deserializerProvider.get();
        ExploreModuleTypeAdapter exploreModuleAdapter = this.exploreModuleAdapterProvider.get();
        ExploreActionTypeAdapter exploreActionAdapter = this.exploreActionAdapterProvider.get();
        ExploreDetailTypeAdapter exploreDetailAdapter = this.exploreDetailAdapterProvider.get();
        // A fresh builder per call means registrations never carry over from one Json instance to
        // the next.
        GsonBuilder builder = new GsonBuilder();
        // Gson matches registrations on the exact Type, so the TypeToken subclass is needed to key
        // this entry on List<RichMediaChunk>. A raw List, or a field declared as
        // ArrayList<RichMediaChunk>, does not reach this deserializer.
        builder.registerTypeAdapter(new RichMediaChunkListToken(this.module).getType(), new RichMediaListDeserializer());
        // Single chunks and the chunks wrapper have their own deserializers, separate from the
        // list entry above, because each registration covers only its own class.
        builder.registerTypeAdapter(RichMediaChunk.class, new RichMediaDeserializer());
        builder.registerTypeAdapter(RichMediaChunks.class, new RichMediaChunksDeserializer());
        builder.registerTypeAdapter(FeedEntry.class, new EmbeddedItemDeserializer());
        // Bundle is an Android platform class, and this entry makes Gson build one through
        // BundlePushDeserializer whenever Bundle is the target type.
        builder.registerTypeAdapter(Bundle.class, new BundlePushDeserializer());
        builder.registerTypeAdapter(Attachment.class, new AttachmentDeserializer());
        builder.registerTypeAdapter(AuraCommand.class, new AuraCommandTypeAdapter());
        // Unlike most entries here, the Activity deserializer comes from the graph, because
        // ActivityDeserializer needs a DirectLineStorage.
        builder.registerTypeAdapter(Activity.class, deserializer);
        builder.registerTypeAdapter(Action.class, new ActionTypeAdapter());
        // DirectLineCardAction and the CardAction class registered below are different types with
        // different adapters, so the target class requested decides which one runs.
        builder.registerTypeAdapter(DirectLineCardAction.class, new CardActionDeserializer());
        builder.registerTypeAdapter(CardActionValue.class, new CardActionValueTypeAdapter());
        builder.registerTypeAdapter(AssistantRequest.class, new AssistantRequestTypeAdapter());
        builder.registerTypeAdapter(AssistantResponseComponent.class, new AssistantResponseComponentTypeAdapter());
        builder.registerTypeAdapter(CardComponent.class, new CardComponentTypeAdapter());
        builder.registerTypeAdapter(AssistantIntent.class, new AssistantIntentTypeAdapter());
        builder.registerTypeAdapter(CardAction.class, new CardActionTypeAdapter());
        builder.registerTypeAdapter(Graph.class, new GraphTypeAdapter());
        // The three explore adapters are injected rather than constructed here, so they can carry
        // their own dependencies.
        builder.registerTypeAdapter(ModuleDto.class, exploreModuleAdapter);
        builder.registerTypeAdapter(ActionDo.class, exploreActionAdapter);
        builder.registerTypeAdapter(ExploreDetailApiResponse.class, exploreDetailAdapter);
        builder.registerTypeAdapter(TicketCreationStepDTO.class, new TicketCreationStepDTOTypeAdapter());
        builder.registerTypeAdapter(SupportAreaModuleDTO.class, new SupportAreaModuleDTOTypeAdapter());
        builder.registerTypeAdapter(DiscoverabilityElementData.class, new DiscoverabilityElementTypeAdapter());
        // Keyed on StoredAssistantState, so only values whose declared type is exactly that class
        // go through AssistantStateTypeAdapter.
        builder.registerTypeAdapter(StoredAssistantState.class, new AssistantStateTypeAdapter());
        builder.registerTypeAdapter(AssistantError.class, new AssistantErrorTypeAdapter());
        builder.registerTypeAdapter(EngagementCardResponse.class, new EngagementCardResponseTypeAdapter());
        builder.registerTypeAdapter(MessageDTO.class, new XmppRtMessageDTODeserializer());
        // create() fixes the registrations into a Gson, which is immutable and safe to share
        // across threads. GsonJson then puts it behind the Json type that callers receive.
        return (Json) Preconditions.checkNotNull(new GsonJson(builder.create()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
