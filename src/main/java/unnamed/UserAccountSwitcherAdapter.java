package unnamed;

import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.RendererViewHolder;


import android.view.View;

import com.pedrogomez.renderers.RVRendererAdapter;

@Metadata(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016R\u001a\u0010\u0006\u001a\u00020\u0007X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000b\u00a8\u0006\u0012", d2 = {"Lcom/elrefen/messenger/settings/ui/adapter/UserAccountSwitcherAdapter;", "Lcom/pedrogomez/renderers/RVRendererAdapter;", "Lcom/elrefen/messenger/multiaccount/ui/viewmodel/AccountSwitcherItemViewModel;", "rendererBuilder", "Lcom/elrefen/messenger/multiaccount/ui/renderer/UserAccountSwitcherRendererBuilder;", "(Lcom/elrefen/messenger/multiaccount/ui/renderer/UserAccountSwitcherRendererBuilder;)V", "onClickListener", "Lcom/elrefen/messenger/settings/ui/adapter/OnAccountSwitcherClickListener;", "getOnClickListener", "()Lcom/elrefen/messenger/settings/ui/adapter/OnAccountSwitcherClickListener;", "setOnClickListener", "(Lcom/elrefen/messenger/settings/ui/adapter/OnAccountSwitcherClickListener;)V", "onBindViewHolder", "", "viewHolder", "Lcom/pedrogomez/renderers/RendererViewHolder;", "position", "", "app_exampleAllsdkRelease"})
public final class UserAccountSwitcherAdapter extends RVRendererAdapter<AccountRow> {
  public OnAccountSwitcherClickListener onClickListener;

  public UserAccountSwitcherAdapter(RowBinderRouter rowBinderRouter) {
    super((RendererBuilder) rowBinderRouter);
    rowBinderRouter.enableMapping();
  }

  @Override
  public final void onBindViewHolder(RendererViewHolder rendererViewHolder, int i) {
    super.onBindViewHolder(rendererViewHolder, i);
    rendererViewHolder.itemView.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        OnAccountSwitcherClickListener listener = UserAccountSwitcherAdapter.this.onClickListener;
        listener.onClick(i);
      }
    });
  }
}
