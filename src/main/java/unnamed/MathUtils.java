package unnamed;

public final class MathUtils
{
  /**
   * Computes in double, then narrows to float. Negative input gives NaN. Example: sqrt(2f) ≈
   * 1.4142135f.
   */
  public static float sqrt(float paramFloat)
  {
    return (float)Math.sqrt(paramFloat);
  }

  /** 2 to the given power: the growth of an exponential backoff after that many retries. */
  public static long pow(int exponent)
  {
    return 1L << exponent;
  }
}
