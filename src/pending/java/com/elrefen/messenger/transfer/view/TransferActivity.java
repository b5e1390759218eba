package com.elrefen.messenger.transfer.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The balance transfer screen in its plainest form, written because ActivityComponentFactory.transferBuilder
 * builds its injector: shows its title.
 */
public class TransferActivity extends BaseActivity {

  public interface Builder extends Callback<TransferActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_transfer));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<TransferActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.transferBuilder(new ActivityModule(this));
  }
}
