/*
 * Walkthrough model built from the service reply, cached as JSON and passed on for display and
 * seen reporting.
 */
package unnamed;

import java.util.List;

public class WalkthroughConfig {
    public boolean canClose;
    public String countryCode;
    public String defaultButtonText;
    public String finishButtonText;
    public String callToActionLink;
    public List<SlideItem> slides;
}
