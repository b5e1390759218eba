/*
 * Supplies the rules a divider decoration uses for the switcher list. Every position gets zero
 * start and end sizes, and the flag is true only for a settings group item that is directly
 * followed by a tooltip item.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.R;

final class AccountDividerDecoration extends DividerItemDecoration {

  AccountDividerDecoration(Context context, MultiTypeAdapter switcherAdapter) {
    super(new DividerRules(switcherAdapter),
        context.getResources().getDrawable(R.drawable.divider), '\0');
  }

  public static final class DividerRules implements ItemLayoutResolver {

    private final MultiTypeAdapter switcherAdapter;

    DividerRules(MultiTypeAdapter switcherAdapter) {
      this.switcherAdapter = switcherAdapter;
    }

    /**
     * Start and end span sizes are always zero for dividers.
     */
    @Override
    public int getSpanSize(int position) {
      return 0;
    }

    @Override
    public int getEndSpanSize(int position) {
      return 0;
    }

    @Override
    public boolean isFullSpan(int position) {
      if (switcherAdapter.getItem(position) instanceof SettingsGroupItem) {
        // The bounds check against the renderer list size keeps the last position from reading
        // past the end, so a group in last place gets false.
        int nextItemIndex = position + 1;
        if (nextItemIndex < switcherAdapter.getRenderers().size()
            && switcherAdapter.getItem(nextItemIndex) instanceof TooltipViewModel) {
          return true;
        }
      }
      return false;
    }
  }
}
