/*
 * Observable of TweakChange values; its constructor is package-private.
 */
package unnamed;

public final class TweakChangeTask extends ValueObservable<TweakChange> {
  TweakChangeTask() { }
}
