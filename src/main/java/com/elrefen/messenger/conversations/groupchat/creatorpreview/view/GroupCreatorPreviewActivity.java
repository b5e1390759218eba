package com.elrefen.messenger.conversations.groupchat.creatorpreview.view;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The new group screen in its plainest form, written because ActivityComponentFactory.groupCreatorPreviewBuilder
 * builds its injector: shows its title.
 */
public class GroupCreatorPreviewActivity extends BaseActivity {

  public interface Builder extends Callback<GroupCreatorPreviewActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_group_creator_preview));
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<GroupCreatorPreviewActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.groupCreatorPreviewBuilder(new ActivityModule(this));
  }
}
