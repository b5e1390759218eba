/*
 * Screen with a single button that starts the diagnostic sync through the injected
 * ProgressSyncController; the fragment keeps no other state.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.elrefen.messenger.R;

public final class SendDiagnosticFragment extends FeedbackListFragment {
  /**
   * Must be set before the button is tapped, because the click handler calls it directly.
   */
  protected ProgressSyncController diagnosticPresenter;

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131493034, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Button diag = (Button) view.findViewById(R.id.send_diagnostic);
    diag.setOnClickListener(v -> onSendClicked(v));
  }

  private void onSendClicked(View v) {
    diagnosticPresenter.startSync();
  }

  @Override public final Injector<SendDiagnosticFragment> createInjector(
      InjectedActivity injectedActivity) {
    // The Builder the component returns is the injector for this fragment.
    Component component = injectedActivity.getComponent(Component.class);
    new FragmentModule(this);
    return component.sendDiagnosticBuilder();
  }

  public interface Component {
    SendDiagnosticFragment.Builder sendDiagnosticBuilder();
  }

  public interface Builder extends Injector<SendDiagnosticFragment> {
  }
}
