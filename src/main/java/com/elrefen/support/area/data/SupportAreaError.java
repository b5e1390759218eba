package com.elrefen.support.area.data;

/** Why the support area could not give what was asked. */
public abstract class SupportAreaError extends Exception {
    private SupportAreaError() {
    }

    /** The service could not be reached or answered with an error. */
    public static final class Generic extends SupportAreaError {
        public static final Generic INSTANCE = new Generic();

        private Generic() {
        }
    }

    /** A topic search found nothing for query. */
    public static final class TopicNotFoundError extends SupportAreaError {
        public final String query;

        public TopicNotFoundError(String query) {
            this.query = query;
        }
    }
}
