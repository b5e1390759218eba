package unnamed;

/** A post survey's state as the service sends it: "unanswered" while it can still be filled. */
public final class PostSurveyStateDTO {
    public final String state;

    public PostSurveyStateDTO(String state) {
        this.state = state;
    }
}
