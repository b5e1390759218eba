/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

public final class DevelopmentStatisticsConfigNotFound {
  public static final DevelopmentStatisticsConfigNotFound INSTANCE =
      new DevelopmentStatisticsConfigNotFound();

  private DevelopmentStatisticsConfigNotFound() {}
}
