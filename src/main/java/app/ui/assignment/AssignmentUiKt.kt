/*
 * Builds a Compose screen for declining an assignment and holds the small image, character and
 * TextView helpers beside it. The screen keeps the chosen DenyAssignmentOptions value and the
 * typed reason in remembered state, and hands both to actions.denyAssignment when the button is
 * pressed. Image draws a Painter through a childless Layout, and VectorImage feeds it a vector
 * painter. The TextView helpers call the TextViewApi28 path on API 28 and up where one exists, and
 * below that work out the same result from font metrics, padding and text direction by hand.
 * wrapCallback and unwrapCallback form a pair, so a wrapped ActionMode callback can be recovered
 * later.
 */
package app.ui.assignment

import android.os.Build
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.f1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import checks.ArgumentChecks
import components.CloseButton
import components.PrimaryButton
import inputs.InputField
import precomputed.TextMetricsParams
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.data.models.DenyAssignmentOptions
import textview.ActionModeCallbackWrapper
import textview.TextViewApi23
import textview.TextViewApi24
import textview.TextViewApi28
import typography.BodyText
import typography.headingStyle
import widget.CompatTextView
import kotlin.math.abs

@Composable
fun AssignmentDetails(
    assignment: Assignment,
    actions: DenyAssignmentDismissAction,
    callbacks: DenyAssignmentContent,
    state: f1_2
) {
    // Starts as null, so no radio button is selected on first show, and it survives recomposition
    // through remember.
    var selectedOption by remember { mutableStateOf<DenyAssignmentOptions?>(null) }
    // Holds the typed reason; switching options does not clear it, and it is passed to
    // denyAssignment whatever option is chosen.
    var otherReason by remember { mutableStateOf("") }

   Column(
      modifier = Modifier
         .background(colorResource(2131034144))
         .fillMaxSize()
         .padding(16.dp)
   ) {
         Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
              CloseButton(actions)
         }

         // When assignment.icon is null the row is empty, and neither the drawable nor its type
         // label is drawn.
         Row(verticalAlignment = Alignment.CenterVertically) {
              // Ikoner
              assignment.icon?.let { icon ->
                   Image(painterResource(icon.drawable), null)
                   BodyText(icon.type, Modifier.padding(start = 4.dp), fontSize = 13.sp)
              }
         }

         // Titel
         BodyText(assignment.title.toString(), Modifier.padding(top = 4.dp))

         // Adress
         Text(assignment.location?.address?.toString().orEmpty(), color = colorResource(2131034235))

         // Rubrik
         Text(
             stringResource(2131952319),
             modifier = Modifier.padding(vertical = 24.dp).align(Alignment.CenterHorizontally),
             fontSize = 16.sp,
             style = headingStyle()
         )

         // Val
         Column(
             modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
             horizontalAlignment = Alignment.CenterHorizontally
         ) {
              Column(
                  verticalArrangement = Arrangement.spacedBy(8.dp),
                  horizontalAlignment = Alignment.Start
              ) {
                   Row(
                       modifier = Modifier.clickable { selectedOption = DenyAssignmentOptions.WronglyAddressed },
                       verticalAlignment = Alignment.CenterVertically
                   ) {
                        // onClick is null so the button takes no taps itself; the clickable Row
                        // above sets selectedOption, which makes the whole row the tap target.
                        RadioButton(
                            selected = selectedOption == DenyAssignmentOptions.WronglyAddressed,
                            onClick = null,
                            colors = RadioButtonDefaults.colors(selectedColor = colorResource(2131034150))
                        )
                        BodyText(stringResource(2131951877), Modifier.padding(start = 4.dp))
                   }

                   Row(
                       modifier = Modifier.clickable { selectedOption = DenyAssignmentOptions.NotAvailable },
                       verticalAlignment = Alignment.CenterVertically
                   ) {
                        RadioButton(
                            selected = selectedOption == DenyAssignmentOptions.NotAvailable,
                            onClick = null,
                            colors = RadioButtonDefaults.colors(selectedColor = colorResource(2131034150))
                        )
                        BodyText(stringResource(2131952126), Modifier.padding(start = 4.dp))
                   }
              }
         }

              // Ytterligare input
              if (selectedOption == DenyAssignmentOptions.NotAvailable && assignment.rejectAssignmentCauseEnabled == true) {
                  Column(modifier = Modifier.padding(top = 16.dp)) {
                       InputField(
                           Modifier.fillMaxWidth(),
                           otherReason,
                           onValueChange = { otherReason = it },
                           placeholder = stringResource(2131951889)
                       )
                  }
              }


              // Skicka-knapp
              PrimaryButton(
                  Modifier.fillMaxWidth().padding(top = 16.dp),
                  {
                      // selectedOption may still be null at this call, because the lambda itself
                      // does not check it.
                      actions.denyAssignment(assignment, state, selectedOption, callbacks, otherReason)
                  },
                  stringResource(2131952225),
                  selectedOption != null
              )
    }
}

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
) {
    // A null description adds no semantics node, so accessibility services skip the image; a
    // non-null one marks it with Role.Image.
    val semantics = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        // Plain Modifier adds nothing to the chain, so then() leaves the given modifier unchanged.
        Modifier
    }
    // Leaf layout that only draws the painter and takes the minimum size
    Layout(
        modifier.then(semantics).clipToBounds().paint(
            painter,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )
    ) { _, constraints ->
        layout(constraints.minWidth, constraints.minHeight) {}
    }
}

