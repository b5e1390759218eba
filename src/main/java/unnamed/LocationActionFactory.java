/*
 * Builds action commands that open a maps web URL for a coordinate pair labelled with an address.
 * Each command captures the context and values when it is created, and acts only when it is run.
 * If no installed activity can handle the view intent, running it does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Locale;

public final class LocationActionFactory {

  private final MapLauncher mapLauncher;

  public LocationActionFactory(MapLauncher mapLauncher) {
    this.mapLauncher = mapLauncher;
  }

  public final ActionCommand createMapAction(Context context, final double latitude, final double longitude,
      final String address) {
    return () -> openMap(context, latitude, longitude, address);
  }

  private void openMap(Context context, double latitude, double longitude, String address) {
    // The address is URI-encoded so that characters such as spaces cannot break the query, for
    // example "Main St" becomes "Main%20St".
    String encodedAddress = Uri.encode(address);
    // Locale.US keeps a dot as the decimal separator, for example 52.5 formats as 52.500000 and
    // not 52,500000.
    Uri location = Uri.parse(String.format(Locale.US, "http://maps.google.com/?q=%f,%f(%s)",
        latitude, longitude, encodedAddress));
    Intent intent = new Intent(Intent.ACTION_VIEW, location);
    // Checking resolveActivity first avoids starting an intent that no activity can handle.
    Intent mapIntent = intent.resolveActivity(context.getPackageManager()) == null ? null : intent;
    if (mapIntent != null) {
      context.startActivity(mapIntent);
    }
  }
}
