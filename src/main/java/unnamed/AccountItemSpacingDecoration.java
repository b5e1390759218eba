/*
 * Supplies spacing rules for a decoration over the account list, with each rule decided by the
 * kind of item at the next position. Start and end sizes are equal: zero when a tooltip follows,
 * otherwise the grid_8x dimension in pixels. The flag is true only for a settings group that is
 * followed by neither an avatar item nor a tooltip.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.R;

final class AccountItemSpacingDecoration extends DividerItemDecoration {

  AccountItemSpacingDecoration(Context context, MultiTypeAdapter switcherAdapter) {
    super(context, new SpacingRules(context, switcherAdapter), (byte) 0);
  }

  public static final class SpacingRules implements ItemLayoutResolver {

    private final Context context;

    private final MultiTypeAdapter accountAdapter;

    SpacingRules(Context context, MultiTypeAdapter accountAdapter) {
      this.context = context;
      this.accountAdapter = accountAdapter;
    }

    /**
     * Start and end span sizes both report the same pixel spacing from getSpacingFor.
     */
    @Override
    public int getSpanSize(int position) {
      return getSpacingFor(position);
    }

    @Override
    public int getEndSpanSize(int position) {
      return getSpacingFor(position);
    }

    @Override
    public boolean isFullSpan(int position) {
      return accountAdapter.getItem(position) instanceof SettingsGroupItem
          && !hasNextItemOfType(position, AvatarInfoViewModel.class)
          && !hasNextItemOfType(position, TooltipViewModel.class);
    }

    private int getSpacingFor(int position) {
      if (hasNextItemOfType(position, TooltipViewModel.class)) {
        return 0;
      }

      return context.getResources().getDimensionPixelSize(R.dimen.grid_8x);
    }

    /**
     * Returns false for the last position, since the index past it fails the size check before
     * getItem is read.
     */
    private boolean hasNextItemOfType(int position, Class<? extends BaseViewModel> viewModelType) {
      int nextItemIndex = position + 1;
      return nextItemIndex < accountAdapter.getRenderers().size()
          && viewModelType.isInstance(accountAdapter.getItem(nextItemIndex));
    }
  }
}
