package unnamed;

import java.util.Objects;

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

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof UrlActionDo)) return false;
            UrlActionDo that = (UrlActionDo) other;
            return Objects.equals(url, that.url) && Objects.equals(title, that.title);
        }

        @Override
        public int hashCode() {
            return Objects.hash(url, title);
        }
    }

    public static final class ResolveUrlActionDo extends ActionDo {
        public final String url;
        public final String title;

        public ResolveUrlActionDo(String url, String title) {
            this.url = url;
            this.title = title;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ResolveUrlActionDo)) return false;
            ResolveUrlActionDo that = (ResolveUrlActionDo) other;
            return Objects.equals(url, that.url) && Objects.equals(title, that.title);
        }

        @Override
        public int hashCode() {
            return Objects.hash(url, title);
        }
    }

    public static final class DetailActionDo extends ActionDo {
        public final DetailActionPayloadDo payload;

        public DetailActionDo(DetailActionPayloadDo payload) {
            this.payload = payload;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof DetailActionDo)) return false;
            DetailActionDo that = (DetailActionDo) other;
            return Objects.equals(payload, that.payload);
        }

        @Override
        public int hashCode() {
            return Objects.hash(payload);
        }
    }

    public static final class TermsActionDo extends ActionDo {
        public final TermsDto terms;

        public TermsActionDo(TermsDto terms) {
            this.terms = terms;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TermsActionDo)) return false;
            TermsActionDo that = (TermsActionDo) other;
            return Objects.equals(terms, that.terms);
        }

        @Override
        public int hashCode() {
            return Objects.hash(terms);
        }
    }
}
