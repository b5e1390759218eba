package unnamed;

/** The web page shown in a web section, as its bridge reaches it (WebNavigationFragment is one). */
public interface WebBrowser {
    /** The url of the page shown now, or null before one is opened. */
    String getCurrentUrl();

    /** The page tells it has loaded. */
    void onPageLoaded();

    /** Runs the script in the page. */
    void evaluateJavascript(String script);
}
