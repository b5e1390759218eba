package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiResponseMapperTest {
    static final class Greeting {
        String text;
    }

    private final ApiResponseMapper mapper = new ApiResponseMapper(new GsonJson(new Gson()), new JsonParser());

    @Test
    public void readsTheResultMember() {
        Either<ApiError, Greeting> result =
                mapper.mapResponse(new HttpResponse2(200, null, "{\"result\":{\"text\":\"hi\"}}"), Greeting.class);
        assertEquals("hi", result.getRight().text);
    }

    @Test
    public void mapsEachFailureToItsApiError() {
        ApiError reported = mapper.mapResponse(new HttpResponse2(200, null,
                "{\"error\":{\"code\":-301,\"message\":\"gone\",\"data\":{\"errors\":[{\"field\":\"password\"}]}}}"),
                Greeting.class).getLeft();
        assertEquals(-301, ((ServerApiError) reported).code);
        assertEquals("password", ((ServerApiError) reported).data.errors.get(0).field);
        assertTrue(mapper.mapResponse(new OfflineResponse(), Greeting.class).getLeft() instanceof ConnectivityApiError);
        assertTrue(mapper.mapResponse(new UnauthorizedResponse(), Greeting.class).getLeft() instanceof UploadAborted);
        assertTrue(mapper.mapResponse(new HttpResponse2(500, null, "{\"result\":{}}"), Greeting.class).getLeft() instanceof ServerError);
        assertTrue(mapper.mapResponse(new HttpResponse2(200, null, "not json"), Greeting.class).getLeft() instanceof ServerError);
    }
}
