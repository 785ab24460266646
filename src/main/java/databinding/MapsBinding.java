package databinding;

import android.view.View;
import androidx.annotation.NonNull;

/** The buttons over the map: close, my location, the map type and the route. */
public final class MapsBinding {
  @NonNull
  public final View closeFab;
  @NonNull
  public final View locationFab;
  @NonNull
  public final View mapFab;
  @NonNull
  public final View routeFab;

  public MapsBinding(@NonNull View closeFab, @NonNull View locationFab, @NonNull View mapFab, @NonNull View routeFab) {
    this.closeFab = closeFab;
    this.locationFab = locationFab;
    this.mapFab = mapFab;
    this.routeFab = routeFab;
  }
}
