/*
 * Bundles a context, a CardLayoutHelper and an AssistantCardActionView into final package-visible
 * fields; it has no methods.
 */
package unnamed;

import android.content.Context;

public final class ColumnRendererDeps {
  final Context context;
  final CardLayoutHelper layoutHelper;
  final AssistantCardActionView cardHelper;

  ColumnRendererDeps(Context context, CardLayoutHelper layoutHelper, AssistantCardActionView cardHelper) {
    this.context = context;
    this.layoutHelper = layoutHelper;
    this.cardHelper = cardHelper;
  }
}
