package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Where the app reports what users do, and its own measurements. */
public interface AnalyticsTracker {

	void trackEcommerceEvent(EcommerceEvent event);

	void trackEvent(AnalyticsEvent event);

	/** trackEvent under the name that the feature trackers call. */
	default void track(AnalyticsEvent event) {
		trackEvent(event);
	}

	void setUserProperty(String name, String value);

	void clearUserProperties();

	void setScreenName(Activity activity, String name);

	void trackLogin(String loginType);

	void trackWebViewEvent(String event, Bundle properties);

	void trackDevelopmentTimerEvent(PerformanceEvent.DevelopmentTimerEvent event);

	void trackDevelopmentCounterEvent(PerformanceEvent.DevelopmentCounterEvent event);
}
