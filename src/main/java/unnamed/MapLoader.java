package unnamed;

import com.google.android.gms.maps.MapView;

/** Loads the map of a location bubble's MapView: the result is the view's GoogleMap once it is ready. */
public class MapLoader {

    public AsyncResult loadMap(MapView mapView) {
        AsyncResult result = new AsyncResult();
        mapView.onCreate(null);
        mapView.getMapAsync(result::resolve);
        return result;
    }
}
