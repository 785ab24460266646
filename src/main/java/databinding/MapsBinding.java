package databinding;

import android.view.View;
import androidx.annotation.NonNull;

/** The buttons over the map: close, my location, the route (open in Google Maps) and the map type. */
public final class MapsBinding {
  @NonNull
  public final View closeFab;
  @NonNull
  public final View locationFab;
  @NonNull
  public final View mapFab;
  @NonNull
  public final View routeFab;

  public MapsBinding(@NonNull View closeFab, @NonNull View locationFab, @NonNull View routeFab, @NonNull View mapFab) {
    this.closeFab = closeFab;
    this.locationFab = locationFab;
    this.mapFab = mapFab;
    this.routeFab = routeFab;
  }
}
