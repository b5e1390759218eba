package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The service's post survey errors, as the post survey screen tells them apart. */
public class PostSurveyApiClientTest {

    @Test
    public void mapsTheServiceErrorCodesToWhatTheScreenShows() {
        assertSame(PostSurveyError.AlreadyAnswered.INSTANCE, PostSurveyApiClient.toManageError(new ServerApiError(-404, "answered", null, null)));
        assertSame(PostSurveyError.NotAvailable.INSTANCE, PostSurveyApiClient.toManageError(new ServerApiError(-301, "no survey", null, null)));
        assertSame(PostSurveyError.Generic.INSTANCE, PostSurveyApiClient.toManageError(new ServerApiError(-1, "other", null, null)));
    }
}
