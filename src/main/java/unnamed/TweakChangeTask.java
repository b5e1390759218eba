package unnamed;

/**
 * Package-private constructor, so instances come from TweakChangeTaskFactory.
 */
public final class TweakChangeTask extends Observable2<TweakChange> {
  TweakChangeTask() { }
}
