/*
 * Shows the assistant's notifications as a list headed by a title row, and lets the user swipe
 * notification rows away. The list's backing collection feeds an adapter whose renderers come from
 * the injected builder, and the presenter is set as the click listener for notification rows.
 * setNotifications fills the collection and needs onViewCreated to have built the list and adapter
 * first. A swipe removes the row, reports it, and updates the presenter's counter and view.
 * executeEndAnimation plays an exit animation on the container and tells the caller when it ends.
 */
package unnamed;

import com.pedrogomez.renderers.ListAdapteeCollection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.RVRendererAdapter;
import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.NotificationGenericElement;
import com.elrefen.assistant.domain.model.AssistantState;
import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public final class AssistantNotificationsFragment extends AssistantAnimatedFragment {

  private ConstraintLayout container;
  public NotificationRendererBuilder rendererBuilder;
  public AssistantNotificationPresenter presenter;
  public AssistantAnimator animator;
  /**
   * Kept across view recreation: onViewCreated creates it only while it is still null, so rows
   * added earlier survive a new view.
   */
  ListAdapteeCollection<NotificationGenericElement> notifications;
  RVRendererAdapter<NotificationGenericElement> adapter;
  private RecyclerView recyclerView;
  private String name;

  /**
   * The name is stored in the arguments so onCreate can read it back, and setNotifications formats
   * it into the title row.
   */
  public static BaseFragment newInstance(String name) {
    AssistantNotificationsFragment fragment = new AssistantNotificationsFragment();
    Bundle args = new Bundle();
    args.putString("name", name);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    name = getArguments().getString("name");
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The presenter is started on every resume, not only the first one.
    presenter.start();
    fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.ASSISTANT_NOTIFICATIONS);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131493093, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    container = view.findViewById(R.id.container);

    recyclerView = view.findViewById(R.id.notificationList);
    // Must be set before any row is tapped, since NotificationRenderer passes each tap to this
    // listener.
    rendererBuilder.notificationRenderer.listener = presenter;
    rendererBuilder.setPrototypes(Arrays.asList(
        new BaseRenderer[] {rendererBuilder.notificationRenderer, rendererBuilder.titleRenderer}));
    if (notifications == null) {
      notifications = new ListAdapteeCollection<>(new ArrayList<>());
    }
    adapter = new RVRendererAdapter<>(rendererBuilder, notifications);
    getActivity();
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(adapter);

    // Drag flags of 0 disable moving rows, so onMove is never used to reorder; swipes are allowed
    // to the left and right, which ItemTouchHelper encodes as 4 and 8.
    ItemTouchHelper swipeHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
      @Override
      public boolean onMove(RecyclerView list, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
      }

      @Override
      public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Only swipe directions 8 and 4 dismiss a row. Swipes on the title row are undone by the
        // type switch.
        if (8 == i || 4 == i) {
          int position = viewHolder.getAdapterPosition();
          // The element is read before it is removed so that the notification id can still be
          // passed to clearNotification.
          NotificationGenericElement baseElement = notifications.get(position);
          switch (baseElement.type) {
            case NOTIFICATION:
              AssistantNotification notification = (AssistantNotification) baseElement;
              int id = notification.id;
              notifications.remove(position);
              adapter.notifyDataSetChanged();
              // The collection holds the title row at index 0, so one is subtracted: with a title
              // and three notifications, removing one leaves size 3 and a count of 2.
              int remaining = notifications.size() - 1;
              presenter.assistantTracker.tracker.track(new AnalyticsEvent(
                  "assistant_notifications", "notification_dismissed", null, null, 12));
              presenter.counter = remaining;
              presenter.updateAction.clearNotification(id);
              // A positive count is shown and the method ends here; at zero no notifications are
              // left, so the counter is hidden and the empty state is shown.
              if (presenter.counter > 0) {
                presenter.view.showCounter(String.valueOf(presenter.counter));
                return;
              }
              presenter.view.hideCounter();
              presenter.view.showNoNotifications();
              break;
            default:
              adapter.notifyItemChanged(position);
              break;
          }
        }
      }
    });

    // Attach the swipe-to-dismiss handling to the list, detaching it from any previous one.
    swipeHelper.attachToRecyclerView(recyclerView);
  }

  @Override
  public final void executeEndAnimation(AssistantState state, EndAnimationListener listener) {
    ConstraintLayout container = this.container;
    // Wraps the listener so that the animator's end callback, which must return Kotlin's Unit,
    // finishes it.
    kotlin.jvm.functions.Function0<Unit> onAnimationEnd = () -> notifyFinished(listener);
    Animation animation = AnimationUtils.loadAnimation(animator.context, R.anim.notifications_exit);
    animation.setAnimationListener(
        (Animation.AnimationListener) new AssistantAnimator.AnimationEndListener(container, onAnimationEnd));
    container.startAnimation(animation);
  }

  /**
   * Adapts the listener call to a function that returns Kotlin's Unit.
   */
  private static Unit notifyFinished(EndAnimationListener listener) {
    listener.onFinish();
    return Unit.INSTANCE;
  }

  /**
   * Rebuilds the list from scratch: first the title row at index 0, formatted with the fragment's
   * name, then the given notifications in order. The layout animation is set before the change and
   * scheduled after it, so the new rows play the fade-in.
   */
  public final void setNotifications(List<AssistantNotification> notifications) {
    LayoutAnimationController animation =
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fade_in);
    recyclerView.setLayoutAnimation(animation);
    this.notifications.clear();
    this.notifications.add(0, new NotificationTitle(String.format(getString(2131820672), name)));
    this.notifications.addAll(notifications);
    adapter.notifyDataSetChanged();
    recyclerView.scheduleLayoutAnimation();
  }

  @Override
  public final Callback<? extends ChildDispatchFragment> createInjector(InjectedActivity injected) {
    // Looks up the activity's Component and returns its notifications subcomponent, which is used
    // to inject this fragment.
    return injected.getComponent(Component.class).getNotificationsSubcomponent();
  }

  public interface Subcomponent
      extends Callback<AssistantNotificationsFragment> {
  }

  public interface Component {
    Subcomponent getNotificationsSubcomponent();
  }
}
