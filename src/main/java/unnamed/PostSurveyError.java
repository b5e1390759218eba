package unnamed;

/** Why a post survey can't be shown or sent. */
public abstract class PostSurveyError {
    private PostSurveyError() {
    }

    public static final class Expired extends PostSurveyError {
        public static final Expired INSTANCE = new Expired();
    }

    public static final class NotAvailable extends PostSurveyError {
        public static final NotAvailable INSTANCE = new NotAvailable();
    }

    public static final class AlreadyAnswered extends PostSurveyError {
        public static final AlreadyAnswered INSTANCE = new AlreadyAnswered();
    }

    public static final class MandatoryFieldMissing extends PostSurveyError {
        public static final MandatoryFieldMissing INSTANCE = new MandatoryFieldMissing();
    }

    public static final class Connection extends PostSurveyError {
        public static final Connection INSTANCE = new Connection();
    }

    public static final class Generic extends PostSurveyError {
        public static final Generic INSTANCE = new Generic();
    }
}
