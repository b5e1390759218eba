/*
 * Use case that turns development statistics on or off by sending one SetEnabledAction to the
 * config repository.
 */
package unnamed;

import java.util.Collections;

public final class EnableDevelopmentStatistics {

  private final DevelopmentStatisticsConfigRepository developmentStatisticsConfigRepository;

  public EnableDevelopmentStatistics(
      DevelopmentStatisticsConfigRepository developmentStatisticsConfigRepository) {
    this.developmentStatisticsConfigRepository = developmentStatisticsConfigRepository;
  }

  public void invoke(boolean enable) {
    // update takes a list of actions, so the single toggle is carried in an immutable one-element
    // list.
    developmentStatisticsConfigRepository
        .update(Collections.singletonList(new SetEnabledAction(enable)));
  }
}
