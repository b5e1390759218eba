/*
 * Shows one assistant answer: the user's request at the top, then the answer text, then its cards
 * and images, and finally any action buttons. Everything is appended in that order into one
 * vertical container, which then fades in. The request, the response and the flags travel in the
 * fragment arguments written by the two factory methods, and onViewCreated reads them back. The
 * public collaborator fields must be set before onViewCreated runs, because view setup and the
 * button taps call them directly. Tapping a button logs an analytics event, hands the action to
 * the hosting AssistantMainActivity, and disables that button. executeEndAnimation chooses how the
 * screen leaves based on the next state.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.elrefen.assistant.data.model.Action;
import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantImage;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.AssistantResponseActions;
import com.elrefen.assistant.data.model.AssistantResponseComponent;
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard;
import com.elrefen.assistant.data.model.AssistantResponseImage;
import com.elrefen.assistant.data.model.InternalRequest;
import com.elrefen.assistant.data.model.OpenUrlAction;
import com.elrefen.assistant.data.model.cards.Card;
import com.elrefen.assistant.domain.model.AssistantState;
import com.elrefen.assistant.domain.model.ThinkingState;
import com.elrefen.common.imageloader.interfaces.CacheStrategy;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.messenger.R;
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

import java.util.List;

public final class AssistantResponseFragment extends AssistantAnimatedFragment {

  /**
   * Builds the screen for a finished answer, so "loading" is false and the progress bar stays
   * hidden. isOnboarding only changes which screen onResume reports to analytics.
   */
  public static BaseFragment newInstance(
      AssistantRequest request, AssistantConversationResponse response, boolean isOnboarding) {
    BaseFragment result = new AssistantResponseFragment();
    Bundle arguments = new Bundle();
    arguments.putSerializable("question", request);
    arguments.putSerializable("response", response);
    arguments.putBoolean("loading", false);
    arguments.putBoolean("is_onboarding_respones", isOnboarding);
    result.setArguments(arguments);
    return result;
  }

  /**
   * Writes the same keys as newInstance, but "loading" is true so the spinner shows under the
   * answer. The onboarding flag is always false here.
   */
  public static BaseFragment newLoadingInstance(
      AssistantRequest request, AssistantConversationResponse response) {
    BaseFragment result = new AssistantResponseFragment();
    Bundle arguments = new Bundle();
    arguments.putSerializable("question", request);
    arguments.putSerializable("response", response);
    arguments.putBoolean("loading", true);
    arguments.putBoolean("is_onboarding_respones", false);
    result.setArguments(arguments);
    return result;
  }

  /**
   * Turns one Card into a View. It renders a lone card directly and also renders each page of a
   * card pager.
   */
  public CardViewRenderer cardViewFactory;
  /**
   * Children appear in the order they are added, so the call order in onViewCreated is the display
   * order.
   */
  private LinearLayout responsesContainer;
  private TextView requestView;
  private ProgressBar loadingBar;

  private ConstraintLayout rootContainer;

  public JobDispatcher jobRunner;
  public UriDispatcher urlOpener;
  public ImageLoader imageLoader;
  public RequestFormatter requestFormatter;
  public NavigationHelper interactionTracker;
  public AssistantMarkDownRenderer markdownRenderer;
  public AssistantAnalyticsTracker assistantViewModel;

  public ResponseAnimator responseAnimator;

  @Override
  public void onResume() {
    super.onResume();
    // The arguments must come from one of the factory methods. The key spelling here must match
    // the one they write.
    if (getArguments().getBoolean("is_onboarding_respones", false)) {
      fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.ASSISTANT_ONBOARDING);
    } else {
      fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.ASSISTANT_RESPONSE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Response screen layout
    return inflater.inflate(2131493088, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    View dividerLine = view.findViewById(R.id.divider);
    requestView = view.findViewById(R.id.request);

    responsesContainer = view.findViewById(R.id.responses_container);

    loadingBar = view.findViewById(R.id.pbLoading);
    // The tint is applied only when an indeterminate drawable exists. SRC_IN keeps the spinner's
    // shape and replaces its colour.
    Drawable progressDrawable = loadingBar.getIndeterminateDrawable();
    if (progressDrawable != null) {
      int color = getResources().getColor(2131099842);
      progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    rootContainer = view.findViewById(R.id.container);

    AssistantRequest question =
        (AssistantRequest) getArguments().getSerializable("question");
    AssistantConversationResponse response =
        (AssistantConversationResponse) getArguments().getSerializable("response");
    boolean showLoading = getArguments().getBoolean("loading");

    // The divider and the request text hide together when there is no question, its text is empty,
    // or it came from a notification.
    boolean emptyRequest = isEmptyRequest(question);
    dividerLine.setVisibility(emptyRequest ? View.GONE : View.VISIBLE);
    requestView.setVisibility(isEmptyRequest(question) ? View.GONE : View.VISIBLE);

    // The visibility lines above run even for a null question, so this guard protects the
    // dereference. A notification request is still formatted and set even though its view is
    // hidden.
    if (question != null) {
      String formattedRequest = requestFormatter.format(question.request);
      requestView.setText(formattedRequest);
    }
    loadingBar.setVisibility(showLoading ? View.VISIBLE : View.GONE);

    // response must be non-null. Its text is added first, so it sits above every component.
    addText(response.text);

    // Two passes over the same list put every ACTIONS component after all the others, whatever
    // their order in the list. For example, [ACTIONS, IMAGE] shows the text, then the image, then
    // the action text and buttons.
    Stream.of(response.components)
        .filter(AssistantResponseFragment::isNotActions)
        .forEach(this::addComponent);

    Stream.of(response.components)
        .filter(AssistantResponseFragment::isActions)
        .forEach(this::addActions);

    Context context = getContext();
    LayoutAnimationController controller =
        AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fade_in);

    // The animation is attached after every child is added, so the fade covers all of them on the
    // next layout pass.
    responsesContainer.setLayoutAnimation(controller);
    responsesContainer.scheduleLayoutAnimation();
  }

  @Override
  public void executeEndAnimation(AssistantState target, final EndAnimationListener listener) {
    // When moving to the thinking state, the request text and the answer container animate out
    // separately. Only the container's animation reports completion to the listener. Any other
    // target animates the whole root view out instead.
    if (target instanceof ThinkingState) {
      ResponseAnimator animator = responseAnimator;
      LinearLayout container = responsesContainer;
      TextView request = requestView;
      Function0<Unit> onAnimationEnd = () -> {
        listener.onFinish();
        return Unit.INSTANCE;
      };
      Animation animation = AnimationUtils.loadAnimation(animator.context, R.anim.request_out);
      animation.setAnimationListener(new ResponseAnimator.RequestOutListener(request));
      if (request != null) {
        request.startAnimation(animation);
      }
      animator.animateOut(container, onAnimationEnd);
    } else {
      responseAnimator.animateOut(rootContainer, () -> {
        listener.onFinish();
        return Unit.INSTANCE;
      });
    }
  }

  /**
   * A non-null question must have non-null request text, because isEmpty is called on it without a
   * check.
   */
  private static boolean isEmptyRequest(AssistantRequest question) {
    return question == null
        || question.request.isEmpty()
        || question.type == AssistantRequest.Type.NOTIFICATION;
  }

  /**
   * This predicate and isActions are exact complements, so each component goes through exactly one
   * of the two passes.
   */
  private static boolean isNotActions(AssistantResponseComponent component) {
    return component.type != AssistantResponseComponent.ComponentType.ACTIONS;
  }

  private static boolean isActions(AssistantResponseComponent component) {
    return component.type == AssistantResponseComponent.ComponentType.ACTIONS;
  }

  /**
   * A composite with exactly one card is added directly. Zero or several cards go into a pager
   * instead, one page per card, so three cards make three pages. Component types other than
   * COMPOSITE_CARD and IMAGE add nothing.
   */
  private void addComponent(AssistantResponseComponent component) {
    if (component.type == AssistantResponseComponent.ComponentType.COMPOSITE_CARD) {
      List<Card> cards = ((AssistantResponseCompositeCard) component).cards; // card list
      if (cards.size() == 1) {
        View cardView = cardViewFactory.renderCard(cards.get(0));
        // The rendered card must already carry LinearLayout.LayoutParams for this cast and the
        // margin call to work.
        LinearLayout.LayoutParams cardViewLayoutParams =
            (LinearLayout.LayoutParams) cardView.getLayoutParams();
        int cardMargin = getResources().getDimensionPixelSize(2131165292);
        cardViewLayoutParams.setMargins(cardMargin, 0, cardMargin, 0);
        responsesContainer.addView(cardView);
      } else {
        // Card pager layout
        ViewPager viewPager = (ViewPager) getLayoutInflater().inflate(
            2131492939, responsesContainer, false);
        List<View> cardViews = Stream.of(cards)
            .map(this::buildCard)
            .collect(Collectors.toList());

        CardPagerAdapter cardPagerAdapter = new CardPagerAdapter(cardViews);
        viewPager.setAdapter(cardPagerAdapter);
        // Up to three pages on each side of the current page stay built. With four cards or fewer,
        // every page stays alive.
        viewPager.setOffscreenPageLimit(3);
        responsesContainer.addView(viewPager);
      }
    } else if (component.type == AssistantResponseComponent.ComponentType.IMAGE) {
      AssistantResponseImage assistantResponseImage = (AssistantResponseImage) component;
      AssistantImage assistantImage = assistantResponseImage.assistantImage;

      // Image component layout
      ImageView imageView =
          (ImageView) getActivity()
              .getLayoutInflater()
              .inflate(2131492953, responsesContainer, false);

      // This drawable resource is passed to the transformation as its error image, and its last
      // argument is false.
      int errorImageResource = 2131165773;
      PhotoBubbleTransformation photoBubbleTransformation =
          new PhotoBubbleTransformation(getContext(), errorImageResource, false);

      imageLoader
          .loadDrawable(assistantImage.url)
          .options()
          .cacheStrategy(CacheStrategy.DATA)
          .transform(photoBubbleTransformation)
          .into(imageView);

      // The view is added right after the load is requested, so its place follows component order.
      responsesContainer.addView(imageView);
    }
  }

  /**
   * The component's optional text goes above its buttons. The buttons follow in list order, and
   * indexed() pairs each action with its position, though addActionButton reads only the action.
   */
  private void addActions(AssistantResponseComponent component) {
    AssistantResponseActions actionsComponent = (AssistantResponseActions) component;
    String text = actionsComponent.text;
    if (text != null) {
      addText(text);
    }
    Stream.of(actionsComponent.actions)
        .indexed()
        .forEach(this::addActionButton);
  }

  private void addActionButton(IntPair<Action> indexAction) {
    Action action = indexAction.getSecond();
    AppCompatButton button;
    // IMBACK and POSTBACK send the action's request as a suggestion, and INTERNALREQUEST uses the
    // same button layout but routes an internal request. OPENURL uses its own layout and opens a
    // link. Any other type gets a plain button that shows its title and has no click listener.
    switch (action.type) {
      case IMBACK:
      case POSTBACK:
        View.OnClickListener listener = view -> onSuggestionTapped(action, view);
        button = (AppCompatButton) getActivity().getLayoutInflater()
            .inflate(2131492951, responsesContainer, false);
        button.setOnClickListener(listener);
        break;
      case OPENURL:
        listener = view -> onOpenUrlTapped(action, view);
        button = (AppCompatButton) getActivity().getLayoutInflater()
            .inflate(2131492952, responsesContainer, false);
        button.setOnClickListener(listener);
        break;
      case INTERNALREQUEST:
        listener = view -> onOnboardingTapped(action, view);
        button = (AppCompatButton) getActivity().getLayoutInflater()
            .inflate(2131492951, responsesContainer, false);
        button.setOnClickListener(listener);
        break;
      default:
        button = new AppCompatButton(getContext());
        break;
    }
    button.setText(action.title);
    responsesContainer.addView(button);
  }

  /**
   * Each call inflates a new TextView. The simple break strategy is applied only on API 23 and
   * above, where setBreakStrategy exists. LinkMovementMethod makes links in the rendered markdown
   * clickable.
   */
  private void addText(String message) {
    // Text component layout
    TextView messageView = (TextView) getActivity().getLayoutInflater()
            .inflate(2131492954, responsesContainer, false);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      messageView.setBreakStrategy(LineBreaker.BREAK_STRATEGY_SIMPLE);
    }
    markdownRenderer.renderInto(
        MarkdownFormatFlags.enabledTrimmed(),
        message,
        messageView);
    messageView.setMovementMethod(LinkMovementMethod.getInstance());
    responsesContainer.addView(messageView);
  }

  private View buildCard(Card card) {
    return cardViewFactory.renderCard(card);
  }

  /**
   * Logs a suggestion_tapped event carrying the button title, then passes action.request to the
   * activity. The button stops taking clicks, so a second tap cannot send the request again.
   */
  private void onSuggestionTapped(Action action, View v) {
    AssistantAnalyticsTracker tracker = assistantViewModel;
    String title = action.title;
    tracker.tracker.track(
        new AnalyticsEvent("assistant_answer_interaction", "suggestion_tapped", title, null, 8));
    interactionTracker.sendViaSuggestion();
    ((AssistantMainActivity) getActivity()).onAssistantActionPressed(action.request);
    v.setClickable(false);
  }

  /**
   * The activity gets the request at once. The URL itself is dispatched later by jobRunner, after
   * a delay read from an integer resource. The cast relies on OPENURL actions being OpenUrlAction
   * instances.
   */
  private void onOpenUrlTapped(Action action, View v) {
    assistantViewModel.trackUrlTapped(action.title);
    interactionTracker.deeplink();
    OpenUrlAction openUrlAction = (OpenUrlAction) action;
    ((AssistantMainActivity) getActivity()).onAssistantActionPressed(openUrlAction.request);
    jobRunner.postRunnableLegacy(
        () -> openUrl(openUrlAction),
        JobConfig.Companion.withDelay(getResources().getInteger(2131361802))
    );
    v.setClickable(false);
  }

  private void openUrl(OpenUrlAction openUrlAction) {
    urlOpener.dispatchUri(openUrlAction.url);
  }

  /**
   * Works like onSuggestionTapped but logs under assistant_onboarding, and the request must be an
   * InternalRequest for the activity call.
   */
  private void onOnboardingTapped(Action action, View v) {
    AssistantAnalyticsTracker tracker = assistantViewModel;
    String title = action.title;
    tracker.tracker.track(
        new AnalyticsEvent("assistant_onboarding", "suggestion_tapped", title, null, 8));
    interactionTracker.sendViaSuggestion();
    ((AssistantMainActivity) getActivity())
        .onInternalActionPressed((InternalRequest) action.request);
    v.setClickable(false);
  }

  @Override
  public Injector<AssistantResponseFragment> buildInjectionComponent(IoCActivity activity) {
    // The host activity must provide a ComponentFactory, whose subcomponent fills the public
    // fields of this fragment.
    return activity.getComponent(ComponentFactory.class).buildResponseComponent();
  }

  public interface ComponentFactory {
    AssistantResponseFragment.Subcomponent buildResponseComponent();
  }

  public interface Subcomponent extends Injector<AssistantResponseFragment> { }
}
