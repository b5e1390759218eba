package com.elrefen.messenger.support.postsurvey.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.elrefen.messenger.R;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.PostSurveyPresenter;
import unnamed.PostSurveyStarRating;
import unnamed.PostSurveyView;

import kotlin.Unit;

/**
 * The survey screen in its plainest form, written because ActivityComponentFactory.postSurveyBuilder
 * builds its injector: shows its title and what its intent carries (id.key), then what the presenter
 * finds of the survey named by id.key (its first question, or why it can't be answered). The form (the tree holds
 * no layout of it) is built here from the ids and texts the resource table names: the stars (PostSurveyStarRating),
 * whether the problem was solved, a comment and the send button, which hands them to the presenter.
 */
public class PostSurveyActivity extends BaseActivity implements PostSurveyView {

  public interface Builder extends Callback<PostSurveyActivity> {}

  public PostSurveyPresenter presenter;
  private LinearLayout form;
  private Button send;
  private TextView rateMandatory;
  private TextView solvedMandatory;
  private Boolean isSolved;
  private int rate;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(getLayoutInflater().inflate(R.layout.hubs_plain_screen, root, false),
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    form = postSurveyForm();
    form.setVisibility(View.GONE);
    root.addView(form);
    setContentView(root);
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

  private LinearLayout postSurveyForm() {
    LinearLayout form = new LinearLayout(this);
    form.setOrientation(LinearLayout.VERTICAL);
    LinearLayout stars = new LinearLayout(this);
    for (int id : new int[] {R.id.iv_rating_star_one, R.id.iv_rating_star_two, R.id.iv_rating_star_three,
        R.id.iv_rating_star_four, R.id.iv_rating_star_five}) {
      ImageView star = new ImageView(this);
      star.setId(id);
      star.setImageResource(R.drawable.icn_survey_rating_star_empty);
      stars.addView(star);
    }
    form.addView(stars);
    rateMandatory = mandatoryText(form, View.NO_ID);
    RadioGroup solved = new RadioGroup(this);
    solved.setId(R.id.post_survey_yes_no_radio_button);
    for (boolean answer : new boolean[] {true, false}) {
      RadioButton button = new RadioButton(this);
      button.setText(answer ? R.string.post_survey_problem_solved_yes : R.string.post_survey_problem_solved_no);
      button.setOnClickListener(v -> isSolved = answer);
      solved.addView(button);
    }
    form.addView(solved);
    solvedMandatory = mandatoryText(form, R.id.problem_is_solved_mandatory_text);
    EditText comment = new EditText(this);
    comment.setId(R.id.post_survey_comments_text);
    comment.setHint(R.string.post_survey_coment_hint);
    form.addView(comment);
    send = new Button(this);
    send.setId(R.id.send_post_survey_button);
    send.setText(R.string.post_survey_send_button);
    send.setOnClickListener(v -> presenter.onSendPostSurvey(isSolved, rate, comment.getText().toString()));
    form.addView(send);
    new PostSurveyStarRating(this, form, stars2 -> {
      rate = stars2;
      return Unit.INSTANCE;
    });
    return form;
  }

  private TextView mandatoryText(LinearLayout form, int id) {
    TextView text = new TextView(this);
    text.setId(id);
    text.setText(R.string.post_survey_mandatory_field);
    text.setVisibility(View.GONE);
    form.addView(text);
    return text;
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
    form.setVisibility(View.VISIBLE);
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
  public void showSendingProgress() {
    send.setEnabled(false);
  }

  @Override
  public void hideSendingProgress() {
    send.setEnabled(true);
  }

  @Override
  public void showSendingError() {
    show(R.string.post_survey_rating_title, R.string.post_survey_error_sending_survey_feedback);
  }

  @Override
  public void showMandatoryFields(boolean isSolvedMissing, boolean rateMissing) {
    solvedMandatory.setVisibility(isSolvedMissing ? View.VISIBLE : View.GONE);
    rateMandatory.setVisibility(rateMissing ? View.VISIBLE : View.GONE);
  }

  @Override
  public final Callback<PostSurveyActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.postSurveyBuilder(new ActivityModule(this));
  }
}
