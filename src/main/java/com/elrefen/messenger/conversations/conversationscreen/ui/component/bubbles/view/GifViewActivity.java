package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view;

import android.os.Bundle;
import android.widget.ImageView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ImageLoadCallbackAdapter;
import unnamed.ImageLoader;

/**
 * The gif screen in its plainest form, written because ActivityComponentFactory.gifViewBuilder builds its injector:
 * the GIF of its URL (extra_data, OpenGifCommand's), whole screen, loaded as the GIF bubble loads it.
 */
public class GifViewActivity extends BaseActivity {

  public interface Builder extends Callback<GifViewActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.hubs_title_gif_view);
    ImageView gif = new ImageView(this);
    setContentView(gif);
    String url = getIntent().getStringExtra("extra_data");
    if (url != null) {
      new ImageLoader(this).loadGif(url, new ImageLoadCallbackAdapter() {}).into(gif);
    }
  }

  @Override
  public final Callback<GifViewActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.gifViewBuilder(new ActivityModule(this));
  }
}
