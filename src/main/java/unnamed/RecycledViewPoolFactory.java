/*
 * Dagger factory whose get and static provideRecyclerViewPool both build a new, empty
 * RecyclerView.RecycledViewPool on each call. Two injections therefore never share a pool through
 * this factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.recyclerview.widget.RecyclerView;

public final class RecycledViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  @Override
  public RecyclerView.RecycledViewPool get() {
    return provideRecyclerViewPool();
  }

  public static RecyclerView.RecycledViewPool provideRecyclerViewPool() {
    return Preconditions.checkNotNull(
        new RecyclerView.RecycledViewPool(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
