/*
 * A marker with one shared instance; the private constructor prevents any other from being
 * created.
 */
package unnamed;

public final class ElementNotFound {
   public static final ElementNotFound instance = new ElementNotFound();

   private ElementNotFound() {}
}
