/*
 * Android view for the send and request balance panel, which a presenter switches among three
 * layouts. The layouts are a loading spinner, a retry view for connectivity errors, and the send
 * and request options. Each state method sets all four child views, so the result never depends on
 * the previous state. Taps go to the SendRequestBalanceListener given in setListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.elrefen.messenger.R;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.balance.presenter.SendRequestBalancePanelPresenter;

public final class SendRequestBalancePanel extends LinearLayout
      implements SendRequestBalancePanelPresenter.SendRequestBalancePanelView {
   private ProgressBar loadingView;
   private LinearLayout retryView;
   private LinearLayout requestBalanceLayout;
   private LinearLayout sendBalanceLayout;

   public SendRequestBalancePanel(Context context) {
      // Inflates its layout into itself, at match-parent size and centred. It gets a solid
      // background whose color comes from DrawableUtils.getColor. It then caches the four views
      // the state methods toggle.
      super(context, null, 0);
      LayoutInflater.from(getContext()).inflate(2131492973, this, true);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
      layoutParams.gravity = Gravity.CENTER;
      this.setLayoutParams(layoutParams);
      this.setBackground(new ColorDrawable(DrawableUtils.getColor(this.getContext(), 2131099703)));
      this.sendBalanceLayout = this.findViewById(R.id.send_balance_layout);
      this.requestBalanceLayout = this.findViewById(R.id.request_balance_layout);
      this.loadingView = this.findViewById(R.id.loading_view);
      this.retryView = this.findViewById(R.id.retry_view);
   }

   @Override
   public void setListener(SendRequestBalanceListener listener) {
      // Each lambda captures this listener and ignores the clicked view; calling again replaces
      // all three handlers.
      this.sendBalanceLayout.setOnClickListener(view -> this.onSendClickedView(listener, view));
      this.requestBalanceLayout.setOnClickListener(view -> this.onRequestClickedView(listener, view));
      this.retryView.setOnClickListener(view -> this.onRetryClickedView(listener, view));
   }

   private void onRequestClickedView(SendRequestBalanceListener listener, View view) {
      listener.onRequestClicked();
   }

   private void onRetryClickedView(SendRequestBalanceListener listener, View view) {
      listener.onRetryClicked();
   }

   private void onSendClickedView(SendRequestBalanceListener listener, View view) {
      listener.onSendClicked();
   }

   @Override
   public void hideLoading() {
      // Acts as the content state: spinner and retry hidden, both balance options shown.
      this.loadingView.setVisibility(View.GONE);
      this.retryView.setVisibility(View.GONE);
      this.sendBalanceLayout.setVisibility(View.VISIBLE);
      this.requestBalanceLayout.setVisibility(View.VISIBLE);
   }

   @Override
   public void showLoading() {
      // Only the spinner is visible; the options and retry stay hidden until another state method
      // runs.
      this.loadingView.setVisibility(View.VISIBLE);
      this.retryView.setVisibility(View.GONE);
      this.sendBalanceLayout.setVisibility(View.GONE);
      this.requestBalanceLayout.setVisibility(View.GONE);
   }

   @Override
   public void showConnectivityError() {
      // Only the retry view is visible; its tap reaches onRetryClicked.
      this.loadingView.setVisibility(View.GONE);
      this.retryView.setVisibility(View.VISIBLE);
      this.sendBalanceLayout.setVisibility(View.GONE);
      this.requestBalanceLayout.setVisibility(View.GONE);
   }
}
