package unnamed;

/**
 * The spring of the bundled dynamic-animation library (beside DynamicAnimation), written from its
 * callers: a damped spring pulling a value towards mFinalPosition. The stiffness is the squared
 * natural frequency (per second); a damping ratio below 1 overshoots before it settles.
 */
public final class SpringForce {

  public double mFinalPosition;
  private double naturalFrequency = Math.sqrt(1500.0);
  private double dampingRatio = 1.0;

  public SpringForce setStiffness(float stiffness) {
    if (stiffness <= 0) {
      throw new IllegalArgumentException("Spring stiffness constant must be positive.");
    }
    naturalFrequency = Math.sqrt(stiffness);
    return this;
  }

  public SpringForce setDampingRatio(float ratio) {
    if (ratio < 0) {
      throw new IllegalArgumentException("Damping ratio must be non-negative");
    }
    dampingRatio = ratio;
    return this;
  }

  /**
   * Moves the state deltaT milliseconds along the spring's motion from its value and velocity.
   */
  void update(DynamicAnimation.MassState state, long deltaT) {
    double t = deltaT / 1000.0;
    double x = state.mValue - mFinalPosition;
    double v = state.velocity;
    double w = naturalFrequency;
    double z = dampingRatio;
    double position;
    double velocity;
    if (z > 1) {
      double root = w * Math.sqrt(z * z - 1);
      double fast = -z * w - root;
      double slow = -z * w + root;
      double b = (fast * x - v) / (fast - slow);
      double a = x - b;
      position = a * Math.exp(fast * t) + b * Math.exp(slow * t);
      velocity = a * fast * Math.exp(fast * t) + b * slow * Math.exp(slow * t);
    } else if (z == 1) {
      double b = v + w * x;
      double decay = Math.exp(-w * t);
      position = (x + b * t) * decay;
      velocity = (b - w * (x + b * t)) * decay;
    } else {
      double damped = w * Math.sqrt(1 - z * z);
      double b = (z * w * x + v) / damped;
      double decay = Math.exp(-z * w * t);
      double cos = Math.cos(damped * t);
      double sin = Math.sin(damped * t);
      position = decay * (x * cos + b * sin);
      velocity = -z * w * position + decay * damped * (b * cos - x * sin);
    }
    state.mValue = (float) (position + mFinalPosition);
    state.velocity = (float) velocity;
  }
}
