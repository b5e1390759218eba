/*
 * Single-method contract that maps one string to another.
 */
package unnamed;

public interface StringTransformer {
    String transform(String str);
}
