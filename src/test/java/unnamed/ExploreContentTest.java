package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.elrefen.explore.explore.network.adapter.ExploreCarouselTypeAdapterDelegate;
import com.elrefen.explore.explore.network.adapter.ExploreListTypeAdapterDelegate;
import com.elrefen.explore.explore.network.adapter.ExploreModuleTypeAdapter;
import com.elrefen.explore.explore.repository.CardData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

/** The explore page from the service: modules read by type and mapped to what the tab shows. */
public class ExploreContentTest {

    @Test
    public void readsThePageModulesByTypeAndTurnsUnknownKindsIntoEmptyModules() {
        Gson gson = new GsonBuilder().registerTypeAdapter(ModuleDto.class,
                new ExploreModuleTypeAdapter(new ExploreCarouselTypeAdapterDelegate(), new ExploreListTypeAdapterDelegate())).create();
        String json = "{\"modules\":[{\"type\":\"carousel\",\"cardsType\":\"product\",\"name\":\"deals\",\"title\":\"Deals\","
                + "\"items\":[{\"id\":\"p1\",\"title\":\"5 GB\",\"price\":\"$10\",\"image\":{\"url\":\"https://example.invalid/5gb.png\"},"
                + "\"offer\":{\"value\":\"20\",\"text\":\"off\",\"unit\":\"%\"}}]},"
                + "{\"type\":\"hologram\"},{\"type\":\"updateApp\"}]}";

        ContentData content = ExploreMappersKt.toContentData(gson.fromJson(json, ContentResponse.class));

        ModuleData.CarouselData deals = (ModuleData.CarouselData) content.modules.get(0);
        CardData.CarouselCardData.ProductCardData card = (CardData.CarouselCardData.ProductCardData) deals.getItems().get(0);
        assertEquals("Deals", deals.getTitle());
        assertEquals("20", card.offer.value);
        assertEquals("https://example.invalid/5gb.png", card.getImage().url);
        assertSame(ModuleData.EmptyModuleData.INSTANCE, content.modules.get(1));
        assertSame(ModuleData.ContentEndData.INSTANCE, content.modules.get(2));
    }

    @Test
    public void aResolvedCardLeavesTheCachedCarouselAndTheOthersStay() {
        Gson gson = new GsonBuilder().registerTypeAdapter(ModuleDto.class,
                new ExploreModuleTypeAdapter(new ExploreCarouselTypeAdapterDelegate(), new ExploreListTypeAdapterDelegate())).create();
        String json = "{\"modules\":[{\"type\":\"carousel\",\"cardsType\":\"product\",\"name\":\"deals\",\"title\":\"Deals\","
                + "\"items\":[{\"id\":\"p1\",\"title\":\"5 GB\",\"image\":{\"url\":\"https://example.invalid/5gb.png\"},"
                + "\"offer\":{\"value\":\"20\",\"text\":\"off\",\"unit\":\"%\"}},{\"id\":\"p2\",\"title\":\"9 GB\",\"image\":{\"url\":\"https://example.invalid/9gb.png\"}}]}]}";
        ModuleDto cached = gson.fromJson(json, ContentResponse.class).modules.get(0);
        ModuleData.CarouselData shown = (ModuleData.CarouselData) ExploreMappersKt.toContentData(gson.fromJson(json, ContentResponse.class)).modules.get(0);

        ModuleDto.CarouselModuleDto.ProductCarouselDto left = (ModuleDto.CarouselModuleDto.ProductCarouselDto) ExploreStorage.remove(cached,
                ExploreMappersKt.toProductCardDo((CardData.CarouselCardData) shown.getItems().get(0)));

        assertEquals(1, left.items.size());
        assertEquals("p2", left.items.get(0).id);
        assertEquals("Deals", left.title);
    }
}
