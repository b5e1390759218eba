/*
 * Immutable pair of an id string and a display title.
 */
package unnamed;

public final class NamedItem {
  public final String id;

  public final String title;

  public NamedItem(String id, String title) {
    this.id = id;
    this.title = title;
  }
}
