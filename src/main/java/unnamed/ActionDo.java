package unnamed;

/** What tapping an explore card or link does, as the service sends it. */
public abstract class ActionDo {
    private ActionDo() {
    }

    public static final class UrlActionDo extends ActionDo {
        public final String url;
        public final String title;

        public UrlActionDo(String url, String title) {
            this.url = url;
            this.title = title;
        }
    }

    public static final class ResolveUrlActionDo extends ActionDo {
        public final String url;
        public final String title;

        public ResolveUrlActionDo(String url, String title) {
            this.url = url;
            this.title = title;
        }
    }

    public static final class DetailActionDo extends ActionDo {
        public final DetailActionPayloadDo payload;

        public DetailActionDo(DetailActionPayloadDo payload) {
            this.payload = payload;
        }
    }

    public static final class TermsActionDo extends ActionDo {
        public final TermsDto terms;

        public TermsActionDo(TermsDto terms) {
            this.terms = terms;
        }
    }
}
