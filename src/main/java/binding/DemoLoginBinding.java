package binding;

import android.view.View;
import androidx.annotation.NonNull;
import com.google.android.material.textfield.TextInputEditText;

/** Views of the demo login layout: the login button, the HSA id and the mission id inputs. */
public final class DemoLoginBinding {
  @NonNull
  public final View buttonLogin;
  @NonNull
  public final View editTextHsaId;
  @NonNull
  public final View editTextMissionId;

  /** kind is the tag the shrunk build gave this shape; this class has one shape only. */
  public DemoLoginBinding(@NonNull View buttonLogin, @NonNull View editTextHsaId, @NonNull View editTextMissionId,
      int kind) {
    this.buttonLogin = buttonLogin;
    this.editTextHsaId = editTextHsaId;
    this.editTextMissionId = editTextMissionId;
  }

  @NonNull
  public TextInputEditText getUsernameInput() {
    return (TextInputEditText) editTextHsaId;
  }

  @NonNull
  public TextInputEditText getPasswordInput() {
    return (TextInputEditText) editTextMissionId;
  }
}
