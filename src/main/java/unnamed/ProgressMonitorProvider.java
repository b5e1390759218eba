/*
 * Dagger factory returning a new ProgressMonitorImpl for each get(); each monitor stays idle until
 * its setListener is called.
 */
package unnamed;

import com.elrefen.trec.util.ProgressMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressMonitorProvider implements Factory<ProgressMonitor> {
  private final AudioModule module;

  private ProgressMonitorProvider(AudioModule module) {
    this.module = module;
  }

  @Override
  public ProgressMonitor get() {
    return Preconditions.checkNotNull(
        (ProgressMonitor) new ProgressMonitorImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The only way to construct one, as the constructor is private.
   */
  public static ProgressMonitorProvider create(AudioModule module) {
    return new ProgressMonitorProvider(module);
  }
}
