/*
 * Binds a location message to a non-interactive map preview with an address line, a location
 * label, time, an optional forward view and the shared avatar, state and direction styling.
 * googleMap is the state shared by the map callback, bind, drawLocation and onRecycle. Until it is
 * set, the map keeps the selection foreground drawable set by bind. A click on the map runs the
 * message's action command, while a click on the forward view runs the content's own action.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Optional;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Renders a location message on a MapView. The map arrives asynchronously, so the location is
 * drawn by whichever runs last: the map callback or bind.
 */
public final class LocationBubbleHolder extends BaseBubbleRenderer {

  private final AuthorBinder messageBinder;
  private final AvatarBinder avatarBinder;
  private final MessageStateRenderer bubbleStyler;
  private MapView mapView;
  private View forwardView;
  private TextView addressView;
  private TextView authorView;
  private ImageView avatarView;
  private final MapLoader mapLoader;
  /**
   * Null until the map requested in bindViews arrives; every use checks for null first.
   */
  private GoogleMap googleMap;
  private final MarkdownRenderer addressFormatter;
  private TextView timeView;
  private TextView locationView;
  private ConstraintLayout messageLayout;

  @Override public final void onRecycle(final ConversationMessage message) {
    super.onRecycle(message);
    // Clearing markers and switching to MAP_TYPE_NONE keeps a recycled bubble from showing the old
    // location or map tiles until drawLocation sets MAP_TYPE_NORMAL again.
    if (googleMap != null) {
      googleMap.clear();
      googleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
    }
  }

  public LocationBubbleHolder(final AuthorBinder messageBinder,
      AvatarBinder avatarBinder,
      final MapLoader mapLoader, final MarkdownRenderer addressFormatter,
      ConversationSelection context, MessageStateRenderer bubbleStyler) {
    super(context, bubbleStyler);
    this.messageBinder = messageBinder;
    this.avatarBinder = avatarBinder;
    this.bubbleStyler = bubbleStyler;
    this.mapLoader = mapLoader;
    this.addressFormatter = addressFormatter;
  }

  @Override public final View createView(final LayoutInflater inflater, final ViewGroup parent) {
    return inflater.inflate(R.layout.conversation_location_message_view, parent, false);
  }

  @Override public final void bindViews(final View view) {
    messageLayout = view.findViewById(R.id.conversation_message_view);
    mapView = view.findViewById(R.id.conversation_location_message_map);
    addressView = view.findViewById(R.id.conversation_location_message_address);
    timeView = view.findViewById(R.id.conversation_location_message_timestamp);
    forwardView = view.findViewById(R.id.conversation_location_message_forward);
    avatarView = view.findViewById(R.id.iv_avatar);
    authorView = view.findViewById(R.id.author);
    locationView = view.findViewById(R.id.conversation_location_message_location);
    stateFeedbackView = view.findViewById(R.id.state_feedback);
    errorAlphaView = view.findViewById(R.id.error_alpha);
    // LinkMovementMethod makes links in the rendered address clickable.
    addressView.setMovementMethod(LinkMovementMethod.getInstance());
    mapView.setClickable(false);
    mapView.setFocusable(false);

    // The map is requested once per holder, here rather than in bind. If it arrives before any
    // message is bound, loadMapLocation returns on null content and the later bind draws the
    // location.
    mapLoader.loadMap(mapView).addCallback(new AsyncResult.ViewCallback(mapView) {
      @Override public final void onResult(final Object result) {
        googleMap = (GoogleMap) result;
        loadMapLocation();
      }
    });
  }

  @Override protected final Optional<View> findClickTarget() {
    return Optional.ofNullable(mapView);
  }

  @Override protected final void onContentClick() {
    content.actionCommand.ifPresent(ActionCommand::execute);
  }

  @Override public final void setListeners(final View view) {
    super.setListeners(view);
    forwardView.setOnClickListener(this::onStateFeedbackClicked);
  }

  private void onStateFeedbackClicked(View view) {
    content.content.getAction()
        .ifPresent(ActionCommand::execute);
  }

  @Override public final void bind() {
    super.bind();
    final ConversationMessage message = content;
    // The foreground covers the map until drawLocation removes it, so it must be set before
    // loadMapLocation runs.
    final int locationMessageBackgroundResource = isSelected() ?
        R.drawable.bg_conversation_message_other_map_foreground_selected
        : R.drawable.bg_conversation_message_other_map_foreground;
    mapView.setForeground(getContext().getResources()
        .getDrawable(locationMessageBackgroundResource));
    loadMapLocation();
    // The forward view is hidden on each bind and shown only when the content has an action; the
    // address is cleared the same way before being filled.
    forwardView.setVisibility(View.GONE);
    message.content.getAction().ifPresent(this::showForward);
    addressView.setText(null);
    message.content.getInternalDetail().ifPresent(this::bindAddress);
    // Default label, replaced by the bottom subtitle when one exists.
    locationView.setText(R.string.location_chat);
    message.content.getBottomContent().subtitle.ifPresent(this::setLocationText);

    final String timestamp = message.content.getBottomContent().timestamp;
    timeView.setText(timestamp);
    avatarBinder.bindAvatar(content.source, rootView, avatarView, authorView);
    MessageStateRenderer.applyState(content.state, stateFeedbackView, messageLayout,
        R.id.conversation_location_message_border);
    AuthorBinder.applyDirection(rootView, content.direction);
  }

  private void loadMapLocation() {
    final ConversationMessage message = content;
    // Guards the map callback, which can run before any message is bound.
    if (message == null) {
      return;
    }
      message.content.getLocation().ifPresent(this::drawLocation);
  }

  private void drawLocation(GeoPoint point) {
    // Without a map this does nothing and leaves the foreground in place; the map callback calls
    // it again once the map exists.
    final GoogleMap map = googleMap;
    final MapView mapView = this.mapView;
    double latitude = point.latitude;
    double longitude = point.longitude;
    if (map != null) {
      mapView.setForeground(null);
      final LatLng latLng = new LatLng(latitude, longitude);
      map.clear();
      // Each draw clears earlier markers, then centers the camera on the point at zoom level 16
      // and adds a single flat marker there.
      map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
      map.addMarker(new MarkerOptions().position(latLng)
          .flat(true));
      // The map toolbar is turned off and the map type is restored to normal, undoing the
      // MAP_TYPE_NONE set by onRecycle.
      map.getUiSettings().setMapToolbarEnabled(false);
      map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }
  }

  private void showForward(ActionCommand actionCommand) {
    forwardView.setVisibility(View.VISIBLE);
  }

  private void bindAddress(String address) {
    // addressFormatter renders the address together with content.metadata directly into
    // addressView.
    addressFormatter.renderInto(content.metadata, address, addressView);
  }

  private void setLocationText(final String location) {
    locationView.setText(location);
  }
}
