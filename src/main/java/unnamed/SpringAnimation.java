package unnamed;

/**
 * The spring animation of the bundled dynamic-animation library (beside DynamicAnimation), written
 * from its callers: each frame moves the property along mSpring, and the animation ends at the
 * spring's final position once the remaining change and speed are below one visible step.
 */
public final class SpringAnimation extends DynamicAnimation<SpringAnimation> {

  public SpringForce mSpring;
  private final MassState state = new MassState();

  public <K> SpringAnimation(K target, FloatProperty<K> property) {
    super(target, property);
  }

  @Override
  boolean updateValueAndVelocity(long deltaT) {
    state.mValue = mValue;
    state.velocity = velocity;
    mSpring.update(state, deltaT);
    mValue = state.mValue;
    velocity = state.velocity;
    // One visible step per 16 ms frame is the slowest speed still seen to move.
    if (Math.abs(mValue - mSpring.mFinalPosition) < minVisibleChange
        && Math.abs(velocity) < minVisibleChange * 62.5f) {
      mValue = (float) mSpring.mFinalPosition;
      velocity = 0;
      return true;
    }
    return false;
  }
}
