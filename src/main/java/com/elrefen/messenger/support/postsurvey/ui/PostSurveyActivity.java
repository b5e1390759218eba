package com.elrefen.messenger.support.postsurvey.ui;

import android.os.Bundle;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.PostSurveyPresenter;
import unnamed.PostSurveyView;

/**
 * The survey screen in its plainest form, written because ActivityComponentFactory.postSurveyBuilder
 * builds its injector: shows its title and what its intent carries (id.key), then what the presenter
 * finds of the survey named by id.key (its first question, or why it can't be answered). The form's
 * controls and its sending are not in the tree.
 */
public class PostSurveyActivity extends BaseActivity implements PostSurveyView {

  public interface Builder extends Callback<PostSurveyActivity> {}

  public PostSurveyPresenter presenter;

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
    presenter.view = this;
    if (extras != null && extras.containsKey("id.key")) {
      presenter.loadPostSurvey(String.valueOf(extras.get("id.key")));
    }
  }

  private void show(int title, int subtitle) {
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_post_survey)).append('\n').append(getString(title));
    if (subtitle != 0) {
      text.append('\n').append(getString(subtitle));
    }
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public void showLoading() {
    // The title stays on screen until the survey's state arrives.
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showPostSurvey() {
    show(R.string.post_survey_rating_title, 0);
  }

  @Override
  public void showPostSurveyExpired() {
    show(R.string.post_survey_not_allowed_title, R.string.post_survey_not_allowed_subtitle);
  }

  @Override
  public void showPostSurveyNotAvailable() {
    show(R.string.post_survey_not_allowed_title, R.string.post_survey_not_allowed_subtitle);
  }

  @Override
  public void showPostSurveyAlreadyAnswered() {
    show(R.string.post_survey_already_filled_title, R.string.post_survey_already_filled_subtitle);
  }

  @Override
  public void showLoadingError() {
    show(R.string.post_survey_loading_error, 0);
  }

  @Override
  public void close() {
    finish();
  }

  @Override
  public final Callback<PostSurveyActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.postSurveyBuilder(new ActivityModule(this));
  }
}
