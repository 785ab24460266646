/*
 * Gathers Swedish-locale date formatting, keyboard and snackbar helpers, a raw map-style loader,
 * and dialog helpers for fragments and activities. The dialog helpers that show a dialog share two
 * top-level slots, currentDialog and currentLoadingDialog: each dismisses whatever its slot holds,
 * shows the new dialog and stores it there. The ISO helpers read and write the pattern
 * yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC, while the display and plain formats use the device time
 * zone.
 */
package app.alarm.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.dialog.h
import com.google.android.material.snackbar.SnackbarContentLayout
import E3.f
import m4.e
import m4.i
import se.callanex.larm.R
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

val SWEDISH_LOCALE = Locale("sv")

/**
 * Only configures and returns the builder, so the caller must show it; nothing stores it in
 * currentDialog. The OK button goes through DialogDismissListener, which dismisses currentDialog
 * before running callback.
 */
fun Fragment.showAlertDialog(titleRes: Int, callback: () -> Any?): MaterialAlertDialogBuilder {
    return MaterialAlertDialogBuilder(requireContext()).apply {
        this.setTitle(titleRes)
            .setPositiveButton(R.string.ok_dlc, DialogDismissListener(callback, 1))
            .setNegativeButton(R.string.cancel_string_resource, NegativeButtonListener(0))
    }
}
/**
 * The Z in the pattern is a literal, so it is only correct because the formatter's zone is set to
 * UTC; without that, device-local time would be written with a Z suffix.
 */
fun formatIsoUtc(date: Date): String {
    val locale = SWEDISH_LOCALE
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return format.format(date)
}
/**
 * Parses with the UTC ISO pattern and renders in the device zone as day, Swedish abbreviated
 * month, the literal "kl" and 24-hour time. Any parse failure, such as a malformed string, yields
 * an empty string instead of an exception.
 */
fun formatIsoDateForDisplay(iso: String): String {
    val isoFormat = createIsoFormat()
    val display = SimpleDateFormat("dd MMM 'kl' HH:mm", SWEDISH_LOCALE).apply {
        timeZone = TimeZone.getDefault()
    }

    return try {
        val date = isoFormat.parse(iso)!!
        display.format(date)
    } catch (e: Exception) {
        ""
    }
}
/**
 * Does nothing when the fragment has no view or no activity; the window token comes from the
 * fragment's root view.
 */
fun Fragment.hideKeyboard() {
    val view        = view ?: return
    val context     = activity ?: return
    val imm         = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Null and empty are treated alike. Example: title "A" and body "B" give "A\n\nB", title "A" with
 * an empty body gives "A", and empty title and body give fallback, which may itself be null.
 */
fun joinMessages(
    title: String?,
    body: String?,
    fallback: String?
): String? {
    return if (title.isNullOrEmpty()) {
        if (body.isNullOrEmpty()) fallback else body
    } else {
        if (body.isNullOrEmpty()) title else "$title\n\n$body"
    }
}

/**
 * Uses the device locale and zone, unlike the ISO helpers above.
 */
fun formatDateTime(date: Date): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)

/**
 * Returns a new formatter on each call, so callers never share SimpleDateFormat's mutable parse
 * state.
 */
fun createIsoFormat(): SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", SWEDISH_LOCALE).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

/**
 * Falls back to the current time when the string does not match the pattern, so a caller cannot
 * tell a bad value from "now".
 */
fun parseIsoDate(iso: String): Date {
    val isoFormat = createIsoFormat()
    return try {
        isoFormat.parse(iso)!!
    } catch (e: Exception) {
        Date()
    }
}
/**
 * Picks the dark or standard map style from the night bit of uiMode, reads the whole raw resource
 * into memory, decodes it as UTF-8 and passes the text, built into G3.c_2, to data.f.
 */
