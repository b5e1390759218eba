package unnamed;

import static org.junit.Assert.assertEquals;

import com.elrefen.support.area.data.api.SupportAreaModuleDTO;
import com.elrefen.support.area.data.api.SupportAreaModuleDTOTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The support area as the service sends it becomes the kept SupportAreaData; two equal answers make
 * equal data, which is how SupportAreaRepository tells an unchanged area from the cached one.
 */
public class SupportAreaDataModelsTest {
    private static final String AREA = "{\"modules\":[{\"type\":\"search\"},"
            + "{\"type\":\"mainTopics\",\"topics\":[{\"title\":\"Billing\",\"url\":\"https://help.test/billing\",\"category\":\"bills\"}]},"
            + "{\"type\":\"supportRequest\",\"openCount\":3},{\"type\":\"quiz\"}]}";

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(SupportAreaModuleDTO.class, new SupportAreaModuleDTOTypeAdapter()).create();

    private SupportAreaData read() {
        List<SupportAreaModuleData> modules = new ArrayList<>();
        for (SupportAreaModuleDTO module : gson.fromJson(AREA, SupportAreaDTO.class).modules) {
            modules.add(SupportAreaDataModelsKt.toSupportAreaModuleData(module));
        }
        return new SupportAreaData(modules);
    }

    @Test
    public void mapsEachModuleWithItsTopicsAndCountsAndEqualAnswersGiveEqualData() {
        SupportAreaData area = read();

        assertEquals(Arrays.asList(SearchModuleData.INSTANCE,
                new MainTopicsModuleData(Arrays.asList(new SupportTopicData("Billing", "https://help.test/billing", "bills"))),
                new SupportRequestModuleData(3), UnknownModuleData.INSTANCE), area.modules);
        assertEquals(area, read());
    }
}
