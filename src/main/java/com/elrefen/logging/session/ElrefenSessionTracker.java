/*
 * Forwards screen and external-activity events to a TrackedSession, which it builds around a
 * SessionLogger fed by the given statistics client and clock. Screens are keyed by name, camera or
 * gallery trips by one shared "external_activity" key, and ended Activities by their identity hash
 * code, so an Activity's end only finds a screen started under that same string.
 */
package com.elrefen.logging.session;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import unnamed.Clock;
import unnamed.SessionLogger;
import unnamed.SessionStatisticsClient;
import unnamed.SettingsPaths;
import unnamed.TrackingConfig;

public final class ElrefenSessionTracker {

	public final TrackedSession session;
	public final SettingsPaths eventListener;
	public Map<String, String> properties;

	public ElrefenSessionTracker(Clock clock, final SettingsPaths eventListener, SessionStatisticsClient statisticsClient) {

		SessionLogger sessionLogger = new SessionLogger(statisticsClient, new TrackingConfig());
		this.session = new TrackedSession(sessionLogger, clock);

		this.eventListener = eventListener;

		properties = new HashMap<>();
	}

	public final void trackScreenStart(String screenName) {
		session.startScreen(screenName);
	}

	public final void trackExternalActivity(ExternalActivity externalActivity) {
		// The enum name is lowercased for the event name; because the key is fixed, beginning a
		// new external activity first ends and logs any open one.
		session.beginActivity(externalActivity.toString().toLowerCase(), true, "external_activity");
	}

	public final void trackActivityEnd(Activity endedActivity) {
		session.endScreen(Integer.toString(System.identityHashCode(endedActivity)));
	}

	public final void endExternalActivity() {
		session.endExternalActivity("external_activity");
	}

	public final void trackScreenEnd(String screenName) {
		session.endScreen(screenName);
	}

	public final void setBackwardNavigation() {
		// Only the next created event carries this; TrackedSession sets it back to forward when a
		// new reportable entry is stored or a new session starts.
		session.direction = "backward";
	}

	public final void putProperty(String key, String value) {
		this.properties.put(key, value);
	}

	public enum ExternalActivity {
		CAMERA, GALLERY
	}
}
