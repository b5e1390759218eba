/*
 * Recycler adapter for ChatMessageItem rows that starts empty and renders each row through the
 * given MomentItemDelegate.
 */
package unnamed;

import com.pedrogomez.renderers.ListAdapteeCollection;

public final class MomentsAdapter extends
    ParentAwareRendererAdapter<ChatMessageItem, MomentListViewModel> {

  public MomentsAdapter(MomentItemDelegate delegate) {
    super(delegate, new ListAdapteeCollection<>());
  }
}
