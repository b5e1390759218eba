/*
 * Holds navigation-mode patterns and hands out copies of them, and builds a "stay" navigation
 * mode.
 */
package unnamed;

import com.elrefen.web.domain.WebNavigationMode;
import com.elrefen.web.domain.WebNavigationModesPatterns;

public final class WebNavigationModes {

    public WebNavigationModesPatterns navigationModesPatterns;

    public WebNavigationModes(WebNavigationModesPatterns patterns) {
        this.navigationModesPatterns = patterns;
    }

    /**
     * Returns a new WebNavigationMode each call, not a shared instance.
     */
    public static WebNavigationMode stayMode() {
        return new WebNavigationMode("stay");
    }

    public final WebNavigationModesPatterns getNavigationModesPatterns() {
        // Returns a copy, so callers changing the result do not alter the stored patterns.
        return navigationModesPatterns.copy();
    }

}
