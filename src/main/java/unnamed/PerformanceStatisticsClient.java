/*
 * Turns performance measurements into statistics events with JSON properties: sync durations, chat
 * connection time, message counts, and login and post-login timings. Each public method passes an
 * event constant and an anonymous StatisticsEventPropertyTemplate to the inherited trackInfo. The
 * template's buildPropertiesJson calls one of the private builders, reading the method arguments
 * it captured as final values. Time-based trackers from trackTimeBetweenConnections on share
 * buildTimeSpentProperties, and message counts share buildMessageCountProperties; both also add
 * the connection type from the injected SystemUtils. Every builder catches JSONException, logs it
 * and returns the keys it managed to add, so no builder returns null.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.statistics.api.StatisticsApiConstants;
import com.elrefen.statistics.clients.constants.PerformanceConstants;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PerformanceStatisticsClient extends StatisticsClientBase {
    /**
     * Read only by the two instance builders, which add the current connection type as the
     * system-state property.
     */
    private final SystemUtils systemUtils;

    public PerformanceStatisticsClient(StatisticsApi statisticsApi, SystemUtils systemUtils) {
        super(statisticsApi);
        this.systemUtils = systemUtils;
    }

    /**
     * Sends only the time-spent key, with no connection type, unlike the time trackers further
     * down. timeSpent is captured as a final parameter so the anonymous template can read it
     * whenever trackInfo calls buildPropertiesJson.
     */
    public final void trackLocalCloudContactsSync(final long timeSpent) {
        trackInfo(PerformanceConstants.Events.TIME_TO_SYNC_LOCAL_CLOUD_CONTACTS_AFTER_LOGIN, new StatisticsEventPropertyTemplate() {
            public final JSONObject buildPropertiesJson() {
                return PerformanceStatisticsClient.buildLocalCloudSyncProperties(timeSpent);
            }
        });
    }

    /**
     * Static because it reads no instance state. Its only entry is the time-spent put, so on a
     * JSONException it logs the event name and returns an empty object.
     */
    private static JSONObject buildLocalCloudSyncProperties(long timeSpent) {
        JSONObject properties = new JSONObject();
        try {
            PerformanceConstants timeConstants = PerformanceConstants.INSTANCE;
            properties.put(PerformanceConstants.getTimeSpentKey(), timeSpent);
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Error on creating JSONObject to track " + PerformanceConstants.Events.TIME_TO_SYNC_LOCAL_CLOUD_CONTACTS_AFTER_LOGIN);
        }
        return properties;
    }

    /**
     * Same shape as trackLocalCloudContactsSync but for the cloud-only sync event; the property
     * set is again just the time spent.
     */
    public final void trackCloudContactsSync(final long timeSpent) {
        trackInfo(PerformanceConstants.Events.TIME_TO_SYNC_CLOUD_CONTACTS_AFTER_LOGIN, new StatisticsEventPropertyTemplate() {
            public final JSONObject buildPropertiesJson() {
                return PerformanceStatisticsClient.buildCloudSyncProperties(timeSpent);
            }
        });
    }

    /**
     * Matches buildLocalCloudSyncProperties except for the event named in the error log, so a
     * change to the sync property layout has to be made in both.
     */
    private static JSONObject buildCloudSyncProperties(long timeSpent) {
        JSONObject properties = new JSONObject();
        try {
            PerformanceConstants timeConstants = PerformanceConstants.INSTANCE;
            properties.put(PerformanceConstants.getTimeSpentKey(), timeSpent);
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Error on creating JSONObject to track " + PerformanceConstants.Events.TIME_TO_SYNC_CLOUD_CONTACTS_AFTER_LOGIN);
        }
        return properties;
    }

    /**
     * Tracks time spent connected together with two chat counts, each stored under its own key
     * taken from PerformanceConstants.
     */
    public final void trackTimeSpentConnectedToChat(final long timeSpent, final int firstCount, final int secondCount) {
        trackInfo(PerformanceConstants.Events.TIME_SPENT_CONNECTED_TO_CHAT, new StatisticsEventPropertyTemplate() {
            public final JSONObject buildPropertiesJson() {
                return PerformanceStatisticsClient.buildTimeSpentConnectedProperties(timeSpent, firstCount, secondCount);
            }
        });
    }

    /**
     * Puts the values in the order time, first count, second count. If a put fails, the keys
     * already added stay and the later ones are missing; for example, a failure on the
     * second-count put still leaves time spent and the first count.
     */
    private static JSONObject buildTimeSpentConnectedProperties(long timeSpent, int firstCount, int secondCount) {
        JSONObject properties = new JSONObject();
        try {
            PerformanceConstants timeConstants = PerformanceConstants.INSTANCE;
            properties.put(PerformanceConstants.getTimeSpentKey(), timeSpent);
            PerformanceConstants firstCountConstants = PerformanceConstants.INSTANCE;
            properties.put(PerformanceConstants.getFirstChatCountKey(), firstCount);
            PerformanceConstants secondCountConstants = PerformanceConstants.INSTANCE;
            properties.put(PerformanceConstants.getSecondChatCountKey(), secondCount);
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Error on creating JSONObject to track " + PerformanceConstants.Events.TIME_SPENT_CONNECTED_TO_CHAT);
        }
        return properties;
    }

    /**
     * The count is logged at info level before trackInfo is called, so the log line is written
     * even if building the properties later fails.
     */
    public final void trackSentMessages(final int count) {
        Logger.i("PerformanceStatisticsClient", "Number of sent messages ->" + String.valueOf(count));
        trackInfo(PerformanceConstants.Events.SENT_MESSAGES, new StatisticsEventPropertyTemplate() {
            public final JSONObject buildPropertiesJson() {
                // Widening the int to long keeps every value exactly, for example 7 becomes 7L.
                // The builder is an instance method because it reads systemUtils.
                return PerformanceStatisticsClient.this.buildMessageCountProperties((long) count);
            }
        });
    }

    /**
     * Same flow as trackSentMessages, with the pending-messages event and its own log text.
     */
    public final void trackPendingMessages(final int count) {
        Logger.i("PerformanceStatisticsClient", "Number of pending messages ->" + String.valueOf(count));
        trackInfo(PerformanceConstants.Events.PENDING_MESSAGES, new StatisticsEventPropertyTemplate() {
            public final JSONObject buildPropertiesJson() {
                return PerformanceStatisticsClient.this.buildMessageCountProperties((long) count);
            }
        });
    }

    /**
     * Same flow again for failed messages; the three message trackers differ only in event
     * constant and log wording.
     */
    public final void trackFailedMessages(final int count) {
        Logger.i("PerformanceStatisticsClient", "Number of failed messages ->" + String.valueOf(count));
        trackInfo(PerformanceConstants.Events.FAILED_MESSAGES, new StatisticsEventPropertyTemplate() {
            public final JSONObject buildPropertiesJson() {
                return PerformanceStatisticsClient.this.buildMessageCountProperties((long) count);
            }
        });
    }

    /**
     * Logs the time before tracking. The catch below handles only JSONException, so any runtime
     * exception from trackInfo still reaches the caller.
     */
    public final void trackTimeBetweenConnections(final long timeSpent) {
        Logger.i("PerformanceStatisticsClient", "Session Time to track ->" + String.valueOf(timeSpent));
        try {
            // lets the catch below compile, the call declares no JSONException
            if (false) {
                throw (JSONException) null;
            }
            trackInfo(PerformanceConstants.Events.TIME_BETWEEN_CONNECTION, new StatisticsEventPropertyTemplate() {
                public final JSONObject buildPropertiesJson() {
                    return PerformanceStatisticsClient.this.buildTimeSpentProperties(timeSpent);
                }
            });
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Fail tracking time between connections->" + e.getMessage());
        }
    }

    /**
     * Tracks LOGIN_COMPLETED with time spent and connection type, using the same guarded pattern
     * as the other time trackers.
     */
    public final void trackLoginCompleted(final long timeSpent) {
        try {
            // lets the catch below compile, the call declares no JSONException
            if (false) {
                throw (JSONException) null;
            }
            trackInfo(PerformanceConstants.Events.LOGIN_COMPLETED, new StatisticsEventPropertyTemplate() {
                public final JSONObject buildPropertiesJson() {
                    return PerformanceStatisticsClient.this.buildTimeSpentProperties(timeSpent);
                }
            });
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Fail tracking time for login completed ->" + e.getMessage());
        }
    }

    /**
     * Sends the same LOGIN_COMPLETED event with the same properties as trackLoginCompleted, so the
     * two methods produce identical reports.
     */
    public final void trackLoginCompletedAgain(final long timeSpent) {
        try {
            // lets the catch below compile, the call declares no JSONException
            if (false) {
                throw (JSONException) null;
            }
            trackInfo(PerformanceConstants.Events.LOGIN_COMPLETED, new StatisticsEventPropertyTemplate() {
                public final JSONObject buildPropertiesJson() {
                    return PerformanceStatisticsClient.this.buildTimeSpentProperties(timeSpent);
                }
            });
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Fail tracking time for login completed ->" + e.getMessage());
        }
    }

    /**
     * Tracks each list entry as its own event, passing the DataEvent itself as the event and its
     * Long data as the time spent. An empty list logs a count of 0 and tracks nothing; a null list
     * fails at the size call.
     */
    public final void trackSessionFunnel(List<StatisticsApiConstants.DataEvent<Long>> list) {
        Logger.i("PerformanceStatisticsClient", "Tracking session funnel with " + list.size() + " events");
        for (StatisticsApiConstants.DataEvent event : list) {
            try {
                // lets the catch below compile, the call declares no JSONException
                if (false) {
                    throw (JSONException) null;
                }
                // Logs the event's name field; trackSessionFunnelRaw logs the event object's
                // string form instead.
                Logger.i("PerformanceStatisticsClient", "Event -> " + event.name + " Time Spent ->" + event.data);
                // The value is unboxed here, outside the template, so a null data value throws
                // NullPointerException at this line. The catch takes only JSONException, so that
                // exception leaves the loop and skips the remaining entries.
                final long longValue = ((Long) event.data).longValue();
                trackInfo(event, new StatisticsEventPropertyTemplate() {
                    public final JSONObject buildPropertiesJson() {
                        return PerformanceStatisticsClient.this.buildTimeSpentProperties(longValue);
                    }
                });
            } catch (JSONException e) {
                Logger.e("PerformanceStatisticsClient", "Exception logging an event. " + String.valueOf(e));
            }
        }
    }

    /**
     * Same per-entry tracking and null-data behaviour as trackSessionFunnel; only the per-event
     * log line differs.
     */
    public final void trackSessionFunnelRaw(List<StatisticsApiConstants.DataEvent<Long>> list) {
        Logger.i("PerformanceStatisticsClient", "Tracking session funnel with " + list.size() + " events");
        for (StatisticsApiConstants.DataEvent event : list) {
            try {
                // lets the catch below compile, the call declares no JSONException
                if (false) {
                    throw (JSONException) null;
                }
                Logger.i("PerformanceStatisticsClient", "Event -> " + event + " Time Spent ->" + event.data);
                final long longValue = ((Long) event.data).longValue();
                trackInfo(event, new StatisticsEventPropertyTemplate() {
                    public final JSONObject buildPropertiesJson() {
                        return PerformanceStatisticsClient.this.buildTimeSpentProperties(longValue);
                    }
                });
            } catch (JSONException e) {
                Logger.e("PerformanceStatisticsClient", "Exception logging an event. " + String.valueOf(e));
            }
        }
    }

    /**
     * Tracks a single DataEvent with its data as the time spent. Unlike the funnel methods, it
     * reads data through the generic type, with no cast and no log line.
     */
    public final void trackStatisticEvent(final StatisticsApiConstants.DataEvent<Long> event) {
        try {
            // lets the catch below compile, the call declares no JSONException
            if (false) {
                throw (JSONException) null;
            }
            // A null data value throws NullPointerException here, before trackInfo is reached, and
            // the JSONException catch does not handle it.
            final long longValue = event.data.longValue();
            trackInfo(event, new StatisticsEventPropertyTemplate() {
                public final JSONObject buildPropertiesJson() {
                    return PerformanceStatisticsClient.this.buildTimeSpentProperties(longValue);
                }
            });
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Exception logging an event. " + String.valueOf(e));
        }
    }

    /**
     * Each post-login tracker from here on sends its own event constant with
     * buildTimeSpentProperties and logs failures with the same generic message.
     */
    public final void trackPostloginFullTime(final long timeSpent) {
        try {
            // lets the catch below compile, the call declares no JSONException
            if (false) {
                throw (JSONException) null;
            }
            trackInfo(PerformanceConstants.Events.POSTLOGIN_FULL_TIME, new StatisticsEventPropertyTemplate() {
                public final JSONObject buildPropertiesJson() {
                    return PerformanceStatisticsClient.this.buildTimeSpentProperties(timeSpent);
                }
            });
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Exception logging an event. " + String.valueOf(e));
        }
    }

    /**
     * Same pattern as trackPostloginFullTime, differing only in the event constant.
     */
    public final void trackPostloginExecuteLatestActivityConversations(final long timeSpent) {
        try {
            // lets the catch below compile, the call declares no JSONException
            if (false) {
                throw (JSONException) null;
            }
            trackInfo(PerformanceConstants.Events.POSTLOGIN_EXECUTE_LATEST_ACTIVITY_CONVERSATIONS, new StatisticsEventPropertyTemplate() {
                public final JSONObject buildPropertiesJson() {
                    return PerformanceStatisticsClient.this.buildTimeSpentProperties(timeSpent);
                }
            });
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Exception logging an event. " + String.valueOf(e));
        }
    }

    /**
     * Same pattern again; timeSpent is captured as a final parameter for the template.
     */
    public final void trackPostloginProcessConversations(final long timeSpent) {
        try {
            // lets the catch below compile, the call declares no JSONException
            if (false) {
                throw (JSONException) null;
            }
            trackInfo(PerformanceConstants.Events.POSTLOGIN_PROCESS_CONVERSATIONS, new StatisticsEventPropertyTemplate() {
                public final JSONObject buildPropertiesJson() {
                    return PerformanceStatisticsClient.this.buildTimeSpentProperties(timeSpent);
                }
            });
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Exception logging an event. " + String.valueOf(e));
        }
    }

    /**
     * Same pattern, with the event for handling the latest conversations activity.
     */
    public final void trackPostloginOnHandleLatestConversations(final long timeSpent) {
        try {
            // lets the catch below compile, the call declares no JSONException
            if (false) {
                throw (JSONException) null;
            }
            trackInfo(PerformanceConstants.Events.POSTLOGIN_ON_HANDLE_LATEST_CONVERSATIONS_ACTIVITY, new StatisticsEventPropertyTemplate() {
                public final JSONObject buildPropertiesJson() {
                    return PerformanceStatisticsClient.this.buildTimeSpentProperties(timeSpent);
                }
            });
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Exception logging an event. " + String.valueOf(e));
        }
    }

    /**
     * Last of the post-login trackers. A new step would follow this shape with its own event
     * constant.
     */
    public final void trackPostloginGetConversationsPreview(final long timeSpent) {
        try {
            // lets the catch below compile, the call declares no JSONException
            if (false) {
                throw (JSONException) null;
            }
            trackInfo(PerformanceConstants.Events.POSTLOGIN_GET_CONVERSATIONS_PREVIEW, new StatisticsEventPropertyTemplate() {
                public final JSONObject buildPropertiesJson() {
                    return PerformanceStatisticsClient.this.buildTimeSpentProperties(timeSpent);
                }
            });
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Exception logging an event. " + String.valueOf(e));
        }
    }

    /**
     * Builds the count and system-state properties, writing the count first. If the
     * connection-type put fails, the object still holds the count.
     */
    private JSONObject buildMessageCountProperties(long count) {
        JSONObject properties = new JSONObject();
        try {
            PerformanceConstants countConstants = PerformanceConstants.INSTANCE;
            properties.put(PerformanceConstants.getCountKey(), count);
            PerformanceConstants stateConstants = PerformanceConstants.INSTANCE;
            // The enum's ordinal is sent, not its name, so reordering the connection-type enum
            // changes the numbers reported for the same state. For example, the first declared
            // constant is always reported as 0.
            properties.put(PerformanceConstants.getSystemStateKey(), this.systemUtils.getConnectionType().ordinal());
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Fail tracking number of times for message ->" + e.getMessage());
        }
        return properties;
    }

    /**
     * Shared by most track methods. The connection type is read here, when the template builds the
     * properties, not when the track method was called.
     */
    private JSONObject buildTimeSpentProperties(long timeSpent) {
        JSONObject properties = new JSONObject();
        try {
            PerformanceConstants timeConstants = PerformanceConstants.INSTANCE;
            // Time spent goes in before the system state, matching the order in
            // buildMessageCountProperties, so a failure on the state put keeps the time.
            properties.put(PerformanceConstants.getTimeSpentKey(), timeSpent);
            PerformanceConstants stateConstants = PerformanceConstants.INSTANCE;
            // Stored as an ordinal, so the value depends on the enum's declaration order in the
            // same way as in buildMessageCountProperties.
            properties.put(PerformanceConstants.getSystemStateKey(), this.systemUtils.getConnectionType().ordinal());
        } catch (JSONException e) {
            Logger.e("PerformanceStatisticsClient", "Fail tracking time spent params ->" + e.getMessage());
        }
        return properties;
    }

    @Override
    public final String getFeature() {
        return "Performance";
    }
}
