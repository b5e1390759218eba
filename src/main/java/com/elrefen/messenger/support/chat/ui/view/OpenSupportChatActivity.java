package com.elrefen.messenger.support.chat.ui.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The support chat screen in its plainest form, written because ActivityComponentFactory.openSupportChatBuilder
 * builds its injector: shows its title.
 */
public class OpenSupportChatActivity extends BaseActivity {

  public interface Builder extends Callback<OpenSupportChatActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_open_support_chat));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<OpenSupportChatActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.openSupportChatBuilder(new ActivityModule(this));
  }
}
