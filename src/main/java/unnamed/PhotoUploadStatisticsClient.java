/*
 * Reports photo uploads from the gallery as one event carrying a count and a subject string. The
 * properties are built by an anonymous template handed to the inherited trackInfo.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.PhotoUploadConstants;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhotoUploadStatisticsClient extends StatisticsClientBase {
    public PhotoUploadStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    /**
     * Single-photo shortcut that forwards with number set to 1.
     */
    public final void trackPhotoUploadFromGallery(String subject) {
        trackPhotoUploadFromGalleryNumbered(subject, 1);
    }

    public final void trackPhotoUploadFromGalleryNumbered(final String subject, final int number) {
        trackInfo(PhotoUploadConstants.Events.PHOTO_UPLOAD_FROM_GALLERY, new StatisticsEventPropertyTemplate() {
            public final JSONObject buildPropertiesJson() {
                return PhotoUploadStatisticsClient.buildPhotoUploadProperties(number, subject);
            }
        });
    }

    /**
     * Writes number and then subject under literal keys. A null subject leaves the subject key out
     * instead of writing a JSON null, and any JSONException is logged and the partial object
     * returned.
     */
    private static JSONObject buildPhotoUploadProperties(int number, String subject) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("number", number);
            properties.put("subject", subject);
        } catch (JSONException e) {
            Logger.e("PhotoUploadStatisticsClient", "Error generating photo upload properties");
        }
        return properties;
    }

    @Override
    public final String getFeature() {
        return "PhotoUpload";
    }
}
