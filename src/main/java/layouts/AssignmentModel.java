package layouts;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * The shape two bindings share: four views and a fifth (the tutorial's page indicators and its next
 * button; the mock assignment's type, location, event, priority and title inputs).
 */
public abstract class AssignmentModel implements ViewBinding {
  public final View firstView;
  public final View secondView;
  public final View thirdView;
  public final View fourthView;
  public final View fifthView;

  protected AssignmentModel(View firstView, View secondView, View thirdView, View fourthView, View fifthView) {
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }
}
