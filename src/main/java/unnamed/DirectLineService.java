/*
 * Retrofit description of the Direct Line REST calls: create a conversation, fetch an existing one
 * from a watermark, and post an activity. Paths have no leading slash, so they resolve under the
 * base URL path, which DirectLineServiceFactory makes end in a slash.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DirectLineService {
    @GET("v3/directline/conversations/{conversationId}")
    Observable<DirectLineConversation> getActivities(@Path("conversationId") String conversationId, @Query("watermark") String watermark);

    @POST("v3/directline/conversations")
    Observable<DirectLineConversation> startConversationRequest();

    @Headers("Content-Type:application/json")
    @POST("v3/directline/conversations/{conversationId}/activities")
    Completable postActivity(@Path("conversationId") String conversationId, @Body Activity activity);
}
