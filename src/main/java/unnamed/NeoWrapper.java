/*
 * Package-private holder that keeps one Neo instance in a final field.
 */
package unnamed;

import com.elrefen.neo.core.Neo;

final class NeoWrapper
{
  final Neo neo;

  public NeoWrapper(Neo paramNeo)
  {
    this.neo = paramNeo;
  }
}
