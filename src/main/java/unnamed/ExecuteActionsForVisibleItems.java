/*
 * Holds a GetVisibleViews and a GetViewAction in public final fields; the constructor throws if
 * either argument is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExecuteActionsForVisibleItems {
  public final GetVisibleViews getVisibleViews;
  public final GetViewAction getAction;

  public ExecuteActionsForVisibleItems(GetVisibleViews getVisibleViews, GetViewAction getAction) {
    Intrinsics.checkParameterIsNotNull(getVisibleViews, "getVisibleViews");
    Intrinsics.checkParameterIsNotNull(getAction, "getAction");
    this.getVisibleViews = getVisibleViews;
    this.getAction = getAction;
  }
}