fun loadJsonResource(data: E3.a_2, context: Context) {
    val isDarkTheme = (context.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val resId =  if (isDarkTheme) R.raw.map_style_dark else R.raw.map_style_standard
    val inputStream = context.resources.openRawResource(resId)
    try {
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var bytesRead: Int
        try {
            // read returns -1 at end of stream; each pass copies only the bytesRead bytes actually
            // filled, which can be fewer than 1024.
            while (inputStream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
        } finally {
            // Runs in finally, so both streams are passed to s3.b_2.b even when a read throws.
            s3.b_2.b(inputStream)
            s3.b_2.b(outputStream)
        }
        val json = String(outputStream.toByteArray(), StandardCharsets.UTF_8)
        data.f(G3.c_2(json))
    } catch (e: IOException) {
        // A read failure surfaces as Resources.NotFoundException with the resource id, so callers
        // catch one exception type for both a missing and an unreadable style.
        throw Resources.NotFoundException(
            "Failed to read resource $resId: $e"
        )
    }
}

var currentDialog: AlertDialog? = null
 /**
  * A separate slot, so a loading dialog and a message dialog can be open at the same time without
  * one dismissing the other.
  */
 var currentLoadingDialog: AlertDialog? = null
/**
 * Skips when the fragment is not added or has no context. The dialog is not cancelable, so back
 * and outside touches do not close it; only code that dismisses currentLoadingDialog does.
 */
fun Fragment.showLoadingDialog() {
    if (!isAdded) return
    currentLoadingDialog?.dismiss()
    val context = this.context
    if (context != null) {
        val builder = MaterialAlertDialogBuilder(context).apply {
            setCancelable(false)
            setView(R.layout.layout_loading_dialog)
        }
        val dialog = builder.h()
        dialog.show()
        currentLoadingDialog = dialog
    }
}

/** A dialog with [title], [message] and an OK button, unless the activity is finishing. */
fun Activity.showDialog(title: String, message: String?) {
    // Once the activity is finishing, nothing is shown and the previous dialog stays in
    // currentDialog.
    if (!isFinishing) {
        currentDialog?.dismiss()
        val dialog = MaterialAlertDialogBuilder(this).setTitle(title).setMessage(message)
            .setPositiveButton(R.string.ok_dlc, DialogDismissListener2(0)).h()
        dialog.show()
        currentDialog = dialog
    }
}

/**
 * Not cancelable, so the user leaves only through OK, which dismisses currentDialog (this dialog,
 * stored below) and then runs callback.
 */
fun Activity.showErrorDialog(
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
    callback: () -> Any?
) {
    if (!isFinishing ) {
        currentDialog?.dismiss()
        val builder = MaterialAlertDialogBuilder(this).apply {
            setCancelable(false)
            setMessage(messageResId)
            setTitle(titleResId)
            setPositiveButton(R.string.ok_dlc, DialogDismissListener(callback, 0))
        }
        val dialog = builder.h()
        dialog.show()
        currentDialog = dialog
    }
}

/**
 * Returns null and shows nothing unless the fragment is resumed. Each button Pair holds an
 * optional label resource and an optional action; a null Pair or label falls back to OK or cancel,
 * and a null title or message falls back to the confirm_submission_title string. The dismiss
 * lambda runs from the dismiss listener whenever the dialog closes; the default is unitProvider,
 * which does nothing.
 */
fun Fragment.showConfirmationDialog(title:String? = null,message: String?,  positiveButton: Pair<Int?, (() -> Any?)?>? = null, negativeButton: Pair<Int?, (() -> Any?)?>? = null, dismiss: () -> Any? = NotificationParamsProvider.unitProvider): AlertDialog? {
    return if (isResumed) {
        currentDialog?.dismiss()
        val builder = MaterialAlertDialogBuilder(requireContext()).apply {
            setOnDismissListener(DialogInterface.OnDismissListener {
                dismiss.invoke()
            });
            setCancelable(false)
            setTitle(title ?: getString(R.string.confirm_submission_title))
            setMessage(message ?: getString(R.string.confirm_submission_title))
            setPositiveButton(positiveButton?.first ?: R.string.ok_dlc, DialogClickListener(0, positiveButton))
            setNegativeButton(
                negativeButton?.first ?: R.string.cancel_string_resource,
                DialogClickListener(1, negativeButton)
            )
        }
        val dialog = builder.h()
        dialog.show()
        currentDialog = dialog
        dialog
    } else {
        null
    }
}
/**
 * Colors come from resources through h1.b_2.a. requireContext and requireActivity throw
 * IllegalStateException when the fragment is not attached, so call this only while it is.
 */
fun Fragment.showSnackbar(parentView: View, stringId: Int) {
    m4.j.h(parentView, stringId).apply {
        val textColor = h1.b_2.a(requireContext(), R.color.dirty_white)
        (i.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(textColor)

        i.setBackgroundTintList(
            ColorStateList.valueOf(
                h1.b_2.a(
                    requireContext(),
                    R.color.custom_blue
                )
            )
        )
        // The view found under nav_host_fragment_activity_main may be null and is passed to e as
        // it is.
        val viewAnchor = requireActivity().findViewById<View?>(R.id.nav_host_fragment_activity_main)
        e(viewAnchor)
        i()
    }
}

/** The helpers above under the object name the screens call them by, the fragment passed first. */
object DialogUtils {
    /**
     * A read-only view of the shared loading slot, so screens can reach the dialog to dismiss it;
     * nothing in this object sets it.
     */
    val loadingDialog: AlertDialog? get() = currentLoadingDialog

    fun showLoadingDialog(fragment: Fragment) = fragment.showLoadingDialog()

    /**
     * Leaves the dismiss lambda at its default, so closing the dialog runs nothing extra.
     */
    fun showConfirmationDialog(
        fragment: Fragment, title: String?, message: String?,
        positiveBtn: Pair<Int?, (() -> Any?)?>? = null, negativeBtn: Pair<Int?, (() -> Any?)?>? = null,
    ) = fragment.showConfirmationDialog(title, message, positiveBtn, negativeBtn)
}
