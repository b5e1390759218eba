package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The gif screen in its plainest form, written because ActivityComponentFactory.gifViewBuilder
 * builds its injector: shows its title and what its intent carries (extra_data).
 */
public class GifViewActivity extends BaseActivity {

  public interface Builder extends Callback<GifViewActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_gif_view));
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      if (extras.containsKey("extra_data")) {
        text.append('\n').append(extras.get("extra_data"));
      }
    }
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<GifViewActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.gifViewBuilder(new ActivityModule(this));
  }
}