@Composable
fun VectorImage(
    imageVector: ImageVector,
    modifier: Modifier,
    colorFilter: ColorFilter?,
) {
    // Passes fixed defaults, centre alignment, Fit scaling and full alpha 1.0f, with no content
    // description, so the vector gets no accessibility semantics.
    Image(rememberVectorPainter(imageVector), null, modifier, Alignment.Center, ContentScale.Fit, 1.0f, colorFilter)
}

fun checkRadix(radix: Int) {
    // require throws IllegalArgumentException when the check fails; radix 1 or 37 fails, and 2
    // through 36 pass.
    require(radix in 2..36) {"radix $radix was not in valid range ${2..36}"
    }
}

fun charsEqualIgnoreCase(a: Char, b: Char, ignoreCase: Boolean =  false): Boolean {
    // With ignoreCase false, the default, only exact equality counts, so 'a' and 'A' return false.
    if (a == b) return true;
    if (!ignoreCase) return false;
    //Note that there are also a small number of characters that reverse case under simple lowercase and uppercase mapping
    val upperA: Char = Character.toUpperCase(a);
    // With ignoreCase true, 'a' and 'A' both map to 'A' here and the method returns true without
    // the lowercase step.
    val upperB: Char = Character.toUpperCase(b);
    if (upperA != upperB) {
        // The lowercase comparison runs only when the uppercase forms differ, so two characters
        // still match if their uppercase forms differ but map to the same lowercase form.
        if (Character.toLowerCase(upperA) != Character.toLowerCase(upperB)) return false;
    }
    return true;
}

fun createTextLayoutParams(textView: CompatTextView): TextMetricsParams {
    return if (Build.VERSION.SDK_INT >= 28) {
        // On API 28 and up the platform's own parameters for the view are wrapped, and the manual
        // path below is skipped.
        TextMetricsParams(TextViewApi28.getTextMetricsParams(textView));
    } else {
        // Copies the view's paint, so later changes to the view's paint do not change these
        // parameters.
        val textPaint: TextPaint = TextPaint(textView.paint);
        var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        val breakStrategy: Int = TextViewApi23.getBreakStrategy(textView);
        val hyphenationFrequency: Int = TextViewApi23.getHyphenationFrequency(textView);
        // A password field is always laid out left to right, whatever the view's text direction
        // setting.
        val isPassword: Boolean = textView.transformationMethod is PasswordTransformationMethod;
        if (isPassword) {
            heuristic = TextDirectionHeuristics.LTR;
        } else if (Build.VERSION.SDK_INT >= 28 && (textView.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
            val digits = TextViewApi28.getDigitStrings(TextViewApi24.getDecimalFormatSymbols(textView.textLocale));
            val directionality = Character.getDirectionality(digits[0].codePointAt(0));
            heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                TextDirectionHeuristics.LTR;
            } else {
                TextDirectionHeuristics.RTL;
            }
        } else {
            // isRtl is read only by the else branch of the when, where it picks first-strong RTL
            // for an RTL layout.
            val isRtl: Boolean = textView.layoutDirection == View.LAYOUT_DIRECTION_RTL;
            when (textView.textDirection) {
                View.TEXT_DIRECTION_ANY_RTL -> {
                    heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                }
                View.TEXT_DIRECTION_LTR -> {
                    heuristic = TextDirectionHeuristics.LTR;
                }
                View.TEXT_DIRECTION_RTL -> {
                    heuristic = TextDirectionHeuristics.RTL;
                }
                View.TEXT_DIRECTION_LOCALE -> {
                    heuristic = TextDirectionHeuristics.LOCALE;
                }
                // Keeps the FIRSTSTRONG_LTR default set above.
                View.TEXT_DIRECTION_FIRST_STRONG_LTR -> {}
                View.TEXT_DIRECTION_FIRST_STRONG_RTL -> {
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                }
                else -> {
                    // Any other textDirection value falls back on the layout direction: an RTL
                    // layout gives FIRSTSTRONG_RTL, otherwise the FIRSTSTRONG_LTR default stays.
                    if (isRtl)  heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                }
            }
        }
        androidx.core.text.PrecomputedTextCompat.Params.Builder(textPaint).setTextDirection(heuristic).setBreakStrategy(breakStrategy)
            .setHyphenationFrequency(hyphenationFrequency).build();
    }
}

