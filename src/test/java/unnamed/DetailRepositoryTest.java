package unnamed;

import static org.junit.Assert.assertSame;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailRepositoryTest {
    @Test
    public void servesACachedDetailByTypeAndIdWithoutAskingTheApi() {
        ExploreDetailCache cache = DetailCacheFactory.getInstance().get();
        DetailData cached = new DetailData.TvDetailData(new DetailContentData.TvDetailContentData("42", "Series", null,
                null, null, null, null, null, null, null, "About", Collections.emptyList(), Collections.emptyList()));
        cache.details.put(new ExploreDetailCacheKey("tv", "42"), cached);
        // No Neo behind the client: reaching the API would fail the test.
        DetailRepository repository = new DetailRepository(new ExploreDetailApiClient(null), cache);

        assertSame(cached, repository.get("tv", "42").blockingGet());
    }
}
