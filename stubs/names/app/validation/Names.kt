// Hands on to android.util.Patterns (Android framework): the e-mail address pattern the feedback form checks.
package app.validation

import android.util.Patterns
import java.util.regex.Pattern

val emailPattern: Pattern = Patterns.EMAIL_ADDRESS
