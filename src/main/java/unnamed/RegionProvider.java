/*
 * Supplies the region code that formatting and parsing use as their default region.
 */
package unnamed;

public interface RegionProvider {
  public String getRegionCode();
}
