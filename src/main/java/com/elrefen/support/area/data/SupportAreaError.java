package com.elrefen.support.area.data;

/** Why the support area could not give what was asked. */
public abstract class SupportAreaError {
    private SupportAreaError() {
    }

    /** A topic search found nothing for query. */
    public static final class TopicNotFoundError extends SupportAreaError {
        public final String query;

        public TopicNotFoundError(String query) {
            this.query = query;
        }
    }
}
