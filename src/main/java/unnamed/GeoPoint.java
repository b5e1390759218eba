/*
 * Holds one latitude and longitude pair. MapMessageContent builds one from the coordinates it
 * receives.
 */
package unnamed;

public final class GeoPoint {

  public final double latitude;
  public final double longitude;

  public GeoPoint(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
