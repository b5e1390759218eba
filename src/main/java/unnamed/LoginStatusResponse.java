/*
 * Gson-mapped reply to the status call. It exposes the session token, an optional delay and a
 * ready flag through LoginStatusBase, plus the next step, auth token, username, follow-up URL and
 * feedback.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

public class LoginStatusResponse extends LoginStatusBase {

  @SerializedName("sessionToken")
  private String sessionToken;
  /**
   * Boxed so that a missing value stays null and getDelay can report it as absent.
   */
  @SerializedName("delay")
  private Long delay;
  @SerializedName("nextStep")
  public String nextStep;
  @SerializedName("authToken")
  public String authToken;
  @SerializedName("username")
  public String username;
  @SerializedName("afterLoginUrl")
  public String afterLoginUrl;
  @SerializedName("feedback")
  public Feedback feedback;

  @Override
  public final String getSessionToken() {
    return sessionToken;
  }

  @Override
  public final Optional<Long> getDelay() {
    return Optional.ofNullable(delay);
  }

  @Override
  public final boolean isReady() {
    // Only the exact step "check-status" gives false; a null step or any other value counts as
    // ready.
    return nextStep == null || !nextStep.equals("check-status");
  }

  public static final class Feedback {

    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("main")
    public String main;
    @SerializedName("mainLabel")
    public String mainLabel;
    @SerializedName("mainStatsLabel")
    public String mainStatsLabel;
    @SerializedName("linkLabel")
    public String linkLabel;
    @SerializedName("link")
    public String link;
    @SerializedName("statsAction")
    public String statsAction;
    @SerializedName("linkStatsLabel")
    public String linkStatsLabel;
  }
}
