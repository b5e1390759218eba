/*
 * Has no fields, so mapping a result into it keeps nothing.
 */
package unnamed;

public class EmptyApiResult {
}
