/*
 * Holds one Neo client so it can be injected and read through the neo field.
 */
package unnamed;

import com.elrefen.neo.core.Neo;

public final class NeoContainer {
  final Neo neo;
  public NeoContainer(Neo neo) {
    this.neo = neo;
  }
}
