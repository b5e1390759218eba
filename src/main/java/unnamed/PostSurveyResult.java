package unnamed;

/** A filled post survey, as the presenter sends it: whether the problem was solved, the stars given and the comment. */
public final class PostSurveyResult {
    public final boolean isSolved;
    public final int rate;
    public final String comment;

    public PostSurveyResult(boolean isSolved, int rate, String comment) {
        this.isSolved = isSolved;
        this.rate = rate;
        this.comment = comment;
    }
}
