package com.elrefen.messenger.conversations.recentsv2.search;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The conversation search screen in its plainest form, written because ActivityComponentFactory.searchBuilder
 * builds its injector: shows its title.
 */
public class SearchActivity extends BaseActivity {

  public interface Builder extends Callback<SearchActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_search));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<SearchActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.searchBuilder(new ActivityModule(this));
  }
}