fun isWhitespaceOrSpace(c: Char): Boolean {
    // isWhitespace misses non-breaking spaces and isSpaceChar misses tab and newline, so joining
    // them accepts both sets.
    return Character.isWhitespace(c) || Character.isSpaceChar(c);
}

fun setFirstBaselineToTopHeight(view: TextView, firstBaselineToTopHeight: Int) {
    ArgumentChecks.checkNonNegative(firstBaselineToTopHeight)
    if (Build.VERSION.SDK_INT >= 28) {
        // On API 28 and up the platform sets the distance directly.
        TextViewApi28.setFirstBaselineToTopHeight(view, firstBaselineToTopHeight);
    } else {
        val fontMetricsInt = view.paint.fontMetricsInt;
        // Top and ascent sit above the baseline, so they are negative; includeFontPadding decides
        // which one bounds the first line.
        val fontMetricsTop = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent;
        if (firstBaselineToTopHeight > abs(fontMetricsTop)) {
            // Top padding plus the negative metric gives the wanted distance; with 40 wanted and
            // an ascent of -30 the padding becomes 10. If the wanted distance is not larger than
            // the metric, padding is left as it is.
            view.setPadding(view.paddingLeft, firstBaselineToTopHeight + fontMetricsTop, view.paddingRight, view.paddingBottom);
        }
    }
}

fun setLastBaselineToBottomHeight(view: TextView, lastBaselineToBottomHeight: Int) {
    ArgumentChecks.checkNonNegative(lastBaselineToBottomHeight);
    val fontMetricsInt = view.paint.fontMetricsInt;
    // Bottom and descent sit below the baseline, so they are positive, and includeFontPadding
    // picks which one is used.
    val fontMetricsBottom = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent;
    if (lastBaselineToBottomHeight > abs(fontMetricsBottom)) {
        // With 20 wanted and a descent of 6, bottom padding becomes 14; this helper has no API 28
        // branch and always works through padding.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, lastBaselineToBottomHeight - fontMetricsBottom);
    }

}

fun setLineHeight(view: TextView, lineHeight: Int) {
    ArgumentChecks.checkNonNegative(lineHeight);
    // Passing null asks for the font's line spacing as an int without filling a metrics object.
    val fontHeight = view.paint.getFontMetricsInt(null);
    if (lineHeight != fontHeight) {
        // The difference is added as extra spacing with a multiplier of 1; a line height of 24
        // against a font height of 19 adds 5. When the two are equal the earlier line spacing is
        // left untouched.
        view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f);
    }
}

/**
 * Returns the inner callback only for an ActionModeCallbackWrapper, and any other callback or null
 * comes back unchanged, so it reverses wrapCallback.
 */
fun unwrapCallback(
    callback: ActionMode.Callback?
): ActionMode.Callback? = if (callback is ActionModeCallbackWrapper) callback.wrappedCallback else callback

fun wrapCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
    return when {
        // A callback that is already wrapped is returned as it is, so repeated calls never nest
        // wrappers.
        callback is ActionModeCallbackWrapper -> callback
        // A null callback, or any API level above O_MR1, is returned unwrapped, so only non-null
        // callbacks on API 27 and below get wrapped.
        callback == null || Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 -> callback
        else -> ActionModeCallbackWrapper(callback, textView)
    }
}
