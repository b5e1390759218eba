package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Sends a filled post survey to the Customercare service, beside its getPostSurveyState (GetPostSurvey). The method
 * name and the JSON keys of the answer are guesses: the tree holds no request for it. A success carries no payload.
 */
@ApiEndpoint(service = "Customercare", version = "3", method = "sendPostSurvey")
@ApiRequestMarker
public final class SendPostSurveyRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("surveyId")
    private final String surveyId;
    @SerializedName("isSolved")
    private final boolean isSolved;
    @SerializedName("rate")
    private final int rate;
    @SerializedName("comment")
    private final String comment;

    public SendPostSurveyRequest(String surveyId, PostSurveyResult result) {
        this.surveyId = surveyId;
        this.isSolved = result.isSolved;
        this.rate = result.rate;
        this.comment = result.comment;
    }

    @Override
    public final Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
