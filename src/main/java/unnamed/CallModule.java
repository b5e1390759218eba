/*
 * Empty class whose instances are passed to the call action factories' constructors.
 */
package unnamed;

public class CallModule {
}
