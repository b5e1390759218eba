package unnamed;

import com.elrefen.neo.core.Neo;

/**
 * Holds one Neo instance so it can be handed around through a Factory.
 */
public final class NeoHolder {
  final Neo neo;

  public NeoHolder(Neo neo) {
    this.neo = neo;
  }
}
