// Missing piece of hood (at.favre.lib.hood, the debug-page library, a copy partly in the tree with some
// types renamed into `unnamed`; not served by any registry), written from its callers.
package unnamed;

/** How a set of debug pages is shown. */
public final class PageData {
    public final boolean showHeaders;
    public final boolean scrollable;
    public final boolean showDividers;
    public final boolean highlightValues;
    public final boolean autoRefresh;
    public final String logTag;
    public final int logLevel;

    public PageData(boolean showHeaders, boolean scrollable, boolean showDividers, boolean highlightValues,
            boolean autoRefresh, String logTag, int logLevel) {
        this.showHeaders = showHeaders;
        this.scrollable = scrollable;
        this.showDividers = showDividers;
        this.highlightValues = highlightValues;
        this.autoRefresh = autoRefresh;
        this.logTag = logTag;
        this.logLevel = logLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The defaults: headers, scrolling, dividers and highlighted values on, no auto refresh. */
    public static final class Builder {
        public boolean showHeaders = true;
        public boolean scrollable = true;
        public boolean showDividers = true;
        public boolean highlightValues = true;
        public boolean autoRefresh = false;
        public String logTag = "Hood";
        public int logLevel = android.util.Log.DEBUG;
    }
}
