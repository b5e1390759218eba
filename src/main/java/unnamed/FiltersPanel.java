/*
 * Android view for the voice filter panel, driven by a presenter through the FiltersPanelView
 * methods. It shows a loading spinner, an error view with a retry button, or the filter picker.
 * Clicks return through the FilterItemListener given to setListener. A retry tap goes to onRetry.
 * A picker click arrives here as onFilterClicked and is passed on as onFilterSelected. setListener
 * must run before any picker click, since onFilterClicked uses the field without a null check.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrefen.messenger.R;
import com.elrefen.messenger.push2talk.domain.ChatFilterCollection;
import com.elrefen.messenger.push2talk.ui.inputpanel.FilterItemButton;
import com.elrefen.messenger.push2talk.ui.inputpanel.FilterItemPicker;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.filters.presenter.FiltersPanelPresenter;

public final class FiltersPanel extends LinearLayout implements FilterItemPicker.Listener,
      FiltersPanelPresenter.FiltersPanelView {
   private ProgressBar loadingView;
   private FilterItemListener listener;
   private FilterItemPicker filtersPicker;
   private ConstraintLayout errorView;
   private View filtersPickerContainer;
   private ImageView retryButton;

   /**
    * Inflates the panel layout into itself. It fills the parent in both directions (-1 is
    * LayoutParams.MATCH_PARENT), centres itself and paints a solid color background. It then
    * caches the child views the other methods toggle and sets the warning text once.
    */
   public FiltersPanel(Context context) {
      super(context, null);
      LayoutInflater.from(getContext()).inflate(2131492972, this, true);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
      layoutParams.gravity = Gravity.CENTER;
      this.setLayoutParams(layoutParams);
      this.setBackground(new ColorDrawable(ContextCompat.getColor(this.getContext(), 2131099703)));
      this.loadingView = this.findViewById(R.id.loadingView);
      this.filtersPicker = this.findViewById(R.id.filtersPicker);
      this.errorView = this.findViewById(R.id.error_view);
      TextView warningMessage = this.findViewById(R.id.messageWarning);
      warningMessage.setText(2131820804);
      this.retryButton = this.findViewById(R.id.sound_sticker_error_retry);
      this.filtersPickerContainer = this.findViewById(R.id.filtersPickerContainer);
   }

   @Override
   public void setListener(FilterItemListener listener) {
      this.listener = listener;
      this.filtersPicker.setListener(this);
      this.retryButton.setOnClickListener(view -> notifyRetry(listener, view));
   }

   @Override
   public void showLoading() {
      // Clears any error first so the spinner and error never show together; the picker container
      // keeps its current visibility.
      this.hideError();
      this.loadingView.setVisibility(View.VISIBLE);
   }

   @Override
   public void hideError() {
      this.errorView.setVisibility(View.GONE);
   }

   @Override
   public void hideLoading() {
      this.loadingView.setVisibility(View.GONE);
   }

   @Override
   public void showError() {
      // Also hides the picker container, so only the error view remains, then hides the spinner
      // through hideLoading.
      this.errorView.setVisibility(View.VISIBLE);
      this.filtersPickerContainer.setVisibility(View.GONE);
      this.hideLoading();
   }

   @Override
   public void selectFilter(VoiceFilterItem VoiceFilterItem) {
      // Walks the picker's item container and shows the selection indicator only on
      // FilterItemButton children whose key equals the item id. All other buttons are hidden, and
      // other child types are skipped. For example, with buttons keyed a, b and c and item id b,
      // only b's indicator is visible. With no match, every indicator is hidden.
      FilterItemPicker filters = this.filtersPicker;
      int i = 0;

      for (int childCount = filters.itemContainer.getChildCount(); i < childCount; ++i) {
         View child = filters.itemContainer.getChildAt(i);
         if (child instanceof FilterItemButton) {
            FilterItemButton filterButton = (FilterItemButton) child;
            if (filterButton.getKey().equals(VoiceFilterItem.getId())) {
               filterButton.selectionIndicator.setVisibility(View.VISIBLE);
            } else {
               filterButton.selectionIndicator.setVisibility(View.GONE);
            }
         }
      }
   }

   /**
    * The clicked view is ignored.
    */
   private static void notifyRetry(FilterItemListener listener, View view) {
      listener.onRetry();
   }

   @Override
   public void setFilters(ChatFilterCollection chatFilterCollection) {
      // Shows the container again, since showError hides it, before handing the collection to the
      // picker.
      this.filtersPickerContainer.setVisibility(View.VISIBLE);
      this.filtersPicker.setItemList(chatFilterCollection);
   }

   @Override
   public void onFilterClicked(VoiceFilterItem VoiceFilterItem) {
      listener.onFilterSelected(VoiceFilterItem);
   }
}
