/*
 * Holds one shared instance; the private constructor keeps any other from being created.
 */
package unnamed;

public final class ExploreDetailApiError {
  public static final ExploreDetailApiError instance = new ExploreDetailApiError();

  private ExploreDetailApiError() {
  }
}
