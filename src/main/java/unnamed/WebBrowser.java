package unnamed;

import android.view.View;

/** The web page shown in a web section, as its bridge reaches it (WebNavigationFragment is one). */
public interface WebBrowser {
    /** The url of the page shown now, or null before one is opened. */
    String getCurrentUrl();

    /** The page tells it has loaded. */
    void onPageLoaded();

    /** The page's view, where its feedback shows. */
    View getView();

    /** Runs the script in the page. */
    void evaluateJavascript(String script);
}
