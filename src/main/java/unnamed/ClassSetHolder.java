/*
 * Holds a set of classes behind one final field.
 */
package unnamed;

import java.util.Set;

public final class ClassSetHolder {

  public final Set<java.lang.Class> classes;

  public ClassSetHolder(Set<java.lang.Class> classes) {
    super();
    this.classes = classes;
  }
}
