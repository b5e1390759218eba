package unnamed;

/** What a screen's contract extends (PostSurveyContract); no file gives it a member. */
public interface Contract {
}
