/*
 * Tracks one usage session as a map of open screens and activities, reporting each finished event
 * and each completed session to a SessionLogger. A session ends when endScreen leaves no open
 * entry, or when an external activity has run past thirty seconds. Either case sets a pending
 * flag, and the next beginActivity call then starts a fresh session with a new id, start time and
 * sequence. Each newly stored reportable entry closes the other open reportable ones and advances
 * the shared sequence number.
 */
package com.elrefen.logging.session;

import com.elrefen.commons.log.Logger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Clock;
import unnamed.SessionEvent;
import unnamed.SessionLogger;
import unnamed.TimedSession;

/**
 * Session for tracking.
 *
 * It is possible to be multiple activities happening at the same time. What it is necessary
 * is to keep a uniquely identifier for each one.
 *
 */
public final class TrackedSession extends TimedSession {

	/**
	 * Set on construction and whenever a session is logged; only consumeNewSession clears it, so
	 * exactly one beginActivity call starts the new session.
	 */
	private boolean newSessionPending = false;
	private final SessionLogger sink;

	protected final ScreenMap activities;
	protected Clock timeProvider;
	protected AtomicInteger sequenceNumber;
	String direction;

	public TrackedSession(SessionLogger sink, Clock timeProvider) {
		super(-1L, 0L);
		this.sink = sink;
		activities = new ScreenMap();
		markNewSession();
		this.timeProvider = timeProvider;
		sequenceNumber = new AtomicInteger(1);
		this.direction = "forward";
	}

	public final void beginActivity(String activityName, boolean reportable, String screenID) {
		long now = System.currentTimeMillis();
		SessionEvent currentExternalActivity = activities.getActivity("external_activity");

		if (null != currentExternalActivity) {

			long now2 = System.currentTimeMillis();
			// An external activity is credited at most 30 seconds: started at 1000 and resumed at
			// 40000, it ends at 31000, and the whole session is closed at that time too.
			long endActivityTime = currentExternalActivity.getStartTime() + 30000L;

			if (now2 > endActivityTime) {
				// the user have been a huge amount of time out of the app doing the external activity
				currentExternalActivity.setEndTime(endActivityTime);
				sink.logEvent(currentExternalActivity);
				endTime = endActivityTime;
				sink.logSession(this);
				markNewSession();
			} else {
				currentExternalActivity.setEndTime(now2);
				sink.logEvent(currentExternalActivity);
			}

			activities.remove("external_activity");
		}

		// The new session takes the current time as id, drops every open entry and restarts the
		// sequence at 1, while startTime uses the time captured before the external check.
		if (consumeNewSession()) {
			id = System.currentTimeMillis();

			activities.clear();
			sequenceNumber.set(1);

			Logger.i("TrackedSession", "session - ID: " + id);

			startTime = now;
			endTime = 0L;

			direction = "forward";
		}

		// If screenID is already open, putIfAbsent keeps the old entry and this one is discarded.
		SessionEvent newActivity = new SessionEvent(activityName, id, now, sequenceNumber.get(), reportable, direction);
		activities.putActivity(screenID, newActivity);
	}

	public final void startScreen(String screenName) {
		long now = System.currentTimeMillis();

		SessionEvent newActivity = new SessionEvent(screenName, id, now, sequenceNumber.get(), true, direction);
		activities.putActivity(screenName, newActivity);
	}

	private synchronized void markNewSession() {
		this.newSessionPending = true;
	}

	/**
	 * Reads and clears the flag under the object's lock so the check and the reset happen as one
	 * step.
	 */
	private synchronized boolean consumeNewSession() {
		boolean isNew = this.newSessionPending;
		this.newSessionPending = false;
		return isNew;
	}

	/**
	 * When no entries remain after closing, the end time is set and the session logged, which also
	 * happens if the name was unknown and the map was already empty.
	 */
	protected final void endScreen(String screenName) {
		long now = System.currentTimeMillis();

		SessionEvent currentActivity = activities.getActivity(screenName);
		if (currentActivity != null) {
			finishActivity(screenName, currentActivity);
		} else {
			Logger.e("ERROR", "session - No current activity");
		}
		if(activities.isEmpty()) {
			endTime = now;

			sink.logSession(this);
			markNewSession();
		}
	}

	protected final void endExternalActivity(String activityName) {
		SessionEvent currentExternalActivity = activities.getActivity(activityName);

		if (null != currentExternalActivity) {
			finishActivity(activityName, currentExternalActivity);
		} else {
			Logger.e("TrackedSession", "session - No currentExternalActivity");
		}
	}

	private void finishActivity(String activityName, SessionEvent currentExternalActivity) {
		reportActivity(currentExternalActivity);
		activities.remove(activityName);
	}

	private void reportActivity(SessionEvent sessionEvent) {
		// -1 marks an open event; one already ended by putActivity keeps that earlier end time.
		if (sessionEvent.getEndTime() == -1L) {
			sessionEvent.setEndTime(System.currentTimeMillis());
		}
		sink.logEvent(sessionEvent);
	}

	class ScreenMap extends ConcurrentHashMap<String, SessionEvent> {
		protected final void putActivity(String screenID, SessionEvent activity) {
			// Non-reportable entries are stored without closing others or advancing the sequence;
			// a duplicate key stores nothing.
			if(putIfAbsent(screenID, activity) == null && activity.reportable) {
				int offset = activity.offset;
				long startTime = activity.getStartTime();

				// other open reportable activities end where the new one starts
				for (SessionEvent s : activities.values()) {
					// The offset check skips the new entry itself, and entries already ended keep
					// their end times.
					if(s.offset != offset && s.reportable && s.getEndTime() == -1L) {
						s.setEndTime(startTime);
					}
				}

				sequenceNumber.incrementAndGet();
				direction = "forward";
			}
		}
		final SessionEvent getActivity(String screenID) {
			return get(screenID);
		}
	}
}
