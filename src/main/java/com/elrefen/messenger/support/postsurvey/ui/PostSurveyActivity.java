package com.elrefen.messenger.support.postsurvey.ui;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;

/**
 * The survey screen in its plainest form, written because ActivityComponentFactory.postSurveyBuilder
 * builds its injector: shows its title and what its intent carries (id.key).
 */
public class PostSurveyActivity extends BaseActivity {

  public interface Builder extends Callback<PostSurveyActivity> {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_post_survey));
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      if (extras.containsKey("id.key")) {
        text.append('\n').append(extras.get("id.key"));
      }
    }
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<PostSurveyActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.postSurveyBuilder(new ActivityModule(this));
  }
}
