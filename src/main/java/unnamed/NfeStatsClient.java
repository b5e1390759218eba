/*
 * Reports progress through a walkthrough under the "Nfe" feature: slides seen, all slides seen,
 * closing, whether to show it, and image preloading. Every event starts from buildBaseProperties,
 * which records the country code, the slide count and one of two exclusive flags chosen from the
 * app config's retry state. Event-specific keys are then added on top. Properties are built only
 * when the lambda given to trackInfo runs, so the retry state is read at that moment, not at the
 * track call.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.NfeConstants.Events;

import org.json.JSONException;
import org.json.JSONObject;

public final class NfeStatsClient extends StatisticsClientBase {

  private final AppConfigHolder appConfig;

  public NfeStatsClient(StatisticsApi statisticsApi, AppConfigHolder appConfig) {
    super(statisticsApi);
    this.appConfig = appConfig;
  }

  public final void trackSlideSeen(
      WalkthroughConfig walkthroughConfig,
      String slideId,
      int position
  ) {
    trackInfo(
        Events.SLIDE_SEEN,
        () -> buildSlideSeenProperties(walkthroughConfig, slideId, position)
    );
  }

  private JSONObject buildSlideSeenProperties(
      WalkthroughConfig walkthroughConfig,
      String currentSlideId,
      int currentSlideIndex
  ) {
    JSONObject properties = buildBaseProperties(walkthroughConfig);

    try {
      properties.put("slide_id", currentSlideId);
      // If a put throws, the error is logged and the base keys are still returned, together with
      // any slide keys already put.
      properties.put("position", currentSlideIndex);
    } catch (JSONException exception) {
      Logger.e("NfeStatisticsClient",
          "JSONException when trackSlideSeen: " + exception);
    }

    return properties;
  }

  public final void trackAllSlidesSeen(WalkthroughConfig walkthroughConfig) {
    trackInfo(
        Events.ALL_SLIDES_SEEN,
        () -> buildAllSlidesSeenProperties(walkthroughConfig)
    );
  }

  private JSONObject buildAllSlidesSeenProperties(WalkthroughConfig walkthroughConfig) {
    return buildBaseProperties(walkthroughConfig);
  }

  public final void trackClosedByUser(WalkthroughConfig walkthroughConfig) {
    trackInfo(
        Events.CLOSED_BY_USER,
        () -> buildClosedByUserProperties(walkthroughConfig)
    );
  }

  private JSONObject buildClosedByUserProperties(WalkthroughConfig walkthroughConfig) {
    return buildBaseProperties(walkthroughConfig);
  }

  public final void trackShouldShowNfe(WalkthroughConfig walkthroughConfig) {
    trackInfo(
        Events.SHOULD_SHOW_NFE,
        () -> buildShouldShowNfeProperties(walkthroughConfig)
    );
  }

  private JSONObject buildShouldShowNfeProperties(WalkthroughConfig walkthroughConfig) {
    return buildBaseProperties(walkthroughConfig);
  }

  public final void trackImagePreloading(
      WalkthroughConfig walkthroughConfig,
      String slideId,
      float startTime,
      float endTime,
      String status
  ) {
    trackInfo(
        Events.IMAGE_PRELOADING,
        () -> buildImagePreloadingProperties(walkthroughConfig, slideId, status, endTime,
            startTime)
    );
  }

  private JSONObject buildImagePreloadingProperties(
      WalkthroughConfig walkthroughConfig,
      String finalSlideId,
      String status,
      float endTime,
      float startTime
  ) {
    JSONObject properties = buildBaseProperties(walkthroughConfig);

    try {
      properties.put("slide_id", finalSlideId);
      properties.put("status", status);
      // time_spent is the float difference widened to double; for example, start 1.25 and end 3.75
      // give 2.5. A NaN or infinite result makes put throw JSONException, and slide_id and status
      // stay in the object.
      properties.put("time_spent", endTime - startTime);
    } catch (JSONException exception) {
      Logger.e("NfeStatisticsClient",
          "JSONException when trackImagePreloading: " + exception);
    }

    return properties;
  }

  private JSONObject buildBaseProperties(WalkthroughConfig walkthroughConfig) {
    JSONObject properties = new JSONObject();

    try {
      properties.put("country_code", walkthroughConfig.countryCode);
      // slides must be non-null, because size() is called on it.
      properties.put("slides_amount", walkthroughConfig.slides.size());
      // Exactly one of the two flags is written, and always as true: is_nue when the retry state
      // is active, is_nfe otherwise. The other key is absent rather than false.
      if (appConfig.getRetryState().active) {
        properties.put("is_nue", true);
      } else {
        properties.put("is_nfe", true);
      }
    } catch (JSONException exception) {
      Logger.e("NfeStatisticsClient",
          "JSONException when initProperties: " + exception);
    }

    return properties;
  }

  @Override
  public final String getFeature() {
    return "Nfe";
  }

}
