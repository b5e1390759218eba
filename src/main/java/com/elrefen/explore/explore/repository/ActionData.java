package com.elrefen.explore.explore.repository;

/** What tapping an explore card or link does. */
public abstract class ActionData implements java.io.Serializable {
    private ActionData() {
    }

    public static final class UrlActionData extends ActionData {
        public final String url;
        public final String title;

        public UrlActionData(String url, String title) {
            this.url = url;
            this.title = title;
        }
    }

    public static final class ResolveUrlActionData extends ActionData {
        public final String url;
        public final String title;

        public ResolveUrlActionData(String url, String title) {
            this.url = url;
            this.title = title;
        }
    }

    public static final class DetailActionData extends ActionData {
        public final String type;
        public final String id;
        public final String title;

        public DetailActionData(String type, String id, String title) {
            this.type = type;
            this.id = id;
            this.title = title;
        }
    }

    public static final class TermsAndConditionsActionData extends ActionData {
        public final String title;
        public final String summary;
        public final String url;

        public TermsAndConditionsActionData(String title, String summary, String url) {
            this.title = title;
            this.summary = summary;
            this.url = url;
        }
    }
}
