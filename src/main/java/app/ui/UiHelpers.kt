/*
 * Collects static helpers and Compose functions: focus geometry between rectangles, packing of
 * layout bounds into one Long, font files, stream copies, Bundles, URI mapping, schema reads from
 * cursors, and profile, alert group, assignment, chat, login and selection handle UI. Most Compose
 * functions cast the composer to r and fold argument checks into slot bits. They skip through
 * impl.L() when those bits hold the false values, and store a restart lambda in the d field of
 * impl.r(). Here impl.R(key) is closed by impl.p(false), and each node opened by impl.V() is
 * closed by impl.p(true), so edits must keep that pairing. Parents pass slot bits down by
 * shifting.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import A.T_2
import A.Y_2
import A.Z_2
import A.g0_2
import A.u0_2
import A.w_2
import B.C_2
import B.F_2
import B.v_2
import B6.i0_2
import B8.g_2
import C.A_2
import C.z_2
import D.k_2
import G.d_2
import P.X_2
import P.Y0_2
import P.d0_2
import P.e_2
import P.m_2
import P.n_2
import P.r
import P4.m0_2
import U0.D_2
import U6.E_2
import V1.t_2
import X.b_2
import X7.B_2
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.material.L
import androidx.compose.material.L0_2
import androidx.compose.material.P0_2
import androidx.compose.material.w0
import androidx.compose.material.x0_2
import androidx.compose.material3.M_2
import androidx.compose.material3.O0_2
import androidx.compose.material3.S0
import androidx.compose.material3.p1_2
import androidx.compose.ui.node.i_2
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.SecureFlagPolicy
import c0.q_2
import com.google.android.gms.common.api.Status
import com.google.android.material.snackbar.SnackbarContentLayout
import app.util.j
import i0.K
import i0.O_2
import i0.S_2
import i0.u_2
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.TreeMap
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.reflect.KProperty0
import alerts.o_2
import alerts.p_2
import alerts.s_2
import o0.f_2
import app.assignments.UiState as x_2
import app.ui3.c_2
import se.callanex.larm.api.models.AvailableAgentsResponse
import se.callanex.larm.api.models.ChatInformation
import se.callanex.larm.chat.domain.models.ChatMessage
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.domain.AlertGroupType
import P.*
import c0.*
import app.util.*
import androidx.compose.ui.text.*
import O0.*
import J0.*
import K0.*
import i0.*
import k0.*
import U6.*
import K3.*
import com.google.android.gms.common.api.*
import g2.*
import V1.*
import s5.*
import f0.*
import o0.*
import F8.*
import m4.*
import B.*
import androidx.compose.material.*
import D7.*
import Q0.*

/**
 * UI-layer helper functions used by screens and components.
 *
 * Hilfsfunktionen fuer die UI-Schicht.
 */
abstract class UiHelpers {
    abstract fun onCodeReceived(code: Int)

    abstract fun onTypefaceLoaded(typeface: Typeface, synchronous: Boolean)

    abstract fun updateEnabled(enabled: Boolean)

    abstract fun updateVisible(visible: Boolean)

    // All helpers live in the companion. @JvmStatic on most of them lets Java callers reach them
    // as static methods of UiHelpers, and @JvmField exposes the icon field below as a plain static
    // field.
    companion object {
        /** The version banner's text with its update button, which opens the store page from [activity]. */
        @JvmStatic
        fun ActivityContent(activity: androidx.fragment.app.FragmentActivity?, composer: n_2, changed: Int) =
            P.composeWith(composer) { app.ui.components.showActionButton(activity!!) }

        // Nullable static slot for an icon. The arrow icon built in MunicipalityPicker is cached
        // in t2.y_2.a_3 instead, so setting this field does not change that picker.
        @JvmField
        var keyboardArrowDownIcon: f_2? = null

        // Finishes a builder for callers such as readForeignKeys. builder.k() runs first and then
        // the d flag is set. When the b field is zero or less, the shared f6.b_2.g instance is
        // returned instead of the builder, so every empty result is that one object. The unchecked
        // cast is what lets the shared instance serve any element type.
        @JvmStatic
        fun <E> toImmutableOrEmpty(builder: f6.b_2<E>): f6.b_2<E> {
            builder.k()
            builder.d = true
            @Suppress("UNCHECKED_CAST")
            return if (builder.b > 0) builder else f6.b_2.g as f6.b_2<E>
        }

        @JvmStatic
        fun intEquals(a: Int, b: Int) = a == b

        // Collections.singletonList gives a fixed-size list of one element, and that element may
        // be null. Calling add or remove on it throws UnsupportedOperationException.
        @JvmStatic
        fun singletonListOf(o: Any?): List<Any?> = java.util.Collections.singletonList(o)

        // Returns a new style in which each unset span and paragraph field is replaced by a
        // default and the text direction is settled against the given layout direction. style.c is
        // carried over unchanged.
        @JvmStatic
        fun resolveTextDirection(
            style: androidx.compose.ui.text.M_2,
            direction: LayoutDirection,
        ): androidx.compose.ui.text.M_2 {
            val spanStyle = style.a
            val textForeground = spanStyle.a
            val foreground =
                if (textForeground == O0.k_2.a) androidx.compose.ui.text.E_2.a.invoke() as O0.m_2 else textForeground
            // C2.f_2.H decides whether fontSize falls back to F_2.a. The same test below decides
            // letterSpacing against F_2.b and lineHeight against s_2.a, and any value it does not
            // flag is kept as given.
            val fontSize = if (C2.f_2.H(spanStyle.b)) androidx.compose.ui.text.F_2.a else spanStyle.b
            val fontWeight = spanStyle.c ?: J0.A_2.p
            // A missing style or synthesis is rebuilt from 0 and 1 respectively rather than left
            // null, so the resolved span has no null in these two positions.
            val fontStyle = J0.w_2(spanStyle.d?.a ?: 0)
            val fontSynthesis = J0.x_2(spanStyle.e?.a ?: 1)
            val fontFamily = spanStyle.f ?: J0.p_2.a
            val featureSettings = spanStyle.g ?: ""
            var letterSpacing = spanStyle.h
            if (C2.f_2.H(letterSpacing)) {
                letterSpacing = androidx.compose.ui.text.F_2.b
            }
            val baselineShift = O0.a_2(spanStyle.i?.a ?: 0.0f)
            val geometricTransform = spanStyle.j ?: O0.n_2.c
            var localeList = spanStyle.k
            if (localeList == null) {
                // Only a null locale list is replaced, by K0.c_2.a.o(). An empty but non-null list
                // stays as it is.
                localeList = K0.c_2.a.o()
            }
            // 16L is the unspecified color value
            val background = if (spanStyle.l == 16L) androidx.compose.ui.text.F_2.c else spanStyle.l
            val decoration = spanStyle.m ?: O0.i_2.b
            val shadow = spanStyle.n ?: O_2.d
            val drawStyle = spanStyle.p ?: k0.g_2.a
            // platformStyle is copied as is, null included. It is the one span field without a
            // fallback.
            val platformStyle = spanStyle.o
            val resolvedSpan = androidx.compose.ui.text.D_2(
                foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
                letterSpacing, baselineShift, geometricTransform, localeList, background, decoration, shadow,
                platformStyle, drawStyle,
            )
            val paragraph = style.b
            // Int.MIN_VALUE marks an unset alignment and becomes 5. Any other value passes
            // through.
            val textAlign = if (O0.h_2.a(paragraph.a, Int.MIN_VALUE)) 5 else paragraph.a
            val directionValue = paragraph.b
            // Direction value 3 becomes 4 under Ltr and 5 under Rtl. Int.MIN_VALUE becomes 1 under
            // Ltr and 2 under Rtl. Every other value is returned unchanged, so only those two
            // inputs depend on the direction argument. Example: value 3 with LayoutDirection.Rtl
            // gives 5.
            val textDirection =
                if (O0.j.a(directionValue, 3)) {
                    when (direction) {
                        LayoutDirection.Ltr -> 4
                        LayoutDirection.Rtl -> 5
                    }
                } else if (O0.j.a(directionValue, Int.MIN_VALUE)) {
                    when (direction) {
                        LayoutDirection.Ltr -> 1
                        LayoutDirection.Rtl -> 2
                    }
                } else {
                    directionValue
                }
            val lineHeight = if (C2.f_2.H(paragraph.c)) androidx.compose.ui.text.s_2.a else paragraph.c
            val textIndent = paragraph.d ?: O0.o_2.c
            // Here zero is the unset line break, while alignment and hyphens use Int.MIN_VALUE, so
            // each field is tested against its own marker.
            val lineBreak = if (paragraph.g == 0) O0.e_2.b else paragraph.g
            val hyphens = if (O0.d_2.a(paragraph.h, Int.MIN_VALUE)) 1 else paragraph.h
            val motion = paragraph.i ?: O0.p_2.c
            // paragraph.e and paragraph.f have no fallback and are forwarded unchanged.
            val resolvedParagraph = androidx.compose.ui.text.r(
                textAlign, textDirection, lineHeight, textIndent, paragraph.e, paragraph.f, lineBreak, hyphens, motion,
            )
            return androidx.compose.ui.text.M_2(resolvedSpan, resolvedParagraph, style.c)
        }

        // Alternates characters, starting with first, so first must be as long as second or
        // exactly one longer. Example: "ace" and "bd" give "abcde". "ab" with "abc" is rejected
        // because the length difference is -1.
        @JvmStatic
        fun interleaveStrings(first: String, second: String): String {
            val requiredLengthDiff = first.length - second.length
            if (requiredLengthDiff < 0 || requiredLengthDiff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb = StringBuilder(first.length + second.length)
            for (i in 0..<first.length) {
                sb.append(first[i])
                // The guard fails only on the last pass when first is one longer, so the final
                // character of first is appended on its own.
                if (second.length > i) {
                    sb.append(second[i])
                }
            }
            return sb.toString()
        }

        // Decides whether rect1 beats rect2 as the next focus target from rect in direction i_.
        // rect1 must overlap rect's beam and rect2 must not. If rect2 does not lie entirely past
        // rect's edge, rect1 wins, and for left and right the beam alone decides. For up and down,
        // rect1's near-edge gap must be below rect2's far-edge gap, floored at 1. Example:
        // FOCUS_DOWN, rect spanning 0..100 on both axes, rect1 top 150, rect2 at 120..170 outside
        // the beam: gaps 50 and 70, so the result is true.
        @JvmStatic
        fun isBetterFocusCandidate(i_: Int, rect: Rect?, rect1: Rect?, rect2: Rect?): Boolean {
            val rect1InSrcBeamFlag: Boolean = isInFocusDirection(i_, rect, rect1)
            val rect2InSrcBeamFlag: Boolean = isInFocusDirection(i_, rect, rect2)
            // A candidate outside the beam never beats one inside it. When both have the same beam
            // status the method returns false.
            if (rect2InSrcBeamFlag || !rect1InSrcBeamFlag) {
                return false
            }
            // Each branch asks whether rect2 fails to lie entirely beyond rect in the direction.
            // Example: FOCUS_LEFT with rect.left 100 and rect2.right 120 returns true, because
            // rect2 reaches past rect's left edge.
            when (i_) {
                FOCUS_LEFT -> if (rect!!.left < rect2!!.right) return true
                FOCUS_UP -> if (rect!!.top < rect2!!.bottom) return true
                FOCUS_RIGHT -> if (rect!!.right > rect2!!.left) return true
                FOCUS_DOWN -> if (rect!!.bottom > rect2!!.top) return true
                else ->
                    throw IllegalArgumentException(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
            }
            // Horizontal moves end here: once rect2 is known to lie fully beyond rect, beam
            // membership alone has decided.
            if (i_ == FOCUS_LEFT || i_ == FOCUS_RIGHT) return true
            val distToEdge1: Int = getDistanceInDirection(i_, rect, rect1)
            // This is the far-edge distance from rect's leading side to rect2's far side. Example:
            // FOCUS_UP with rect.top 300 and rect2.top 100 gives 200.
            val distToEdge2: Int =
                when (i_) {
                    FOCUS_LEFT -> rect!!.left - rect2!!.left
                    FOCUS_UP -> rect!!.top - rect2!!.top
                    FOCUS_RIGHT -> rect2!!.right - rect!!.right
                    FOCUS_DOWN -> rect2!!.bottom - rect!!.bottom
                    else ->
                        throw IllegalArgumentException(
                            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                        )
                }
            // max(1, ...) keeps a zero or negative far-edge distance from making the comparison
            // impossible. With distToEdge2 at 0, rect1 still wins when its own gap is 0.
            return distToEdge1 < max(1, distToEdge2)
        }

        // Closes the stream only when it is non-null. Only IOException is swallowed, so a
        // RuntimeException thrown by close() still reaches the caller.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (rethrown: IOException) {
                    // ignore
                }
            }
        }

        // Reserves a new empty file in the cache directory named .font<pid>-<tid>-<n>, trying n
        // from 0 to 99. Example: with pid 1234 and tid 1240, the first try is .font1234-1240-0.
        // createNewFile returns false for a name that already exists, so leftovers are skipped.
        // The method returns null when there is no cache directory or all 100 names fail.
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.getCacheDir() ?: return null
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0..<100) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (_: IOException) {
                    // Keep trying
                }
            }
            return null
        }

        // Opens the raw resource id and delegates the copy. The finally block closes the stream
        // even when the copy throws. A bad id throws Resources.NotFoundException out of
        // openRawResource before any file is written.
        @JvmStatic
        fun copyResourceToFile(file: File, res: Resources, id: Int): Boolean {
            var input: InputStream? = null
            try {
                input = res.openRawResource(id)
                return copyStreamToFile(file, input!!)
            } finally {
                closeQuietly(input)
            }
        }

        // Copies the whole stream into file, replacing earlier content, and returns true on
        // success. The stream is read to its end but not closed, so the caller keeps ownership of
        // it. On IOException the error is logged and false is returned, and any bytes written
        // before the failure stay in the file.
        @JvmStatic
        fun copyStreamToFile(file: File, inputStream: InputStream): Boolean {
            // StrictMode disk writes are allowed for this thread only during the copy. The finally
            // block closes the output and then restores the earlier policy, whether the copy
            // succeeded, returned false or threw.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                var readLen: Int
                // read returns -1 at end of stream. Any other count, including 0, is written
                // through readLen, so a short last read writes only its own bytes.
                while ((inputStream.read(buffer).also { readLen = it }) != -1) {
                    fos.write(buffer, 0, readLen)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(fos)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        // Works through the children returned by fileSystem.f. When fileSystem.g(child).c is true
        // it recurses into the child, and then it passes the child to fileSystem.c, so nested
        // content is handled before its parent entry. Only directory's children reach c, never
        // directory itself.
        @JvmStatic
        @Throws(IOException::class)
        fun deleteRecursively(fileSystem: U6.t_2, directory: E_2) {
            val children = try {
                fileSystem.f(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var firstExceptionOrNull: IOException? = null
            // The listing is cast to List<E_2>, so a result that is not a List fails here with
            // ClassCastException.
            for (child in children as List<E_2>) {
                try {
                    if (fileSystem.g(child).c) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.c(child)
                } catch (e: IOException) {
                    // Only the first IOException is kept. The loop goes on with the remaining
                    // children and later failures are dropped, so one bad child does not stop the
                    // rest.
                    if (firstExceptionOrNull == null) {
                        firstExceptionOrNull = e
                    }
                }
            }
            if (firstExceptionOrNull != null) {
                // The exception is rethrown only after all children were tried, so the call can
                // throw after a partial deletion.
                throw firstExceptionOrNull
            }
        }

        // Packs four bounds into one Long. Bits 0-1 hold a class taken from the width's bit count,
        // and min width starts at bit 2. Min height starts at bit 15 plus an offset, encoded max
        // width at bit 33, and encoded max height at bit 46 plus the same offset. Example: 0..100
        // wide and 0..200 high both need 13 bits, giving class 0 and offset 0. The result is (101
        // shl 33) or (201 shl 46).
        @JvmStatic
        fun packConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int,
        ): Long {
            // An unbounded max (Int.MAX_VALUE) is sized by its min instead, since the max itself
            // encodes as 0 below.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits: Int = bitsForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits: Int = bitsForSize(widthValue)
            // bitsForSize returns 255 for sizes of 262143 and more, so any such size lands here
            // and throws. Otherwise width and height together may use at most 31 bits.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $widthValue and height of $heightValue in Constraints"
                )
            }

            // Max values are stored plus one, clamped at zero
            val widthPlusOne = maxWidth + 1
            // maxWidth + 1 overflows to a negative Int for Int.MAX_VALUE. shr 31 then gives -1 and
            // inv() gives 0, so the AND yields 0. Any other value keeps its +1 form, for example
            // 100 becomes 101, so a stored 0 stands for unbounded.
            val encodedMaxWidth = widthPlusOne and (widthPlusOne shr 31).inv()
            val heightPlusOne = maxHeight + 1
            val encodedMaxHeight = heightPlusOne and (heightPlusOne shr 31).inv()

            // Width bit counts 13, 15, 16 and 18 map to classes 0 to 3. The count 255 never gets
            // here because the check above has already thrown.
            val focus: Int =
                when (widthBits) {
                    13 -> 0
                    15 -> 1
                    16 -> 2
                    18 -> 3
                    else -> 0
                }

            // Classes 0, 1, 2 and 3 give offsets 0, 2, 3 and 5, the width's bits beyond 13. Class
            // 1 gives (0*3)+(1 shl 1) = 2, and class 3 gives 3+2 = 5. The offset moves both height
            // fields up so the wider width fields fit.
            val heightOffset: Int = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)

            // The min fields are not masked. Their width comes from the bit count measured on the
            // max, which callers such as createConstraints keep at least as large as the min.
            return (encodedMaxWidth.toLong() shl 33) or
                (focus.toLong() or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl (heightOffset + 15)) or
                (encodedMaxHeight.toLong() shl (heightOffset + 46))
        }

        // Fits a packed size into this constraints value. The high 32 bits of size go to v6.e_2.f
        // with the Q0.a_2.j and Q0.a_2.h values of this, and the low 32 bits go with the i and g
        // values. w3.e_2.e joins the two results. offsetAndConstrain reads j and h as min and max
        // width and i and g as min and max height, and the same pairing is used here.
        @JvmStatic
        fun Long.coerceSize(size: Long): Long {
            return w3.e_2.e(
                v6.e_2.f(
                    (size shr 32).toInt(),
                    Q0.a_2.j(this),
                    Q0.a_2.h(this),
                ),
                v6.e_2.f(
                    (size and 0xffffffffL).toInt(),
                    Q0.a_2.i(this),
                    Q0.a_2.g(this),
                ),
            )
        }

        // Builds new constraints from other's four bounds. Each bound passes through v6.e_2.f with
        // this value's range on the same axis, so other's min width and max width are both limited
        // by this value's j and h. The result goes through createConstraints, so its checks apply
        // to the combined values.
        @JvmStatic
        fun Long.constrainSizeRange(other: Long): Long {
            return createConstraints(
                v6.e_2.f(
                    Q0.a_2.j(other),
                    Q0.a_2.j(this),
                    Q0.a_2.h(this),
                ),
                v6.e_2.f(
                    Q0.a_2.h(other),
                    Q0.a_2.j(this),
                    Q0.a_2.h(this),
                ),
                v6.e_2.f(
                    Q0.a_2.i(other),
                    Q0.a_2.i(this),
                    Q0.a_2.g(this),
                ),
                v6.e_2.f(
                    Q0.a_2.g(other),
                    Q0.a_2.i(this),
                    Q0.a_2.g(this),
                ),
            )
        }

        // Passes height to v6.e_2.f with the i and g values of constraints, the pair
        // offsetAndConstrain treats as min and max height.
        @JvmStatic
        fun constrainHeight(height: Int, constraints: Long): Int {
            return v6.e_2.f(height, Q0.a_2.i(constraints), Q0.a_2.g(constraints))
        }

        // Passes width to v6.e_2.f with the j and h values, the pair offsetAndConstrain treats as
        // min and max width.
        @JvmStatic
        fun constrainWidth(width: Int, constraints: Long): Int {
            return v6.e_2.f(width, Q0.a_2.j(constraints), Q0.a_2.h(constraints))
        }

        // Returns the largest max the other axis may have given this axis's size, matching
        // packConstraints. 13 bits leave 18, whose top stored value 262143 is max plus one, so the
        // result is 262142. 15 bits leave 16 (65534), 16 leave 15 (32766), and 18 leave 13 (8190).
        // A size of 262143 or more throws because no field can hold it.
        @JvmStatic
        fun maxAllowedForSize(size: Int): Int {
            val maxAllowed: Int
            if (size < 8191) {
                maxAllowed = 262142
            } else if (size < 32767) {
                maxAllowed = 65534
            } else if (size < 65535) {
                maxAllowed = 32766
            } else {
                if (size >= 262143) {
                    throw IllegalArgumentException("Can't represent a size of $size in Constraints")
                }
                maxAllowed = 8190
            }
            return maxAllowed
        }

        // Returns the field width a size needs: 13, 15, 16 or 18 bits for sizes below 8191, 32767,
        // 65535 and 262143. 255 marks a size too large for any field, and added to any other count
        // it exceeds 31.
        @JvmStatic
        fun bitsForSize(size: Int): Int {
            return if (size < 8191) {
                13
            } else if (size < 32767) {
                15
            } else if (size < 65535) {
                16
            } else if (size < 262143) {
                18
            } else {
                255
            }
        }

        // Checks max >= min on each axis and that both mins are non-negative, passing each broken
        // rule's message to t2.y_2.e0, then packs. Example: createConstraints(0, 100, 0, 200)
        // packs as traced in packConstraints.
        @JvmStatic
        fun createConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int,
        ): Long {
            if (maxWidth < minWidth) {
                t2.y_2.e0("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
            }
            if (maxHeight < minHeight) {
                t2.y_2.e0("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
            }
            if (!(minWidth >= 0 && minHeight >= 0)) {
                t2.y_2.e0("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
            }
            return packConstraints(
                minWidth = minWidth,
                maxWidth = maxWidth,
                minHeight = minHeight,
                maxHeight = maxHeight,
            )
        }

        // Shifts all four bounds by the offsets and clamps each at 0, leaving an unbounded max
        // unbounded. Example: min width 10, max 100 and horizontal -20 give min 0 and max 80; with
        // max Int.MAX_VALUE only the min changes. Both ends move by the same amount and both clamp
        // at 0, so min <= max still holds for createConstraints.
        @JvmStatic
        fun offsetAndConstrain(
            horizontal: Int,
            vertical: Int,
            constraints: Long,
        ): Long {
            var minWidth: Int = Q0.a_2.j(constraints) + horizontal
            if (minWidth < 0) minWidth = 0
            var maxWidth: Int = Q0.a_2.h(constraints)
            // Adding to Int.MAX_VALUE would overflow, and the value must keep meaning unbounded,
            // so the shift is skipped.
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) maxWidth = 0
            }
            var minHeight: Int = Q0.a_2.i(constraints) + vertical
            if (minHeight < 0) minHeight = 0
            var maxHeight: Int = Q0.a_2.g(constraints)
            if (maxHeight != Int.MAX_VALUE) {
                maxHeight += vertical
                if (maxHeight < 0) maxHeight = 0
            }
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        // Builds constraints with both mins at 0. Bit 2 of flag makes the width unbounded and bit
        // 8 the height; otherwise the given value is the max. Example: flag 10 has both bits and
        // gives 0..Int.MAX_VALUE on each axis. Flag 0 gives 0..horizontalConstraint and
        // 0..verticalConstraint.
        @JvmStatic
        fun maxConstraints(
            horizontalConstraint: Int,
            verticalConstraint: Int,
            flag: Int,
        ): Long {
            var mask = 2
            val maxWidth = if ((flag and mask) != 0) Int.MAX_VALUE else horizontalConstraint

            mask = 8
            val maxHeight = if ((flag and mask) != 0) Int.MAX_VALUE else verticalConstraint

            return createConstraints(0, maxWidth, 0, maxHeight)
        }

        // Bit 1 of flag drops the horizontal offset and bit 2 drops the vertical one before
        // offsetAndConstrain. Flag 3 drops both, so the bounds are only clamped and repacked.
        @JvmStatic
        fun offsetConstraints(
            constraints: Long,
            horizontalOffset: Int,
            verticalOffset: Int,
            flag: Int,
        ): Long {
            var horizontal: Int = horizontalOffset
            var vertical: Int = verticalOffset
            if (flag and 1 != 0) {
                horizontal = 0
            }
            if (flag and 2 != 0) {
                vertical = 0
            }
            return offsetAndConstrain(horizontal, vertical, constraints)
        }

        // Beam test. For left and right, destRect must overlap srcRect's vertical span; for up and
        // down, its horizontal span. Touching edges count, so spans 0..100 and 100..150 overlap.
        // Any other direction value throws.
        @JvmStatic
        fun isInFocusDirection(direction: Int, srcRect: Rect?, destRect: Rect?): Boolean {
            return when (direction) {
                FOCUS_RIGHT,
                FOCUS_LEFT -> destRect!!.bottom >= srcRect!!.top && destRect.top <= srcRect.bottom

                FOCUS_UP,
                FOCUS_DOWN -> destRect!!.right >= srcRect!!.left && destRect.left <= srcRect.right

                else ->
                    throw IllegalArgumentException(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
            }
        }

        // Returns the gap between the facing edges, clamped at 0 when the rectangles overlap on
        // that axis. Example: FOCUS_RIGHT with srcRect.right 100 and destRect.left 130 gives 30;
        // destRect.left 80 gives 0.
        @JvmStatic
        fun getDistanceInDirection(direction: Int, srcRect: Rect?, destRect: Rect?): Int {
            val edge1: Int
            val edge2: Int
            when (direction) {
                FOCUS_LEFT -> {
                    edge1 = srcRect!!.left
                    edge2 = destRect!!.right
                }

                FOCUS_UP -> {
                    edge1 = srcRect!!.top
                    edge2 = destRect!!.bottom
                }

                FOCUS_RIGHT -> {
                    edge1 = destRect!!.left
                    edge2 = srcRect!!.right
                }

                FOCUS_DOWN -> {
                    edge1 = destRect!!.top
                    edge2 = srcRect!!.bottom
                }

                else ->
                    throw IllegalArgumentException(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
            }
            return max(0, edge1 - edge2)
        }

        // Returns the distance between the two centers on the axis across the direction. Left and
        // right compare vertical centers and up and down compare horizontal ones, whatever the X
        // names say. Integer halving truncates, so a height of 5 adds 2. Example: FOCUS_LEFT with
        // src top 0 height 100 and dest top 80 height 40 gives centers 50 and 100, so the result
        // is 50.
        @JvmStatic
        fun getCenterDistanceInDirection(direction: Int, srcRect: Rect?, destRect: Rect?): Int {
            val srcX: Int
            val destX: Int
            when (direction) {
                FOCUS_LEFT,
                FOCUS_RIGHT -> {
                    srcX = srcRect!!.top + srcRect.height() / 2
                    destX = destRect!!.top + destRect.height() / 2
                }

                FOCUS_UP,
                FOCUS_DOWN -> {
                    srcX = srcRect!!.left + srcRect.width() / 2
                    destX = destRect!!.left + destRect.width() / 2
                }

                else ->
                    throw IllegalArgumentException(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
            }
            return abs((srcX - destX).toDouble()).toInt()
        }

        // True when rect starts past srcRect's leading edge in the direction and ends short of its
        // trailing edge. Example: for FOCUS_LEFT with src spanning 100..200 horizontally, rect
        // 50..150 gives true. rect 50..250 gives false because it also reaches past src's right
        // side.
        @JvmStatic
        fun isPartiallyBeyondInDirection(direction: Int, srcRect: Rect?, rect: Rect?): Boolean {
            when (direction) {
                FOCUS_LEFT ->
                    return (srcRect!!.right > rect!!.right || srcRect.left >= rect.right) &&
                        srcRect.left > rect.left
                FOCUS_UP ->
                    return (srcRect!!.bottom > rect!!.bottom || srcRect.top >= rect.bottom) &&
                        srcRect.top > rect.top
                FOCUS_RIGHT ->
                    return (srcRect!!.left < rect!!.left || srcRect.right <= rect.left) &&
                        srcRect.right < rect.right
                FOCUS_DOWN ->
                    return (srcRect!!.top < rect!!.top || srcRect.bottom <= rect.top) &&
                        srcRect.bottom < rect.bottom
                else ->
                    throw IllegalArgumentException(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
            }
        }

        // Maps the whole content behind uri into memory, read-only. use closes the descriptor and
        // the stream once map returns, and the mapping stays readable after its channel is closed.
        // A null descriptor or any IOException, FileNotFoundException included, gives null. Other
        // exceptions, such as SecurityException, pass through.
        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            return try {
                resolver.openFileDescriptor(uri, "r", null)?.use { fd ->
                    FileInputStream(fd.fileDescriptor).use { stream ->
                        val channel: FileChannel = stream.channel
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        // Settles taskCompletionSource from status. status.a of 0 or less passes result to b; a
        // higher value builds an exception and passes it to a, so exactly one of the two is
        // called. The exception comes from m3.j when status.d is non-null and from m3.d_2
        // otherwise.
        @JvmStatic
        fun completeTask(status: Status, result: Any?, taskCompletionSource: K3.h_2) {
            if (status.a <= 0) {
                taskCompletionSource.b(result)
                return
            }

            val exception: Exception = if (status.d != null) {
                m3.j(status)
            } else {
                m3.d_2(status)
            }
            taskCompletionSource.a(exception)
        }

        // All items start together through playTogether. The set's total length is made explicit
        // by an animator whose duration is the latest end among the items. Example: one item with
        // delay 0 and duration 300 and one with delay 200 and duration 300 end at 300 and 500, so
        // the added animator lasts 500.
        @JvmStatic
        fun AnimatorSet.playSequentially(items: ArrayList<Animator>) {
            var totalCurrentDuration: Long = 0
            val size = items.size
            for (i in 0..<size) {
                val anim: Animator = items[i]
                val startTime = anim.startDelay
                totalCurrentDuration = max(totalCurrentDuration, startTime + anim.duration)
            }
            // A no-op animator spanning the longest item sets the duration of the whole set
            val durationAnim: ValueAnimator = ValueAnimator.ofInt(0, 0)
            durationAnim.setDuration(totalCurrentDuration)
            // This changes the caller's list, which is one element longer afterwards. A second
            // call on the same list adds another duration animator, and the earlier one's span
            // counts toward its length.
            items.add(0, durationAnim)
            playTogether(items)
        }

        // Builds a Bundle sized for the pairs, taking each key from a and each value from b. A key
        // that is not a String fails the cast with ClassCastException. A later put on the same key
        // replaces the earlier one, so with duplicate keys the last pair wins.
        @JvmStatic
        fun bundleOf(vararg params: j) =
            Bundle(params.size).apply {
                params.forEach { pair ->
                    val key = pair.a as String
                    // Branch order matters. Bundle is tested before Parcelable because a Bundle is
                    // itself Parcelable, and Array<*> is tested before Serializable because every
                    // array is Serializable. A String value reaches the CharSequence branch and is
                    // stored with putCharSequence.
                    when (val value = pair.b) {
                        null -> putString(key, null) // Any nullable type will suffice.

                // Scalars
                        is Boolean -> putBoolean(key, value)

                        is Byte -> putByte(key, value)

                        is Char -> putChar(key, value)

                        is Double -> putDouble(key, value)

                        is Float -> putFloat(key, value)

                        is Int -> putInt(key, value)

                        is Long -> putLong(key, value)

                        is Short -> putShort(key, value)

                // References
                        is Bundle -> putBundle(key, value)

                        is CharSequence -> putCharSequence(key, value)
                        is Parcelable -> putParcelable(key, value)

                // Scalar arrays
                        is BooleanArray -> putBooleanArray(key, value)

                        is ByteArray -> putByteArray(key, value)

                        is CharArray -> putCharArray(key, value)

                        is DoubleArray -> putDoubleArray(key, value)

                        is FloatArray -> putFloatArray(key, value)

                        is IntArray -> putIntArray(key, value)

                        is LongArray -> putLongArray(key, value)

                        is ShortArray -> putShortArray(key, value)

                // Reference arrays
                        is Array<*> -> {
                            // componentType is the array's declared element class, not the class
                            // of its contents. So arrayOf<Any>("x") has Object and is rejected
                            // even though its only element is a String.
                            val componentType = value::class.java.componentType!!
                            @Suppress("UNCHECKED_CAST")
                            when {
                                // Parcelable, String, CharSequence and Serializable are tested in
                                // that order. String comes before CharSequence, so a String array
                                // is stored with putStringArray.
                                Parcelable::class.java.isAssignableFrom(componentType) -> {
                                    putParcelableArray(key, value as Array<Parcelable>)
                                }
                                String::class.java.isAssignableFrom(componentType) -> {
                                    putStringArray(key, value as Array<String>)
                                }
                                CharSequence::class.java.isAssignableFrom(componentType) -> {
                                    putCharSequenceArray(key, value as Array<CharSequence>)
                                }
                                // An array whose element class is Serializable but matched none of
                                // the tests above is stored whole with putSerializable.
                                // Array<Int>, whose elements are Integer, is one example.
                                Serializable::class.java.isAssignableFrom(componentType) -> {
                                    putSerializable(key, value as Serializable)
                                }
                                else -> {
                                    // Example: arrayOf<Any>(1) reports java.lang.Object here.
                                    val valueType = componentType.canonicalName
                                    throw IllegalArgumentException(
                                        "Illegal value array type $valueType for key \"$key\""
                                    )
                                }
                            }
                        }

                // Last resort. Also we must check this after Array<*> as all arrays are serializable.
                        is Serializable -> putSerializable(key, value)

                        is IBinder -> putBinder(key, value)

                        is Size -> p1.a_2.a(this, key, value)

                        is SizeF -> p1.a_2.b(this, key, value)

                        else -> {
                            // Reached for a value matching none of the branches, such as a plain
                            // Any(). The message names its canonical class name.
                            val valueType = value::class.java.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value type $valueType for key \"$key\""
                            )
                        }
                    }
                }
            }

        // Reads each foreign key row from cursor into a d2.c_2 built from the from and to text and
        // the id and seq numbers. Rows are returned in d2.c_2's natural order. The cursor is moved
        // to its end but not closed, so the caller keeps ownership. An empty cursor gives an empty
        // list.
        @JvmStatic
        fun readForeignKeys(cursor: Cursor): List<d2.c_2> {
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")

            val builder = f6.b_2<d2.c_2>(10)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumnIndex)
                val seq = cursor.getInt(seqColumnIndex)
                // Declaring the type as String makes Kotlin check the platform value, so a NULL
                // from or to column throws NullPointerException.
                val from: String = cursor.getString(fromColumnIndex)
                val to: String = cursor.getString(toColumnIndex)
                builder.add(d2.c_2(from, to, id, seq))
            }
            // sorted() returns a new list, so the caller never receives the builder itself.
            return toImmutableOrEmpty(builder).sorted()
        }

        @JvmStatic
        fun readIndexInfo(database: g2.b_2, indexName: String, unique: Boolean): d2.d_2? {
            val query = database.J("PRAGMA index_xinfo(`$indexName`)")
            query.use {
                val columnIndex = it.getColumnIndex("seqno")
                val columnCidIndex = it.getColumnIndex("cid")
                val columnNameIndex = it.getColumnIndex("name")
                val columnDescIndex = it.getColumnIndex("desc")
                if (
                    columnIndex == -1 ||
                        columnCidIndex == -1 ||
                        columnNameIndex == -1 ||
                        columnDescIndex == -1
                ) {
                    return null
                }
                // TreeMap keys by seqno, so columns come out in index position even if rows arrive
                // in another order. A repeated seqno keeps the last row's values.
                val columnNameMap: MutableMap<Int, String> = TreeMap()
                val columnOrderMap: MutableMap<Int, String> = TreeMap()
                while (it.moveToNext()) {
                    val cid = it.getInt(columnCidIndex)
                    // SQLite reports negative cid values for rowid and expression entries rather
                    // than table columns, so those rows are skipped.
                    if (cid < 0) {
                        continue
                    }
                    val seq = it.getInt(columnIndex)
                    val columnName = it.getString(columnNameIndex)
                    // Any positive desc value means DESC; 0 and below give ASC.
                    val order = if (it.getInt(columnDescIndex) > 0) "DESC" else "ASC"
                    columnNameMap[seq] = columnName
                    columnOrderMap[seq] = order
                }
                val columns: List<String> = columnNameMap.values.toList()
                val orders: List<String> = columnOrderMap.values.toList()
                return d2.d_2(indexName, unique, columns, orders)
            }
        }

        // Keeps the keys whose values have both b and c false, in the map's insertion order, then
        // keeps the subset for which l returns true. A null value makes isHidden null, so the !!
        // throws NullPointerException. A result from l that is not a Boolean fails the cast.
        @JvmStatic
        fun java.util.LinkedHashMap<String, V1.i_2?>.filterNotHiddenKeys(l: q6.l_2): java.util.ArrayList<String> {
            val possibleColumns = java.util.LinkedHashMap<String, V1.i_2?>()
            for (entry in this) {
                val columnInfo = entry.value
                val isHidden = columnInfo?.b
                if (!isHidden!! && !columnInfo!!.c) {
                    possibleColumns.put(entry.key, entry.value)
                }
            }

            val usedColumns = java.util.ArrayList<String>()
            for (column in possibleColumns.keys) {
                if (l.invoke(column) as Boolean) usedColumns.add(column)
            }
            return usedColumns
        }

        // Assembles a G2.m_2 from a G2.f_2 builder. G2.d_2 with 0 and 1 and G2.e_2.a are each
        // wrapped by s6.a_2.K, and all five component lists are e6.u_2.a. builder.a, builder.b and
        // builder.c pass through unchanged.
        @JvmStatic
        fun buildLoader(context: Context): G2.m_2 {
            val builder = G2.f_2(context)
            val memoryCache = s6.a_2.K(G2.d_2(builder, 0))
            val diskCache = s6.a_2.K(G2.d_2(builder, 1))
            val callFactory = s6.a_2.K(G2.e_2.a)
            val empty = e6.u_2.a
            val components = G2.b_2(empty, empty, empty, empty, empty)
            return G2.m_2(builder.a, builder.b, memoryCache, diskCache, callFactory, components, builder.c)
        }

        // Looks for an emoji font content provider that answers the LOAD_EMOJI_FONT intent and
        // returns a J1.t_2 config for it. It returns null when no provider qualifies or its
        // package cannot be found.
        @JvmStatic
        fun createEmojiFontConfig(context: Context): J1.t_2? {
            // SDK 28 and up use J1.c_2; older levels use s5.b_2. Both are built with 3, and the
            // chosen helper supplies the package's signatures below.
            val signatureHelper: s5.b_2 = if (Build.VERSION.SDK_INT >= 28) J1.c_2(3) else s5.b_2(3)
            val packageManager = context.packageManager
            u2.s_2.p("Package manager required to locate emoji font provider", packageManager)
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var provider: ProviderInfo? = null
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // Only system-installed providers are accepted
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    // The first system provider found wins, and later matches are not examined.
                    provider = info
                    break
                }
            }
            val fontRequest: F0.o_2? =
                if (provider != null) {
                    try {
                        val authority = provider.authority
                        val packageName = provider.packageName
                        val signatures = signatureHelper.p(packageManager, packageName)
                        val certificates = ArrayList<ByteArray>()
                        for (signature in signatures) {
                            certificates.add(signature.toByteArray())
                        }
                        // All signature bytes go into one inner list, and that list is wrapped in
                        // a one-element list, so the package's certificates form a single set.
                        F0.o_2(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates))
                    } catch (e: PackageManager.NameNotFoundException) {
                        // A package that cannot be found is logged with Log.wtf, and the config
                        // becomes null instead of the exception propagating.
                        Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                        null
                    }
                } else {
                    null
                }
            return if (fontRequest != null) J1.t_2(J1.s_2(context, fontRequest)) else null
        }

        // Draws a selection-handle bitmap with sides of 2 * ceil(radius). It draws into a cached
        // image in c_2.c, with its canvas in c_2.d and draw scope in c_2.e, and returns that
        // cached image. Each call therefore redraws an object earlier callers may still hold.
        // Example: radius 10.3 gives ceil 11 and size 22.
        @JvmStatic
        fun createHandleBitmap(density: f0.c_2, radius: Float): i0.g_2 {
            val size = ceil(radius.toDouble()).toFloat().toInt() * 2
            var image = c_2.c
            var canvas = c_2.d
            var drawScope = c_2.e
            // Reuse the cached bitmap while it is large enough
            if (image == null || canvas == null || size > image.a.width || size > image.a.height) {
                image = K.f(size, size, 1)
                c_2.c = image
                canvas = K.a(image)
                c_2.d = canvas
            }
            if (drawScope == null) {
                drawScope = k0.b_2()
                c_2.e = drawScope
            }
            val layoutDirection = density.a.layoutDirection
            val bitmap = image.a
            val imageSize = E4.b_2.p(bitmap.width.toFloat(), bitmap.height.toFloat())
            // The shared draw scope's four params are swapped for this bitmap and restored at the
            // end. The scope therefore keeps its earlier density, direction, canvas and size for
            // other users of c_2.e.
            val params = drawScope.a
            val oldDensity = params.a
            val oldLayoutDirection = params.b
            val oldCanvas = params.c
            val oldSize = params.d
            params.a = density
            params.b = layoutDirection
            params.c = canvas
            params.d = imageSize
            // The three draw calls run between canvas.n() and canvas.m(). The first covers the
            // scope's full size with u_2.b, and the other two share one K.d color and use radius
            // for their size and position.
            canvas.n()
            k0.d_2.o(drawScope, u_2.b, drawScope.d(), 0.0f, 58)
            k0.d_2.o(drawScope, K.d(4278190080L), E4.b_2.p(radius, radius), 0.0f, 120)
            k0.d_2.D(drawScope, K.d(4278190080L), radius, u3.a_2.g(radius, radius), null, 120)
            canvas.m()
            params.a = oldDensity
            params.b = oldLayoutDirection
            params.c = oldCanvas
            params.d = oldSize
            return image
        }

        // Example: table users and type UPDATE give room_table_modification_trigger_users_UPDATE
        // wrapped in backtick characters. The quotes are part of the returned string, so it can be
        // placed straight into SQL as a quoted name.
        @JvmStatic
        fun triggerName(tableName: String, triggerType: String): String {
            return "`room_table_modification_trigger_${tableName}_$triggerType`"
        }

        // Shows a one-button notice with name inserted into its text until its OK action acts on
        // the dismissed flag. The flag is recreated only when impl.G() returns m_2.a, so a new
        // name alone does not bring the notice back.
        @JvmStatic
        fun AlertGroupNoticeDialog(name: String?, composer: n_2, changed: Int) {
            val impl = composer as r
            impl.T(1647848881)
            // When bits 1-3 of changed are 0, the name slot becomes 4 if impl.f(name) is true and
            // 2 otherwise. The 0xb mask keeps bits 0, 1 and 3, and equals 2 when bit 1 is set and
            // bits 0 and 3 are clear, as with slot value 2. Only then, and with impl.x() true, is
            // the body skipped through impl.L().
            if (((if ((changed and 0xe) == 0) (if (impl.f(name)) 4 else 2) or changed else changed) and 0xb) == 2 &&
                impl.x()
            ) {
                impl.L()
            } else {
                impl.R(486529611)
                // impl.G() yields either an object from an earlier pass or the m_2.a marker. Only
                // on the marker is a new false flag made with e_2.N and handed to impl.b0, so a
                // dismissal stored in an existing flag persists.
                var dismissedValue = impl.G()
                val empty = m_2.a
                if (dismissedValue === empty) {
                    dismissedValue = e_2.N(false, X_2.p)
                    impl.b0(dismissedValue)
                }
                val dismissed = dismissedValue as d0_2
                impl.p(false)
                if (!(dismissed.value as Boolean)) {
                    // name!! throws NullPointerException for a null name while the notice is
                    // showing. A null name passes once the notice is dismissed.
                    val message = m0_2.X(2131951831, arrayOf<Any?>(name!!), impl)
                    val okText = m0_2.Y(impl, 2131952148)
                    impl.R(486537601)
                    var dismissValue = impl.G()
                    if (dismissValue === empty) {
                        dismissValue = B.l_2(dismissed, 18)
                        impl.b0(dismissValue)
                    }
                    val dismiss = dismissValue as q6.a_2
                    impl.p(false)
                    c_2.F(null, message, false, j(okText, dismiss), null, impl, 0)
                }
            }
            // When impl.r() is non-null, its d field gets an e8.j built from name and the caller's
            // original changed, not the computed bits.
            impl.r()?.d = e8.j(name, changed, 1)
        }

        // Confirmation dialog for switching to group. Its confirm and cancel actions wrap
        // onConfirm and onCancel together with the dismissed flag. Slots are group in bits 1-3,
        // onConfirm in 4-6 and onCancel in 7-9. 0x2db keeps bit 0 and two bits of each slot, and
        // 146 = 2+16+128 is what slot values 2, 16 and 128 give with bit 0 clear.
        @JvmStatic
        fun AlertGroupSwitchDialog(group: J7.a_2, onConfirm: o_2, onCancel: o_2, composer: n_2, changed: Int) {
            val impl = composer as r
            impl.T(647422969)
            var dirty = if ((changed and 0xe) == 0) (if (impl.f(group)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.h(onConfirm)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.h(onCancel)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && impl.x()) {
                impl.L()
            } else {
                impl.R(-1744573685)
                val groupChanged = (dirty and 0xe) == 4
                var dismissedValue = impl.G()
                val empty = m_2.a
                // A group slot of 4 forces a fresh false flag, so a dialog dismissed for one group
                // shows again once that slot reports a change.
                if (groupChanged || dismissedValue === empty) {
                    dismissedValue = e_2.N(false, X_2.p)
                    impl.b0(dismissedValue)
                }
                val dismissed: Y0_2 = dismissedValue as d0_2
                impl.p(false)
                if (!(dismissed.value as Boolean)) {
                    val title = b_2.c(-2082304154, u0_2(25, group), impl)
                    val confirmText = m0_2.Y(impl, 2131951650)
                    impl.R(-1744535650)
                    // The confirm action is rebuilt when onConfirm's slot reads 32 or
                    // impl.f(dismissed) is true, so it wraps the current callback and flag.
                    val confirmChanged = ((dirty and 0x70) == 32) or impl.f(dismissed)
                    var confirmValue = impl.G()
                    if (confirmChanged || confirmValue === empty) {
                        confirmValue = k_2(onConfirm, 28, dismissed)
                        impl.b0(confirmValue)
                    }
                    val confirmAction = confirmValue as q6.a_2
                    impl.p(false)
                    val confirmButton = j(confirmText, confirmAction)
                    val cancelText = m0_2.Y(impl, 2131951789)
                    impl.R(-1744531325)
                    // Same rule for cancel, with its slot value 256 in bits 7-9.
                    val cancelChanged = impl.f(dismissed) or ((dirty and 0x380) == 256)
                    var cancelValue = impl.G()
                    if (cancelChanged || cancelValue === empty) {
                        cancelValue = k_2(onCancel, 29, dismissed)
                        impl.b0(cancelValue)
                    }
                    val cancelAction = cancelValue as q6.a_2
                    impl.p(false)
                    c_2.G(title, false, confirmButton, j(cancelText, cancelAction), impl, 54)
                }
            }
            impl.r()?.d = g_2(group, onConfirm, onCancel, changed, 14)
        }

        // Same structure as AlertGroupSwitchDialog, but with a fixed title, a text naming
        // group.name, and decline in place of cancel. l8.r wraps onConfirm with 0 and onDecline
        // with 1, each along with the dismissed flag.
        @JvmStatic
        fun AlertGroupActionDialog(group: J7.a_2, onConfirm: o_2, onDecline: p_2, composer: n_2, changed: Int) {
            val impl = composer as r
            impl.T(1085278380)
            var dirty = if ((changed and 0xe) == 0) (if (impl.f(group)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.h(onConfirm)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.h(onDecline)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && impl.x()) {
                impl.L()
            } else {
                impl.R(1006554302)
                val groupChanged = (dirty and 0xe) == 4
                var dismissedValue = impl.G()
                val empty = m_2.a
                // As in the switch dialog, a group slot of 4 recreates the flag as false.
                if (groupChanged || dismissedValue === empty) {
                    dismissedValue = e_2.N(false, X_2.p)
                    impl.b0(dismissedValue)
                }
                val dismissed: Y0_2 = dismissedValue as d0_2
                impl.p(false)
                if (!(dismissed.value as Boolean)) {
                    val title = m0_2.Y(impl, 2131951689)
                    val text = m0_2.X(2131951885, arrayOf<Any?>(group.name), impl)
                    val confirmText = m0_2.Y(impl, 2131952321)
                    impl.R(1006564278)
                    val confirmChanged = ((dirty and 0x70) == 32) or impl.f(dismissed)
                    var confirmValue = impl.G()
                    if (confirmChanged || confirmValue === empty) {
                        confirmValue = l8.r(onConfirm, 0, dismissed)
                        impl.b0(confirmValue)
                    }
                    val confirmAction = confirmValue as q6.a_2
                    impl.p(false)
                    val confirmButton = j(confirmText, confirmAction)
                    val declineText = m0_2.Y(impl, 2131952123)
                    impl.R(1006567573)
                    val declineChanged = ((dirty and 0x380) == 256) or impl.f(dismissed)
                    var declineValue = impl.G()
                    if (declineChanged || declineValue === empty) {
                        declineValue = l8.r(onDecline, 1, dismissed)
                        impl.b0(declineValue)
                    }
                    val declineAction = declineValue as q6.a_2
                    impl.p(false)
                    c_2.D(null, title, text, false, confirmButton, j(declineText, declineAction), impl, 0, 9)
                }
            }
            impl.r()?.d = g_2(group, onConfirm, onDecline, changed, 15)
        }

        // One-button message with fixed text. With no parameters there are no slots, so the body
        // is skipped only when changed is 0 and impl.x() is true. The dismissed flag is made only
        // on the m_2.a marker, so once dismissed the message stays hidden while impl.G() keeps
        // returning that flag.
        @JvmStatic
        fun InfoDialog(composer: n_2, changed: Int) {
            val impl = composer as r
            impl.T(-1817211926)
            if (changed == 0 && impl.x()) {
                impl.L()
            } else {
                impl.R(1505060085)
                var dismissedValue = impl.G()
                val empty = m_2.a
                if (dismissedValue === empty) {
                    dismissedValue = e_2.N(false, X_2.p)
                    impl.b0(dismissedValue)
                }
                val dismissed = dismissedValue as d0_2
                impl.p(false)
                if (!(dismissed.value as Boolean)) {
                    val message = m0_2.Y(impl, 2131951905)
                    val okText = m0_2.Y(impl, 2131952148)
                    impl.R(1505067723)
                    var dismissValue = impl.G()
                    if (dismissValue === empty) {
                        dismissValue = B.l_2(dismissed, 19)
                        impl.b0(dismissValue)
                    }
                    val dismiss = dismissValue as q6.a_2
                    impl.p(false)
                    c_2.F(null, message, false, j(okText, dismiss), null, impl, 0)
                }
            }
            impl.r()?.d = T7.b_2(changed, 2)
        }

        // Three-button dialog about the missing position for group, with group.name in its text.
        // It holds no dismissed flag: it shows whenever the caller composes it, and each button
        // only runs its wrapped callback. Slots are group 1-3, onOpenSettings 4-6,
        // onRequestPosition 7-9 and onDismiss 10-12. 0x16db with 1170 = 2+16+128+1024 is the
        // four-slot skip test.
        @JvmStatic
        fun NeedPositionDialog(
            group: J7.a_2,
            onOpenSettings: k_2,
            onRequestPosition: k_2,
            onDismiss: p_2,
            composer: n_2,
            changed: Int,
        ) {
            val impl = composer as r
            impl.T(2047947203)
            var dirty = if ((changed and 0xe) == 0) (if (impl.f(group)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.h(onOpenSettings)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.h(onRequestPosition)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.h(onDismiss)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && impl.x()) {
                impl.L()
            } else {
                val title = m0_2.Y(impl, 2131952184)
                val text = m0_2.X(2131952183, arrayOf<Any?>(group.name), impl)
                val firstText = m0_2.Y(impl, 2131952182)
                impl.R(-1924111038)
                // Each button action is rebuilt only on the m_2.a marker or when its callback's
                // slot reads the true value: 32, 256 or 2048.
                val firstChanged = (dirty and 0x70) == 32
                var firstValue = impl.G()
                val empty = m_2.a
                if (firstChanged || firstValue === empty) {
                    firstValue = t_2(23, onOpenSettings)
                    impl.b0(firstValue)
                }
                val firstAction = firstValue as q6.a_2
                impl.p(false)
                val firstButton = j(firstText, firstAction)
                val secondText = m0_2.Y(impl, 2131952181)
                impl.R(-1924106748)
                val secondChanged = (dirty and 0x380) == 256
                var secondValue = impl.G()
                if (secondChanged || secondValue === empty) {
                    secondValue = t_2(24, onRequestPosition)
                    impl.b0(secondValue)
                }
                val secondAction = secondValue as q6.a_2
                impl.p(false)
                val secondButton = j(secondText, secondAction)
                val dismissText = m0_2.Y(impl, 2131952185)
                impl.R(-1924102666)
                val dismissChanged = (dirty and 0x1c00) == 2048
                var dismissValue = impl.G()
                if (dismissChanged || dismissValue === empty) {
                    dismissValue = t_2(25, onDismiss)
                    impl.b0(dismissValue)
                }
                val dismissAction = dismissValue as q6.a_2
                impl.p(false)
                c_2.E(null, title, text, false, firstButton, secondButton, j(dismissText, dismissAction), impl, 0)
            }
            impl.r()?.d = A_2(group, onOpenSettings, onRequestPosition, onDismiss, changed, 7)
        }

        // Status card with a title and a colored dot beside a label. active takes precedence:
        // active true gives the first color and label even when paused is also true. paused alone
        // gives the second, and neither gives the third. Slots are active in bits 1-3 and paused
        // in 4-6, with 0x5b equal to 18 = 2+16 as the skip test.
        @JvmStatic
        fun StatusSection(active: Boolean, paused: Boolean, composer: n_2, changed: Int) {
            val impl = composer as r
            impl.T(-1327314334)
            val dirty = if ((changed and 0xe) == 0) (if (impl.g(active)) 4 else 2) or changed else changed
            if (((if ((changed and 0x70) == 0) dirty or (if (impl.g(paused)) 32 else 16) else dirty) and 0x5b) == 18 &&
                impl.x()
            ) {
                impl.L()
            } else {
                val root = c0.n_2.a
                val columnModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.a,
                        E4.b_2.y(impl, 2131034164),
                        K.a,
                    ),
                    10f,
                    0.0f,
                    2,
                )
                val columnPolicy = w_2.a(A.k_2.c, c0.b_2.w, impl, 0)
                val columnHash = impl.P_3
                val columnLocals = impl.m()
                val columnMaterialized = c0.a_2.d(impl, columnModifier)
                val nodeFactory = i_2.b
                // Node pattern used throughout: impl.V(), then impl.l(nodeFactory) when impl.O is
                // true or impl.e0() otherwise. Next, e_2.U stores the policy, locals and modifier
                // under i_2.e, i_2.d and i_2.c. The hash goes through i_2.f only when impl.O is
                // true or impl.G() differs from it. The node stays open until its matching
                // impl.p(true).
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, columnPolicy, i_2.e)
                e_2.U(impl, columnLocals, i_2.d)
                if (impl.O || impl.G() != columnHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(columnHash, impl, columnHash, i_2.f)
                }
                e_2.U(impl, columnMaterialized, i_2.c)
                val title = m0_2.Y(impl, 2131952252)
                val padding = 20f
                E4.b_2.n(
                    title, androidx.compose.foundation.layout.b_2.k(root, padding, padding, 0.0f, 0.0f, 12), 0L, 0, null,
                    c_2.j0(0L, null, impl, 3), 0L, 0, 0, null, impl, 0, 988,
                )
                val centerVertically = c0.b_2.u
                val rowModifier = androidx.compose.foundation.layout.b_2.k(root, padding, 4f, 0.0f, 0.0f, 12)
                val rowPolicy = A.d0_2.a(A.k_2.a, centerVertically, impl, 48)
                val rowHash = impl.P_3
                val rowLocals = impl.m()
                val rowMaterialized = c0.a_2.d(impl, rowModifier)
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, rowPolicy, i_2.e)
                e_2.U(impl, rowLocals, i_2.d)
                if (impl.O || impl.G() != rowHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(rowHash, impl, rowHash, i_2.f)
                }
                e_2.U(impl, rowMaterialized, i_2.c)
                val status: j
                if (active) {
                    impl.R(1876002994)
                    val color = E4.b_2.y(impl, 2131034921)
                    val colorValue = u_2(color)
                    val label = m0_2.Y(impl, 2131951897)
                    status = j(colorValue, label)
                    impl.p(false)
                } else if (paused) {
                    impl.R(1876006605)
                    val color = E4.b_2.y(impl, 2131034236)
                    val colorValue = u_2(color)
                    val label = m0_2.Y(impl, 2131951690)
                    status = j(colorValue, label)
                    impl.p(false)
                } else {
                    impl.R(1876009839)
                    val color = E4.b_2.y(impl, 2131034912)
                    val colorValue = u_2(color)
                    val label = m0_2.Y(impl, 2131952130)
                    status = j(colorValue, label)
                    impl.p(false)
                }
                // status pairs a u_2 color with a String, so both are cast back from j's a and b.
                val statusColor = (status.a as u_2).a
                val statusText = status.b as String
                val dotModifier = androidx.compose.foundation.layout.c_2.h(root, 12f)
                val top = c0.b_2.t
                val alignedDot = androidx.compose.foundation.layout.b_2.e(dotModifier.l(VerticalAlignElement(top)), 1f)
                impl.R(1876018654)
                // The dot's draw lambda is rebuilt when impl.e(statusColor) is true, so a status
                // change that switches the color also replaces the lambda that draws it.
                val colorChanged = impl.e(statusColor)
                var drawValue = impl.G()
                if (colorChanged || drawValue === m_2.a) {
                    drawValue = d_2(2, statusColor)
                    impl.b0(drawValue)
                }
                val onDraw = drawValue as q6.l_2
                impl.p(false)
                u0.e_2.a(alignedDot, onDraw, impl, 0)
                E4.b_2.n(
                    statusText, androidx.compose.foundation.layout.b_2.k(root, 8f, 0.0f, 0.0f, padding, 6), 0L, 0,
                    null, c_2.j0(0L, J0.A_2.p, impl, 1), 0L, 0, 0, null, impl, 48, 988,
                )
                // The first call closes the row and the second closes the column opened at the
                // top.
                impl.p(true)
                impl.p(true)
            }
            impl.r()?.d = s_2(changed, active, paused)
        }

        // Header built by t2.y_2.j with a fixed drawable and a lambda from A.t_2 carrying
        // onEditClick and name. Slots are name in bits 1-3 and onEditClick in 4-6, with 0x5b equal
        // to 18 as the skip test.
        @JvmStatic
        fun ProfileHeader(name: String?, onEditClick: l8.e_2, composer: n_2, changed: Int) {
            val impl = composer as r
            impl.T(-1788267320)
            val dirty = if ((changed and 0xe) == 0) (if (impl.f(name)) 4 else 2) or changed else changed
            if (((if ((changed and 0x70) == 0) dirty or (if (impl.h(onEditClick)) 32 else 16) else dirty) and 0x5b) ==
                18 && impl.x()
            ) {
                impl.L()
            } else {
                t2.y_2.j(2131165408, 0L, b_2.c(-2144604474, A.t_2(onEditClick, 13, name), impl), impl, 390)
            }
            impl.r()?.d = C.w_2(changed, 15, name, onEditClick)
        }

        // Stacks ProfileHeader and StatusSection in one column, plus ClickableInfoCard when
        // showLocation is true. Seven three-bit slots fill bits 1-21. The skip test is 0x2db6db
        // equal to 599186, which is 2+16+128+1024+8192+65536+524288.
        @JvmStatic
        fun ProfileSection(
            name: String?,
            onNameClick: l8.e_2,
            active: Boolean,
            paused: Boolean,
            showLocation: Boolean,
            locationText: String?,
            onLocationClick: l8.e_2,
            composer: n_2,
            changed: Int,
        ) {
            val impl = composer as r
            impl.T(-586323029)
            var dirty = if ((changed and 0xe) == 0) (if (impl.f(name)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.h(onNameClick)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.g(active)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.g(paused)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (impl.g(showLocation)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (impl.f(locationText)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onLocationClick)) 1048576 else 524288)
            }
            if ((0x2db6db and dirty) == 599186 && impl.x()) {
                impl.L()
            } else {
                val root = c0.n_2.a
                val columnPolicy = w_2.a(A.k_2.c, c0.b_2.w, impl, 0)
                val columnHash = impl.P_3
                val columnLocals = impl.m()
                val columnMaterialized = c0.a_2.d(impl, root)
                val nodeFactory = i_2.b
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, columnPolicy, i_2.e)
                e_2.U(impl, columnLocals, i_2.d)
                if (impl.O || impl.G() != columnHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(columnHash, impl, columnHash, i_2.f)
                }
                e_2.U(impl, columnMaterialized, i_2.c)
                // Children get their slots by shifting. dirty and 0x7e passes name and onNameClick
                // as they are. (dirty shr 6) moves active from bits 7-9 to 1-3 and paused from
                // 10-12 to 4-6. (dirty shr 15) moves locationText from 16-18 to 1-3 and
                // onLocationClick from 19-21 to 4-6. The 0x7e mask clears bit 0 each time.
                ProfileHeader(name, onNameClick, impl, dirty and 0x7e)
                StatusSection(active, paused, impl, (dirty shr 6) and 0x7e)
                // impl.R(457289105) and impl.p(false) run whether showLocation is true or false,
                // so only the card's presence inside them changes.
                impl.R(457289105)
                if (showLocation) {
                    ClickableInfoCard(locationText, onLocationClick, impl, (dirty shr 15) and 0x7e)
                }
                impl.p(false)
                impl.p(true)
            }
            impl.r()?.d = l8.t_2(name, onNameClick, active, paused, showLocation, locationText, onLocationClick, changed)
        }

        // group.type must name an AlertGroupType constant, because valueOf throws
        // IllegalArgumentException otherwise. OneWayInfo gets its own icon and every other type
        // shares the second one.
        @JvmStatic
        fun AlertGroupRow(group: J7.a_2, availableAgents: Int, onCheckedChange: q6.l_2, composer: n_2, changed: Int) {
            val impl = composer as r
            impl.T(1389854414)
            // Slots are group in bits 1-3, availableAgents in 4-6 through impl.d, and
            // onCheckedChange in 7-9, with 0x2db equal to 146 as the skip test.
            var dirty = if ((changed and 0xe) == 0) (if (impl.f(group)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.d(availableAgents)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.h(onCheckedChange)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && impl.x()) {
                impl.L()
            } else {
                val top = c0.b_2.t
                val root = c0.n_2.a
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val rowModifier = androidx.compose.foundation.layout.b_2.i(fillWidth, 20f, 0.0f, 2)
                val rowPolicy = A.d0_2.a(A.k_2.a, top, impl, 48)
                val rowHash = impl.P_3
                val rowLocals = impl.m()
                val rowMaterialized = c0.a_2.d(impl, rowModifier)
                val nodeFactory = i_2.b
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, rowPolicy, i_2.e)
                e_2.U(impl, rowLocals, i_2.d)
                if (impl.O || impl.G() != rowHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(rowHash, impl, rowHash, i_2.f)
                }
                e_2.U(impl, rowMaterialized, i_2.c)
                val name = group.name
                val type = group.type
                t2.y_2.i(
                    if (AlertGroupType.valueOf(type) == AlertGroupType.OneWayInfo) 2131165379 else 2131165357,
                    null, null, null, impl, 0, 14,
                )
                val arrangement = A.h_2(4f)
                val columnModifier = androidx.compose.foundation.layout.b_2.k(fillWidth, 5f, 2f, 8f, 0.0f, 8)
                val columnPolicy = w_2.a(arrangement, c0.b_2.w, impl, 6)
                val columnHash = impl.P_3
                val columnLocals = impl.m()
                val columnMaterialized = c0.a_2.d(impl, columnModifier)
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, columnPolicy, i_2.e)
                e_2.U(impl, columnLocals, i_2.d)
                if (impl.O || impl.G() != columnHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(columnHash, impl, columnHash, i_2.f)
                }
                e_2.U(impl, columnMaterialized, i_2.c)
                // The title formats group.name and the agent count into one resource string.
                val title = m0_2.X(2131951663, arrayOf<Any?>(name, availableAgents), impl)
                val bold = J0.A_2.p
                E4.b_2.n(title, null, 0L, 0, null, c_2.j0(0L, bold, impl, 1), 0L, 0, 0, null, impl, 0, 990)
                impl.R(1667443197)
                val typeLabel: String
                // Only these five type strings get a label. Any other string gets "" and still
                // runs its own impl.R/impl.p pair.
                when (type) {
                    "OnCall" -> {
                        impl.R(-1395881575)
                        typeLabel = m0_2.Y(impl, 2131952227)
                        impl.p(false)
                    }
                    "Radial" -> {
                        impl.R(-1395878987)
                        typeLabel = m0_2.Y(impl, 2131952175)
                        impl.p(false)
                    }
                    "OneWayInfo" -> {
                        impl.R(-1395889321)
                        typeLabel = m0_2.Y(impl, 2131951880)
                        impl.p(false)
                    }
                    "Positioned" -> {
                        impl.R(-1395884167)
                        typeLabel = m0_2.Y(impl, 2131952165)
                        impl.p(false)
                    }
                    "Draft" -> {
                        impl.R(-1395886825)
                        typeLabel = m0_2.Y(impl, 2131952152)
                        impl.p(false)
                    }
                    else -> {
                        impl.R(-322522317)
                        impl.p(false)
                        typeLabel = ""
                    }
                }
                impl.p(false)
                E4.b_2.n(
                    typeLabel, null, 0L, 0, null, c_2.j0(E4.b_2.y(impl, 2131034235), bold, impl, 0), 0L, 0, 0, null,
                    impl, 0, 990,
                )
                impl.p(true)
                val checkedColor = E4.b_2.y(impl, 2131034236)
                // Both color arguments are the same checkedColor.
                val colors = w3.e_2.u(checkedColor, checkedColor, impl, 1020)
                val switchModifier = androidx.compose.foundation.layout.b_2.e(root, -6f)
                // group.available is the checked value. (dirty shr 3) and 0x70 moves onCheckedChange's
                // slot from bits 7-9 to the switch's bits 4-6.
                L0_2.a(group.available, onCheckedChange, switchModifier, false, null, colors, impl,
                    ((dirty shr 3) and 0x70) or 0x180, 24)
                impl.p(true)
            }
            impl.r()?.d = B.i_2(group, availableAgents, onCheckedChange, changed, 2)
        }

        // There is no skip test, so the body always runs. Each group takes the agent count from
        // the first response whose alertGroupName equals group.name, or 0 when none matches. Later
        // responses with the same name are ignored.
        @JvmStatic
        fun AlertGroupsSection(
            alertGroups: List<J7.a_2>,
            availableAgents: List<AvailableAgentsResponse>,
            onSwitchClicked: i0_2,
            composer: n_2,
            changed: Int,
        ) {
            val impl = composer as r
            impl.T(-1779388373)
            val root = c0.n_2.a
            val background = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.c_2.a,
                E4.b_2.y(impl, 2131034164),
                K.a,
            )
            val padding = 20f
            val columnModifier = androidx.compose.foundation.layout.b_2.h(background, 10f, padding)
            val columnPolicy = w_2.a(A.k_2.c, c0.b_2.w, impl, 0)
            val columnHash = impl.P_3
            val columnLocals = impl.m()
            val columnMaterialized = c0.a_2.d(impl, columnModifier)
            val nodeFactory = i_2.b
            impl.V()
            if (impl.O) impl.l(nodeFactory) else impl.e0()
            e_2.U(impl, columnPolicy, i_2.e)
            e_2.U(impl, columnLocals, i_2.d)
            if (impl.O || impl.G() != columnHash) {
                org.koin.androidx.fragment.dsl.a_2.j(columnHash, impl, columnHash, i_2.f)
            }
            e_2.U(impl, columnMaterialized, i_2.c)
            E4.b_2.n(
                m0_2.Y(impl, 2131952326), androidx.compose.foundation.layout.b_2.k(root, padding, 0.0f, padding, padding, 2),
                0L, 0, null, c_2.j0(0L, J0.A_2.p, impl, 1), 0L, 0, 0, null, impl, 48, 988,
            )
            impl.R(-1796073257)
            // Each group runs its own impl.R(1471522941)/impl.p(false) pair inside the outer pair,
            // so the same key repeats once per group.
            for (group in alertGroups) {
                val response = availableAgents.firstOrNull { it.alertGroupName == group.name }
                val agents = response?.availableAgents ?: 0
                impl.R(1471522941)
                // onSwitchClicked sits in bits 7-9 of changed. A slot of 0x180 skips impl.f
                // because 0x180 xor 0x180 is 0. A slot of 0 gives 0x180, above 256, so impl.f
                // decides. A slot whose 0x180 bits read 256 counts as changed without asking.
                // impl.f(group) is ORed in, so a change in either rebuilds the toggle.
                val toggleChanged =
                    ((((changed and 0x380) xor 0x180) > 256 && impl.f(onSwitchClicked)) || (changed and 0x180) == 256) or
                        impl.f(group)
                var toggleValue = impl.G()
                if (toggleChanged || toggleValue === m_2.a) {
                    toggleValue = B_2(onSwitchClicked, 15, group)
                    impl.b0(toggleValue)
                }
                val onToggle = toggleValue as q6.l_2
                impl.p(false)
                // Passing 0 as changed leaves every slot of AlertGroupRow to its own checks.
                AlertGroupRow(group, agents, onToggle, impl, 0)
            }
            impl.p(false)
            impl.p(true)
            impl.r()?.d = g_2(alertGroups, availableAgents, onSwitchClicked, changed, 13)
        }

        @JvmStatic
        fun AlertGroupsContent(
            onHeaderClick: l8.e_2,
            alertGroups: List<J7.a_2>,
            availableAgents: List<AvailableAgentsResponse>,
            onSwitchClicked: i0_2,
            composer: n_2,
            changed: Int,
        ) {
            val impl = composer as r
            impl.T(1040003840)
            val root = c0.n_2.a
            val columnPolicy = w_2.a(A.k_2.c, c0.b_2.w, impl, 0)
            val columnHash = impl.P_3
            val columnLocals = impl.m()
            val columnMaterialized = c0.a_2.d(impl, root)
            val nodeFactory = i_2.b
            impl.V()
            if (impl.O) impl.l(nodeFactory) else impl.e0()
            e_2.U(impl, columnPolicy, i_2.e)
            e_2.U(impl, columnLocals, i_2.d)
            if (impl.O || impl.G() != columnHash) {
                org.koin.androidx.fragment.dsl.a_2.j(columnHash, impl, columnHash, i_2.f)
            }
            e_2.U(impl, columnMaterialized, i_2.c)
            // changed and 0xe passes onHeaderClick's slot through unchanged.
            F3.e_2.c(onHeaderClick, impl, changed and 0xe)
            // (changed shr 3) and 0x380 moves onSwitchClicked from bits 10-12 here to bits 7-9,
            // its slot in AlertGroupsSection. 0x48 sets bits 3 and 6, and the two list slots carry
            // nothing from changed.
            AlertGroupsSection(alertGroups, availableAgents, onSwitchClicked, impl, ((changed shr 3) and 0x380) or 0x48)
            impl.p(true)
            impl.r()?.d = A_2(onHeaderClick, alertGroups, availableAgents, onSwitchClicked, changed, 5)
        }

        // Placeholder showing state.a through F3.e_2.O as an image above a title and message whose
        // resource ids are state.b and state.c. Its one slot, state, is in bits 1-3, with 0xb
        // equal to 2 as the skip test.
        @JvmStatic
        fun EmptyState(state: v7.a_2, composer: n_2, changed: Int) {
            val impl = composer as r
            impl.T(-1634833293)
            if (((if ((changed and 0xe) == 0) (if (impl.f(state)) 4 else 2) or changed else changed) and 0xb) == 2 &&
                impl.x()
            ) {
                impl.L()
            } else {
                val root = c0.n_2.a
                val fillSize = androidx.compose.foundation.layout.c_2.c
                val padding = 8f
                val boxModifier = androidx.compose.foundation.layout.b_2.i(fillSize, padding, 0.0f, 2)
                val boxPolicy = A.p_2.e(c0.b_2.o, false)
                val boxHash = impl.P_3
                val boxLocals = impl.m()
                val boxMaterialized = c0.a_2.d(impl, boxModifier)
                val nodeFactory = i_2.b
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, boxPolicy, i_2.e)
                e_2.U(impl, boxLocals, i_2.d)
                if (impl.O || impl.G() != boxHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(boxHash, impl, boxHash, i_2.f)
                }
                e_2.U(impl, boxMaterialized, i_2.c)
                val columnModifier = androidx.compose.foundation.layout.b_2.i(root, padding, 0.0f, 2)
                val columnPolicy = w_2.a(A.k_2.c, c0.b_2.w, impl, 0)
                val columnHash = impl.P_3
                val columnLocals = impl.m()
                val columnMaterialized = c0.a_2.d(impl, columnModifier)
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, columnPolicy, i_2.e)
                e_2.U(impl, columnLocals, i_2.d)
                if (impl.O || impl.G() != columnHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(columnHash, impl, columnHash, i_2.f)
                }
                e_2.U(impl, columnMaterialized, i_2.c)
                val imageModifier = androidx.compose.foundation.layout.c_2.b(u2.s_2.i(root, 0.5f), 70f)
                val centerHorizontally = c0.b_2.x
                val alignedImage = imageModifier.l(HorizontalAlignElement(centerHorizontally))
                M_2.a(F3.e_2.O(state.a, impl, 0), alignedImage, E4.b_2.y(impl, 2131034242), impl, 56)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val textPadding = 4f
                val titleModifier = androidx.compose.foundation.layout.b_2.i(fillWidth, 0.0f, textPadding, 1)
                val title = m0_2.Y(impl, state.b)
                val titleStyle = c_2.S(impl)
                p1_2.b(
                    title, titleModifier, E4.b_2.y(impl, 2131034235), 0L, null, null, null, 0L, null, O0.h_2(3), 0L, 0,
                    false, 0, 0, null, titleStyle, impl, 48, 0, 65016,
                )
                val messageModifier = androidx.compose.foundation.layout.b_2.i(fillWidth, 0.0f, textPadding, 1)
                p1_2.b(
                    m0_2.Y(impl, state.c), messageModifier, E4.b_2.y(impl, 2131034235), 0L, null, null, null, 0L, null,
                    O0.h_2(3), 0L, 0, false, 0, 0, null, null, impl, 48, 0, 130552,
                )
                impl.p(true)
                impl.p(true)
            }
            impl.r()?.d = A.m_2(state, changed, 16)
        }

        @JvmStatic
        fun AssignmentList(
            assignmentDistances: List<*>,
            onClickAction: q6.l_2,
            onAcceptAssignmentClicked: q6.l_2,
            onDenyAssignmentClicked: q6.l_2,
            pullRefreshState: M.o_2,
            refreshing: Boolean,
            emptyState: v7.a_2,
            composer: n_2,
            changed: Int,
        ) {
            val impl = composer as r
            impl.T(441877358)
            val root = c0.n_2.a
            val refreshModifier = C2.f_2.N(androidx.compose.foundation.layout.c_2.c, pullRefreshState)
            impl.R(-331880953)
            // The same isEmpty test picks the extra v4.h_2 modifier, the box policy and the
            // content below, so all three agree within one pass.
            val scrollModifier = if (assignmentDistances.isEmpty()) v4.h_2.f(root, v4.h_2.e(impl)) else root
            impl.p(false)
            val boxModifier = refreshModifier.l(scrollModifier)
            val boxPolicy = A.p_2.e(if (assignmentDistances.isEmpty()) c0.b_2.o else c0.b_2.a, false)
            val boxHash = impl.P_3
            val boxLocals = impl.m()
            val boxMaterialized = c0.a_2.d(impl, boxModifier)
            val nodeFactory = i_2.b
            impl.V()
            if (impl.O) impl.l(nodeFactory) else impl.e0()
            e_2.U(impl, boxPolicy, i_2.e)
            e_2.U(impl, boxLocals, i_2.d)
            if (impl.O || impl.G() != boxHash) {
                org.koin.androidx.fragment.dsl.a_2.j(boxHash, impl, boxHash, i_2.f)
            }
            e_2.U(impl, boxMaterialized, i_2.c)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            if (assignmentDistances.isEmpty()) {
                impl.R(1184914443)
                // emptyState is the seventh parameter, in bits 19-21. shr 18 brings it to bits
                // 1-3, EmptyState's only slot.
                EmptyState(emptyState, impl, (changed shr 18) and 0xe)
                impl.p(false)
            } else {
                impl.R(1185012465)
                val listState = F_2.a(impl)
                // e_2.f gets the list itself as its key, together with r7.k_2 built from the list
                // and listState.
                e_2.f(impl, assignmentDistances, r7.k_2(assignmentDistances, listState, null))
                val contentPadding = 10f
                m0_2.d(
                    null, listState, Z_2(contentPadding, contentPadding, contentPadding, 0f), false, null, null, null,
                    false,
                    z_2(assignmentDistances, onClickAction, onAcceptAssignmentClicked, onDenyAssignmentClicked, 3),
                    impl, 0, 249,
                )
                impl.p(false)
            }
            // (changed shr 15) and 0xe brings refreshing from bits 16-18 to 1-3. (changed shr 9)
            // and 0x70 brings pullRefreshState from 13-15 to 4-6, and 0x40 sets bit 6. The
            // indicator is composed after the content on both branches.
            M.h_2.a(
                refreshing, pullRefreshState, boxScope.a(root, c0.b_2.b), 0L, 0L, false, impl,
                ((changed shr 15) and 0xe) or 0x40 or ((changed shr 9) and 0x70),
            )
            impl.p(true)
            impl.r()?.d = W7.b_2(
                assignmentDistances, onClickAction, onAcceptAssignmentClicked, onDenyAssignmentClicked,
                pullRefreshState, refreshing, emptyState, changed,
            )
        }

        // Binds a pull-to-refresh assignment list to uiState and reports uiState's one-off fields
        // through callbacks. The defaults bits 0x10, 0x20, 0x80, 0x100 and 0x200 are 1 shl 4, 5,
        // 7, 8 and 9, the indexes of onAcceptClicked, onDenyClicked, onAssignmentAccepted,
        // onAssignmentDenied and onFinished. A set bit replaces that argument with an r7 default.
        @JvmStatic
        fun AssignmentsScreen(
            uiState: x_2,
            assignments: List<*>,
            onRefresh: q6.a_2,
            onClickAction: q6.l_2,
            onAcceptClicked: q6.l_2,
            onDenyClicked: q6.l_2,
            onShowMessage: q6.l_2,
            onAssignmentAccepted: q6.l_2,
            onAssignmentDenied: q6.l_2,
            onFinished: q6.a_2,
            emptyState: v7.a_2,
            composer: n_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val impl = composer as r
            impl.T(1961421024)
            val accept = if ((defaults and 0x10) != 0) r7.l_2.d else onAcceptClicked
            val deny = if ((defaults and 0x20) != 0) r7.l_2.g else onDenyClicked
            val accepted = if ((defaults and 0x80) != 0) r7.l_2.o else onAssignmentAccepted
            val denied = if ((defaults and 0x100) != 0) r7.l_2.p else onAssignmentDenied
            val finished = if ((defaults and 0x200) != 0) r7.e_2.d else onFinished
            // onRefresh sits in bits 7-9, and shr 3 with 0x70 moves it to 4-6 for E4.b_2.R.
            val refreshBits = (changed shr 3) and 0x70
            val refreshState = E4.b_2.R(uiState.isLoading, onRefresh, impl, refreshBits)
            impl.R(1233726083)
            // onClickAction's slot is bits 10-12. A value of 0xc00 skips the check, 0 defers to
            // impl.f, and a value whose 0xc00 bits read 2048 forces a rebuild.
            val clickChanged =
                (((changed and 0x1c00) xor 0xc00) > 2048 && impl.f(onClickAction)) || (changed and 0xc00) == 2048
            var clickValue = impl.G()
            val empty = m_2.a
            if (clickChanged || clickValue === empty) {
                clickValue = P.Z_2(3, onClickAction)
                impl.b0(clickValue)
            }
            val clickHandler = clickValue as q6.l_2
            impl.p(false)
            impl.R(1233728820)
            // Same test for accept in bits 13-15. deny below uses bits 16-18.
            val acceptChanged =
                (((0xe000 and changed) xor 0x6000) > 16384 && impl.f(accept)) || (changed and 0x6000) == 16384
            var acceptValue = impl.G()
            if (acceptChanged || acceptValue === empty) {
                acceptValue = T_2(3, accept)
                impl.b0(acceptValue)
            }
            val acceptHandler = acceptValue as q6.l_2
            impl.p(false)
            impl.R(1233731026)
            val denyChanged =
                (((0x70000 and changed) xor 0x30000) > 131072 && impl.f(deny)) || (changed and 0x30000) == 131072
            var denyValue = impl.G()
            if (denyChanged || denyValue === empty) {
                denyValue = T_2(4, deny)
                impl.b0(denyValue)
            }
            val denyHandler = denyValue as q6.l_2
            impl.p(false)
            // 0x8008 sets bits 3 and 15. (changed1 shl 18) and 0x380000 moves emptyState, the
            // eleventh parameter, from bits 1-3 of changed1 to bits 19-21, its slot in
            // AssignmentList.
            AssignmentList(
                assignments, clickHandler, acceptHandler, denyHandler, refreshState, uiState.isLoading, emptyState, impl,
                0x8008 or ((changed1 shl 18) and 0x380000),
            )
            // These callbacks are called from the body itself. They fire again on every pass while
            // uiState still carries the message, an assignment or the max-acceptance flag, and only clearing
            // those fields in uiState stops the repeats.
            val message = uiState.error
            if (message != null) {
                onShowMessage.invoke(message)
            }
            val acceptedAssignment: Assignment? = uiState.recalledAssignment
            if (acceptedAssignment != null) {
                accepted.invoke(acceptedAssignment)
            }
            val deniedAssignment: Assignment? = uiState.rejectedAssignment
            if (deniedAssignment != null) {
                denied.invoke(deniedAssignment)
            }
            if (uiState.hasReachedMaxAcceptance) {
                finished.invoke()
            }
            // The restart lambda receives accept, deny, accepted, denied and finished after
            // defaulting, together with the original defaults mask.
            impl.r()?.d = r7.o_2(
                uiState, assignments, onRefresh, onClickAction, accept, deny, onShowMessage, accepted, denied,
                finished, emptyState, changed, changed1, defaults,
            )
        }

        /** [AssignmentsScreen] called from Compose code, its handlers typed. */
        @androidx.compose.runtime.Composable
        fun showAssignmentScreen(
            uiState: x_2,
            assignments: List<*>,
            onRefresh: () -> Unit,
            onClickAction: (Assignment) -> Unit,
            onAcceptClicked: (Assignment) -> Unit,
            onDenyClicked: (Assignment) -> Unit,
            onShowMessage: (Int) -> Unit,
            onAssignmentAccepted: (Assignment) -> Unit,
            onAssignmentDenied: (Assignment) -> Unit,
            onFinished: () -> Unit,
            emptyState: v7.a_2,
        ) = AssignmentsScreen(
            uiState, assignments, onRefresh, { onClickAction(it as Assignment) }, { onAcceptClicked(it as Assignment) },
            { onDenyClicked(it as Assignment) }, { onShowMessage(it as Int) }, { onAssignmentAccepted(it as Assignment) },
            { onAssignmentDenied(it as Assignment) }, onFinished, emptyState, androidx.compose.runtime.currentComposer, 0, 0, 0,
        )

        /** [AssignmentsScreen] with its defaulted handlers passed as null. */
        @JvmStatic
        fun showAssignmentScreen(
            uiState: x_2,
            assignments: List<*>,
            onRefresh: q6.a_2,
            onClickAction: q6.l_2,
            onAcceptClicked: q6.l_2?,
            onDenyClicked: q6.l_2?,
            onShowMessage: q6.l_2,
            onAssignmentAccepted: q6.l_2?,
            onAssignmentDenied: q6.l_2?,
            onFinished: q6.a_2?,
            emptyState: v7.a_2,
            composer: n_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) = AssignmentsScreen(
            uiState, assignments, onRefresh, onClickAction, onAcceptClicked ?: r7.l_2.d, onDenyClicked ?: r7.l_2.g,
            onShowMessage, onAssignmentAccepted ?: r7.l_2.o, onAssignmentDenied ?: r7.l_2.p, onFinished ?: r7.e_2.d,
            emptyState, composer, changed, changed1, defaults,
        )

        // Surface wrapper with no skip test and no restart registration. Bit 2 of defaults
        // replaces shape with the b field of the w0 read from the local x0_2.a; otherwise shape is
        // used even when null. The content color comes from L.b(color, composer). changed and
        // 0x3ffffe forwards bits 1-21 with bit 0 cleared.
        @JvmStatic
        fun ColoredSurface(
            modifier: q_2,
            shape: F.d_2?,
            color: Long,
            elevation: Float,
            content: X.a_2,
            composer: n_2,
            changed: Int,
            defaults: Int,
        ) {
            val resolvedShape: F.d_2?
            if ((defaults and 2) != 0) {
                val localShapes = x0_2.a
                resolvedShape = ((composer as r).k(localShapes) as w0).b
            } else {
                resolvedShape = shape
            }
            u3.a_2.h(modifier, resolvedShape, color, L.b(color, composer), null, elevation, content, composer,
                changed and 0x3ffffe, 0)
        }

        // Message composer: an optional error line, a label row whose switch and row click share
        // one checked flag, and a text field with a counter. Beside the field is a progress
        // indicator while sending, or a send button otherwise. The text is capped by v_2(200,
        // text, 1) and the counter, and maxLength is not read. After the body runs, limit becomes
        // 200 for the restart lambda, so only a skipped pass forwards the passed value.
        @JvmStatic
        fun MessageInput(
            errorText: Int?,
            sending: Boolean,
            onSendMessageClicked: q6.p_2,
            maxLength: Int,
            composer: n_2,
            changed: Int,
        ) {
            var limit = maxLength
            val impl = composer as r
            impl.T(1774075957)
            var dirty = if ((changed and 0xe) == 0) (if (impl.f(errorText)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.g(sending)) 32 else 16)
            }
            // 0xc00 fills maxLength's slot, bits 10-12, so it is never queried. The skip test
            // 0x16db needs 1170 = 2+16+128+1024. Bit 10 comes from that 0xc00, and bit 12 must be
            // clear.
            val fullDirty =
                (if ((changed and 0x380) == 0) dirty or (if (impl.h(onSendMessageClicked)) 256 else 128) else dirty) or
                    0xc00
            if ((fullDirty and 0x16db) == 1170 && impl.x()) {
                impl.L()
            } else {
                impl.R(-1478156824)
                var textValue = impl.G()
                val empty = m_2.a
                val policy = X_2.p
                // The text and checked flags start as "" and false and are created only on the
                // m_2.a marker. An existing pair from impl.G() keeps its values.
                if (textValue === empty) {
                    textValue = e_2.N("", policy)
                    impl.b0(textValue)
                }
                val text: Y0_2 = textValue as d0_2
                var checkedValue = C.o_2.e(impl, false, -1478154581)
                if (checkedValue === empty) {
                    checkedValue = e_2.N(false, policy)
                    impl.b0(checkedValue)
                }
                val checked = checkedValue as d0_2
                impl.p(false)
                val root = c0.n_2.a
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val spacing = 8f
                val columnModifier = androidx.compose.foundation.layout.b_2.k(fillWidth, 0.0f, 0.0f, 0.0f, spacing, 7)
                val columnPolicy = w_2.a(A.k_2.c, c0.b_2.w, impl, 0)
                val columnHash = impl.P_3
                val columnLocals = impl.m()
                val columnMaterialized = c0.a_2.d(impl, columnModifier)
                val nodeFactory = i_2.b
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, columnPolicy, i_2.e)
                e_2.U(impl, columnLocals, i_2.d)
                if (impl.O || impl.G() != columnHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(columnHash, impl, columnHash, i_2.f)
                }
                e_2.U(impl, columnMaterialized, i_2.c)
                impl.R(553642739)
                if (errorText != null) {
                    val errorModifier = androidx.compose.foundation.layout.b_2.k(fillWidth, 0.0f, 0.0f, 0.0f, spacing, 7)
                    E4.b_2.n(m0_2.Y(impl, errorText), errorModifier, 0L, 0, null, null, 0L, 0, 0, O0.h_2(3), impl, 48, 508)
                }
                var toggleValue = C.o_2.e(impl, false, 553654820)
                if (toggleValue === empty) {
                    toggleValue = B.l_2(checked, 2)
                    impl.b0(toggleValue)
                }
                val onToggle = toggleValue as q6.a_2
                impl.p(false)
                // The whole row is clickable with onToggle built from checked, so tapping the
                // label acts on the same flag as the switch.
                val rowModifier = androidx.compose.foundation.a_2.d(fillWidth, false, null, onToggle, 7)
                val start = A.k_2.a
                val top = c0.b_2.t
                val rowPolicy = A.d0_2.a(start, top, impl, 0)
                val rowHash = impl.P_3
                val rowLocals = impl.m()
                val rowMaterialized = c0.a_2.d(impl, rowModifier)
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, rowPolicy, i_2.e)
                e_2.U(impl, rowLocals, i_2.d)
                if (impl.O || impl.G() != rowHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(rowHash, impl, rowHash, i_2.f)
                }
                e_2.U(impl, rowMaterialized, i_2.c)
                val weighted = g0_2.a(root)
                val centerVertically = c0.b_2.u
                val labelModifier = weighted.l(VerticalAlignElement(centerVertically))
                E4.b_2.n(m0_2.Y(impl, 2131951732), labelModifier, 0L, 0, null, null, 0L, 0, 0, null, impl, 0, 1020)
                val isChecked = checked.value as Boolean
                impl.R(612775427)
                var checkValue = impl.G()
                if (checkValue === empty) {
                    checkValue = D7.f_2(checked, 0)
                    impl.b0(checkValue)
                }
                val onCheckedChange = checkValue as q6.l_2
                impl.p(false)
                val checkedColor = E4.b_2.y(impl, 2131034236)
                L0_2.a(isChecked, onCheckedChange, null, false, null,
                    w3.e_2.u(E4.b_2.y(impl, 2131034236), checkedColor, impl, 1020), impl, 48, 28)
                impl.p(true)
                S0.a(androidx.compose.foundation.layout.b_2.i(root, 0.0f, spacing, 1), 0.0f, 0L, impl, 6, 6)
                val inputRowModifier = androidx.compose.foundation.layout.b_2.c(IntrinsicSize.Min)
                val inputPolicy = A.d0_2.a(start, top, impl, 0)
                val inputHash = impl.P_3
                val inputLocals = impl.m()
                val inputMaterialized = c0.a_2.d(impl, inputRowModifier)
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, inputPolicy, i_2.e)
                e_2.U(impl, inputLocals, i_2.d)
                if (impl.O || impl.G() != inputHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(inputHash, impl, inputHash, i_2.f)
                }
                e_2.U(impl, inputMaterialized, i_2.c)
                val fieldModifier = g0_2.a(root)
                val currentText = text.value as String
                impl.R(612795235)
                // fullDirty always has bit 10 from 0xc00, so (fullDirty and 0x1c00) is never 2048.
                // The handler is rebuilt only on the m_2.a marker.
                val limitChanged = (fullDirty and 0x1c00) == 2048
                var changeValue = impl.G()
                if (limitChanged || changeValue === empty) {
                    changeValue = v_2(200, text, 1)
                    impl.b0(changeValue)
                }
                val onValueChange = changeValue as q6.l_2
                impl.p(false)
                // The counter shows the current length over 200, e.g. "5/200" for five characters.
                C2.f_2.e(fieldModifier, currentText, false, onValueChange, null,
                    "${(text.value as String).length}/200", null, impl, 0, 84)
                val smallSpacing = 4f
                A.c_2.b(impl, androidx.compose.foundation.layout.b_2.g(root, smallSpacing))
                if (sending) {
                    impl.R(1817054229)
                    O0_2.a(androidx.compose.foundation.layout.b_2.i(root, 0.0f, smallSpacing, 1),
                        E4.b_2.y(impl, 2131034902), 0.0f, 0L, 0, impl, 6, 28)
                    impl.p(false)
                } else {
                    impl.R(1817284032)
                    val buttonModifier = androidx.compose.foundation.a_2.a(u3.a_2.o(root, F.e_2.a),
                        E4.b_2.y(impl, 2131034900), K.a)
                    // hasText feeds the button's enabled argument, so an empty field cannot be
                    // sent.
                    val hasText = (text.value as String).length > 0
                    impl.R(612817836)
                    val sendChanged = (fullDirty and 0x380) == 256
                    var sendValue = impl.G()
                    if (sendChanged || sendValue === empty) {
                        // The send action is rebuilt when onSendMessageClicked's slot reads 256.
                        // It is built from the text and checked flag objects, not from their
                        // current values.
                        sendValue = B.m_2(onSendMessageClicked, text, checked, 2)
                        impl.b0(sendValue)
                    }
                    val onSend = sendValue as q6.a_2
                    impl.p(false)
                    S0.b(onSend, buttonModifier, hasText, null, null, D7.m_2.a, impl, 196608, 24)
                    impl.p(false)
                }
                impl.p(true)
                impl.p(true)
                limit = 200
            }
            impl.r()?.d = D7.g_2(errorText, sending, onSendMessageClicked, limit, changed)
        }

        // Chat page: an info dialog, the message list, and then either MessageInput or a fixed
        // notice, chosen by canSend. There is no skip test, so the body runs on every pass.
        @JvmStatic
        fun ChatScreen(
            uiState: D7.n_2,
            actions: D7.a_2,
            message: ChatMessage?,
            canSend: Boolean,
            information: ChatInformation?,
            composer: n_2,
            changed: Int,
        ) {
            val impl = composer as r
            impl.T(-574862706)
            impl.R(2010369188)
            var infoValue = impl.G()
            val empty = m_2.a
            // showInfo takes canSend only when the flag is created. A later change of canSend
            // neither opens nor closes the dialog.
            if (infoValue === empty) {
                infoValue = e_2.N(canSend, X_2.p)
                impl.b0(infoValue)
            }
            val showInfo = infoValue as d0_2
            impl.p(false)
            impl.R(2010371373)
            if (showInfo.value as Boolean) {
                // A null information object or null fields fall back to resource strings for both
                // the header and the text.
                var header = information?.infoHeader
                impl.R(2010373325)
                if (header == null) {
                    header = m0_2.Y(impl, 2131952317)
                }
                impl.p(false)
                val infoText = information?.infoText
                impl.R(2010376137)
                val text = infoText ?: m0_2.Y(impl, 2131951726)
                impl.p(false)
                val okText = m0_2.Y(impl, 2131952148)
                impl.R(2010380936)
                var dismissValue = impl.G()
                if (dismissValue === empty) {
                    dismissValue = B.l_2(showInfo, 3)
                    impl.b0(dismissValue)
                }
                val dismiss = dismissValue as q6.a_2
                impl.p(false)
                c_2.D(null, header, text, false, j(okText, dismiss), null, impl, 0, 41)
            }
            impl.p(false)
            val fillSize = androidx.compose.foundation.layout.c_2.c
            val spacing = 8f
            val columnModifier = androidx.compose.foundation.layout.b_2.i(fillSize, spacing, 0.0f, 2)
            val columnPolicy = w_2.a(A.k_2.c, c0.b_2.w, impl, 0)
            val columnHash = impl.P_3
            val columnLocals = impl.m()
            val columnMaterialized = c0.a_2.d(impl, columnModifier)
            val nodeFactory = i_2.b
            impl.V()
            if (impl.O) impl.l(nodeFactory) else impl.e0()
            e_2.U(impl, columnPolicy, i_2.e)
            e_2.U(impl, columnLocals, i_2.d)
            if (impl.O || impl.G() != columnHash) {
                org.koin.androidx.fragment.dsl.a_2.j(columnHash, impl, columnHash, i_2.f)
            }
            e_2.U(impl, columnMaterialized, i_2.c)
            MessageList(
                androidx.compose.foundation.layout.b_2.k(A.z_2.a.a(true), 0.0f, 0.0f, 0.0f, spacing, 7),
                uiState.b, message, impl, 576,
            )
            if (canSend) {
                impl.R(625132310)
                impl.R(1821285533)
                // actions sits in bits 4-6. A value of 0x30 skips the check, 0 defers to impl.f,
                // and a 0x30 part of 32 forces a rebuild.
                val actionsChanged =
                    (((changed and 0x70) xor 0x30) > 32 && impl.f(actions)) || (changed and 0x30) == 32
                var sendValue = impl.G()
                if (actionsChanged || sendValue === empty) {
                    sendValue = u0_2(6, actions)
                    impl.b0(sendValue)
                }
                val onSend = sendValue as q6.p_2
                impl.p(false)
                // uiState.c goes in as the error resource id and uiState.a as the sending flag.
                // The 0 for maxLength has no effect, since MessageInput caps at 200 itself.
                MessageInput(uiState.c, uiState.a, onSend, 0, impl, 0)
                impl.p(false)
            } else {
                impl.R(625422749)
                val textModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.c_2.a, 0.0f, 0.0f, 0.0f, spacing, 7,
                )
                E4.b_2.n(m0_2.Y(impl, 2131951729), textModifier, 0L, 0, null, null, 0L, 0, 0, O0.h_2(3), impl, 48, 508)
                impl.p(false)
            }
            impl.p(true)
            impl.r()?.d = D7.h_2(uiState, actions, message, canSend, information, changed)
        }

        // Lazy list over messages with item content from A.o0_2(messages, 8, message). The
        // modifier's slot is forwarded with 0xc00 added.
        @JvmStatic
        fun MessageList(modifier: q_2, messages: List<*>, message: ChatMessage?, composer: n_2, changed: Int) {
            val impl = composer as r
            impl.T(1581206882)
            m0_2.d(modifier, null, null, true, null, null, null, false, A.o0_2(messages, 8, message), impl,
                (changed and 0xe) or 0xc00, 246)
            impl.r()?.d = g_2(modifier, messages, message, changed, 2)
        }

        // Shows content in a U0.l_2 popup placed by a selection.j built from alignment and
        // manager. Slots are two bits wide at 1-2, 4-5 and 7-8, and bit 3 of changed selects
        // impl.h over impl.f for manager. 0x93 equal to 146 needs bits 1, 4 and 7 set and bit 0
        // clear.
        @JvmStatic
        fun HandlePopup(
            manager: androidx.compose.foundation.text.selection.k_2,
            alignment: c0.d_2,
            content: X.a_2,
            composer: n_2,
            changed: Int,
        ) {
            val impl = composer as r
            impl.T(476043083)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) impl.f(manager) else impl.h(manager)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.x()) {
                impl.L()
            } else {
                // The position provider is rebuilt when the alignment slot reads 32 or the manager
                // slot reads 4. It is also rebuilt when bit 3 is set and impl.f(manager) is true.
                val providerChanged =
                    ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4 || (dirty and 8) != 0 && impl.f(manager))
                var providerValue = impl.G()
                if (providerChanged || providerValue === m_2.a) {
                    providerValue = androidx.compose.foundation.text.selection.j(alignment, manager)
                    impl.b0(providerValue)
                }
                // (dirty shl 3) and 0x1c00 moves content from bits 7-9 to 10-12, and 0x180 is
                // added.
                U0.l_2.a(
                    providerValue as androidx.compose.foundation.text.selection.j, null,
                    D_2(false, true, true, SecureFlagPolicy.Inherit, true, false), content, impl,
                    ((dirty shl 3) and 0x1c00) or 0x180, 2,
                )
            }
            impl.r()?.d = g_2(manager, alignment, content, changed, 10)
        }

        // Vertical lazy list assembled from an item provider, semantics state, coroutine scope,
        // measure policy and an optional beyond-bounds element, then laid out through u3.a_2.f.
        // Slot 0x6000 comes from impl.g(true) rather than a parameter, and flingBehavior's slot is
        // 0x30000. 0xc00000 is forced in, so beyondBoundsItemCount is never queried.
        @JvmStatic
        fun LazyList(
            modifier: q_2,
            state: C_2,
            contentPadding: Y_2,
            reverseLayout: Boolean,
            flingBehavior: y.n_2,
            userScrollEnabled: Boolean,
            beyondBoundsItemCount: Int,
            horizontalAlignment: c0.c_2,
            verticalArrangement: A.i_2,
            verticalAlignment: c0.h_2?,
            horizontalArrangement: A.f_2?,
            content: q6.l_2,
            composer: n_2,
            changed: Int,
            changed1: Int,
        ) {
            val impl = composer as r
            impl.T(620764179)
            var dirty = if ((changed and 6) == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.g(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.g(true)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.f(flingBehavior)) 131072 else 65536)
            }
            var fullDirty =
                (if ((changed and 0x180000) == 0) dirty or (if (impl.g(userScrollEnabled)) 1048576 else 524288) else dirty) or
                    0xc00000
            if ((changed and 0x6000000) == 0) {
                fullDirty = fullDirty or (if (impl.f(horizontalAlignment)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                fullDirty = fullDirty or (if (impl.f(verticalArrangement)) 536870912 else 268435456)
            }
            // 0x36 fills both bits of the first two slots of changed1, so content, at 0x180, is
            // the only one queried.
            val dirty1Base = changed1 or 0x36
            val dirty1 = if ((changed1 and 0x180) == 0) dirty1Base or (if (impl.h(content)) 256 else 128) else dirty1Base
            val restartAlignment: c0.h_2?
            val restartArrangement: A.f_2?
            var restartCount = beyondBoundsItemCount
            // 0x12492493 keeps bit 0 and the low bit of each two-bit slot. 306783378 is
            // 0x12492492, every low bit set with bit 0 clear, so every slot must read its false
            // value. dirty1 gets the same test with 0x93 and 146.
            if ((fullDirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && impl.x()) {
                impl.L()
                // On a skipped pass the restart lambda gets the arguments back. After a full pass
                // it gets null alignment, null arrangement and a count of 0, as set below.
                restartAlignment = verticalAlignment
                restartArrangement = horizontalArrangement
            } else {
                val stateBits = (fullDirty shr 3) and 0xe
                val providerBits = stateBits or ((dirty1 shr 3) and 0x70)
                val latestContent = e_2.Q(content, impl)
                val providerChanged =
                    (((providerBits and 0xe) xor 6) > 4 && impl.f(state)) || (providerBits and 6) == 4
                var providerValue = impl.G()
                val empty = m_2.a
                // The provider chain is rebuilt when the state slot calls for it. Two
                // e_2.M(Int.MAX_VALUE) values go into intervals, contentState is derived from
                // latestContent, and providerState from contentState, state and intervals. The
                // stored B.k_2, built from providerState and the value getter name, is read below
                // as a KProperty0.
                if (providerChanged || providerValue === empty) {
                    val intervals = B.c_2()
                    intervals.a = e_2.M(Int.MAX_VALUE)
                    intervals.b = e_2.M(Int.MAX_VALUE)
                    val stateClass = Y0_2::class.java
                    val derivedPolicy = X_2.g
                    val contentState = e_2.E(derivedPolicy, B.l_2(latestContent, 0))
                    val providerState = e_2.E(derivedPolicy, B.m_2(contentState, state, intervals, 0))
                    providerValue = B.k_2(0, 0, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    impl.b0(providerValue)
                }
                val itemProvider = providerValue as KProperty0<*>
                val semanticsBits = stateBits or ((fullDirty shr 9) and 0x70)
                val stateChanged =
                    (((semanticsBits and 0xe) xor 6) > 4 && impl.f(state)) || (semanticsBits and 6) == 4
                val semanticsChanged =
                    ((((semanticsBits and 0x70) xor 0x30) > 32 && impl.g(true)) || (semanticsBits and 0x30) == 32) or
                        stateChanged
                var semanticsValue = impl.G()
                if (semanticsChanged || semanticsValue === empty) {
                    semanticsValue = B.d_2(state)
                    impl.b0(semanticsValue)
                }
                val semanticState = semanticsValue as B.d_2
                var scopeValue = impl.G()
                // The coroutine scope holder is created only on the m_2.a marker and is never
                // rebuilt because an argument changed.
                if (scopeValue === empty) {
                    val scope = e_2.A(impl)
                    val holder = P.A_2(scope)
                    impl.b0(holder)
                    scopeValue = holder
                }
                val coroutineScope = (scopeValue as P.A_2).a
                val graphics = impl.k(y0.i0_2.e) as i0.A_2
                val notInspecting = !(impl.k(y0.i0_2.t) as Boolean)
                val shifted = fullDirty shr 6
                val shiftedContent = dirty1 shl 21
                // measureDirty regroups the slots for the policy test. Bits 4-15 and 28-30 of
                // fullDirty stay, fullDirty bits 22-27 move to 16-21, and dirty1 bits 1-6 move to
                // 22-27.
                val measureDirty = (fullDirty and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shiftedContent and 0x1c00000) or (shiftedContent and 0xe000000) or (fullDirty and 0x70000000)
                val reverseBits = fullDirty and 0x1c00
                val stateBitChanged =
                    (((measureDirty and 0x70) xor 0x30) > 32 && impl.f(state)) || (measureDirty and 0x30) == 32
                // Each slot either forces a rebuild or defers to its value check. The two
                // impl.f(null) terms stand for the two null arguments, and impl.f(graphics) with
                // impl.g(notInspecting) add the two composition values.
                val policyChanged =
                    ((((measureDirty and 0x380) xor 0x180) > 256 && impl.f(contentPadding)) ||
                        (measureDirty and 0x180) == 256) or
                        stateBitChanged or
                        ((((measureDirty and 0x1c00) xor 0xc00) > 2048 && impl.g(reverseLayout)) ||
                            (measureDirty and 0xc00) == 2048) or
                        ((((0xe000 and measureDirty) xor 0x6000) > 16384 && impl.g(true)) ||
                            (measureDirty and 0x6000) == 16384) or
                        ((((measureDirty and 0x380000) xor 0x180000) > 1048576 && impl.f(horizontalAlignment)) ||
                            (measureDirty and 0x180000) == 1048576) or
                        (((measureDirty and 0x1c00000) xor 0xc00000) > 8388608 && impl.f(null)) or
                        (((measureDirty and 0xe000000) xor 0x6000000) > 67108864 && impl.f(null)) or
                        ((((measureDirty and 0x70000000) xor 0x30000000) > 536870912 && impl.f(verticalArrangement)) ||
                            (measureDirty and 0x30000000) == 536870912) or
                        impl.f(graphics) or impl.g(notInspecting)
                var measureValue = impl.G()
                if (policyChanged || measureValue === empty) {
                    // null fills the two omitted layout positions and 0 the count, matching the
                    // two impl.f(null) terms above.
                    val policy = B.q_2(state, contentPadding, reverseLayout, itemProvider, verticalArrangement, null,
                        notInspecting, 0, coroutineScope, graphics, horizontalAlignment, null)
                    impl.b0(policy)
                    measureValue = policy
                }
                restartAlignment = null
                val measurePolicy = measureValue as q6.p_2
                val orientation = Orientation.Vertical
                var layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.l(state.k).l(state.l), itemProvider, semanticState, orientation, userScrollEnabled,
                    reverseLayout,
                )
                val beyondBits = stateBits or ((fullDirty shr 18) and 0x70)
                val beyondStateChanged =
                    (((beyondBits and 0xe) xor 6) > 4 && impl.f(state)) || (beyondBits and 6) == 4
                val beyondChanged = (((beyondBits and 0x70) xor 0x30) > 32 && impl.d(0)) or beyondStateChanged
                var beyondValue = impl.G()
                if (beyondChanged || beyondValue === empty) {
                    beyondValue = B.e_2(state, 0)
                    impl.b0(beyondValue)
                }
                val beyondBoundsState = beyondValue as B.e_2
                val layoutDirection = impl.k(y0.i0_2.l) as LayoutDirection
                val beyondDirty = 0x200 or reverseBits or (fullDirty and 0x380000)
                // Without user scrolling no C.n_2 element is added. The empty impl.R/impl.p pair
                // keeps the same group layout in both branches.
                if (!userScrollEnabled) {
                    impl.R(-1890658823)
                    impl.p(false)
                } else {
                    impl.R(-1890632411)
                    val beyondStateKeyChanged = impl.f(beyondBoundsState)
                    val pinned = state.n
                    val pinnedChanged = beyondStateKeyChanged or impl.f(pinned)
                    val elementChanged =
                        ((((beyondDirty and 0x1c00) xor 0xc00) > 2048 && impl.g(reverseLayout)) ||
                            (beyondDirty and 0xc00) == 2048) or
                            pinnedChanged or impl.f(layoutDirection) or impl.f(orientation)
                    var elementValue = impl.G()
                    if (elementChanged || elementValue === empty) {
                        // The element is rebuilt when reverseLayout's bits call for it, or when
                        // the checks on the beyond-bounds state, pinned list, layout direction or
                        // orientation report true.
                        val element = C.n_2(beyondBoundsState, pinned, reverseLayout, layoutDirection, orientation)
                        impl.b0(element)
                        elementValue = element
                    }
                    layoutModifier = layoutModifier.l(elementValue as C.n_2)
                    impl.p(false)
                }
                u3.a_2.f(
                    itemProvider,
                    v4.i_2.f(layoutModifier.l(state.m.i), state, orientation, userScrollEnabled, reverseLayout,
                        flingBehavior, state.f, impl),
                    state.o, measurePolicy, impl, 0,
                )
                restartArrangement = null
                restartCount = 0
            }
            impl.r()?.d = B.n_2(
                modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, restartCount,
                horizontalAlignment, verticalArrangement, restartAlignment, restartArrangement, content, changed,
                changed1,
            )
        }

        // Card with no skip test. The surface color comes from a resource, and its content lambda
        // g_2 gets selectedIndex, itemsList, the y0.i0_2.d local and the Context.
        @JvmStatic
        fun ItemsListCard(itemsList: List<*>, selectedIndex: Int, composer: n_2, changed: Int) {
            val impl = composer as r
            impl.T(-284094018)
            val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
            val localService = impl.k(y0.i0_2.d) as y0.g0_2
            u3.a_2.h(null, null, E4.b_2.y(impl, 2131034144), 0L, null, 0.0f,
                b_2.c(-631373054, g_2(selectedIndex, itemsList, localService, context), impl), impl, 1572864, 59)
            impl.r()?.d = G.b_2(itemsList, selectedIndex, changed, 2)
        }

        // Shows the first F3.e_2.d section, built from both bank-ID actions, when method is
        // exactly "mobilebankid". Any other non-null method shows the second, built from onSelect,
        // and null shows neither. Example: "x" shows only the second. Four slots, with 0x16db
        // equal to 1170 as the skip test.
        @JvmStatic
        fun LoginMethodContent(
            method: String?,
            bankIdAction: e8.c_2,
            bankIdAltAction: e8.c_2,
            onSelect: B.m_2,
            composer: n_2,
            changed: Int,
        ) {
            val impl = composer as r
            impl.T(312817624)
            var dirty = if ((changed and 0xe) == 0) (if (impl.f(method)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.h(bankIdAction)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.h(bankIdAltAction)) 256 else 128)
            }
            if (((if ((changed and 0x1c00) == 0) dirty or (if (impl.h(onSelect)) 2048 else 1024) else dirty) and 0x16db) ==
                1170 && impl.x()
            ) {
                impl.L()
            } else {
                val boxModifier = androidx.compose.foundation.layout.c_2.b(c0.n_2.a, 164f)
                val boxPolicy = A.p_2.e(c0.b_2.a, false)
                val boxHash = impl.P_3
                val boxLocals = impl.m()
                val boxMaterialized = c0.a_2.d(impl, boxModifier)
                val nodeFactory = i_2.b
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, boxPolicy, i_2.e)
                e_2.U(impl, boxLocals, i_2.d)
                if (impl.O || impl.G() != boxHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(boxHash, impl, boxHash, i_2.f)
                }
                e_2.U(impl, boxMaterialized, i_2.c)
                F3.e_2.d(method == "mobilebankid", null, null,
                    b_2.c(-1101626284, A.t_2(bankIdAction, 12, bankIdAltAction), impl), impl, 3072)
                F3.e_2.d(method != null && method != "mobilebankid", null, null,
                    b_2.c(-40793923, u0_2(23, onSelect), impl), impl, 3072)
                impl.p(true)
            }
            impl.r()?.d = A_2(method, bankIdAction, bankIdAltAction, onSelect, changed, 4)
        }

        // Municipality login: a dropdown of municipalities, a button whose label follows the
        // selection and toggles the dropdown, LoginMethodContent for the selection, and the
        // footer. The expanded flag starts false and the selection starts as selected, both
        // created on the m_2.a marker.
        @JvmStatic
        fun MunicipalityPicker(
            modifier: q_2,
            selected: String?,
            bankIdAction: e8.c_2,
            bankIdAltAction: e8.c_2,
            onMunicipalityLogin: e8.e_2,
            municipalities: List<String>,
            footer: q6.p_2,
            composer: n_2,
            changed: Int,
        ) {
            val impl = composer as r
            impl.T(-140225836)
            impl.R(1190752248)
            var expandedValue = impl.G()
            val empty = m_2.a
            val policy = X_2.p
            if (expandedValue === empty) {
                expandedValue = e_2.N(false, policy)
                impl.b0(expandedValue)
            }
            val expanded = expandedValue as d0_2
            var selectionValue = C.o_2.e(impl, false, 1190754377)
            if (selectionValue === empty) {
                selectionValue = e_2.N(selected, policy)
                impl.b0(selectionValue)
            }
            val selection = selectionValue as d0_2
            impl.p(false)
            impl.R(1190757458)
            // selected sits in bits 4-6. 0x30 skips the check, 0 defers to impl.f(selected), and
            // 32 forces a rebuild.
            val selectedChanged =
                (((changed and 0x70) xor 0x30) > 32 && impl.f(selected)) || (changed and 0x30) == 32
            var syncValue = impl.G()
            if (selectedChanged || syncValue === empty) {
                syncValue = f8.c_2(selected, selection, null)
                impl.b0(syncValue)
            }
            val syncSelection = syncValue as q6.p_2
            impl.p(false)
            val shiftedChanged = changed shr 3
            // e_2.f is keyed on selected and gets syncSelection, built from selected and the
            // selection flag.
            e_2.f(impl, selected, syncSelection)
            val centerHorizontally = c0.b_2.x
            val columnPolicy = w_2.a(A.k_2.d, centerHorizontally, impl, 54)
            val columnHash = impl.P_3
            val columnLocals = impl.m()
            val columnMaterialized = c0.a_2.d(impl, modifier)
            val nodeFactory = i_2.b
            impl.V()
            if (impl.O) impl.l(nodeFactory) else impl.e0()
            e_2.U(impl, columnPolicy, i_2.e)
            e_2.U(impl, columnLocals, i_2.d)
            if (impl.O || impl.G() != columnHash) {
                org.koin.androidx.fragment.dsl.a_2.j(columnHash, impl, columnHash, i_2.f)
            }
            e_2.U(impl, columnMaterialized, i_2.c)
            val root = c0.n_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val rowPolicy = A.d0_2.a(A.k_2.e, c0.b_2.t, impl, 6)
            val rowHash = impl.P_3
            val rowLocals = impl.m()
            val rowMaterialized = c0.a_2.d(impl, fillWidth)
            impl.V()
            if (impl.O) impl.l(nodeFactory) else impl.e0()
            e_2.U(impl, rowPolicy, i_2.e)
            e_2.U(impl, rowLocals, i_2.d)
            if (impl.O || impl.G() != rowHash) {
                org.koin.androidx.fragment.dsl.a_2.j(rowHash, impl, rowHash, i_2.f)
            }
            e_2.U(impl, rowMaterialized, i_2.c)
            val spacing = 8f
            val dropdownModifier = androidx.compose.foundation.layout.b_2.i(root, spacing, 0.0f, 2).l(fillWidth)
            val dropdown = b_2.c(316473476, f8.e_2(expanded, municipalities, selection), impl)
            A.c_2.a(dropdownModifier, null, false, dropdown, impl, 3078)
            impl.p(true)
            val buttonModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.i(fillWidth, 0.0f, spacing, 1), 48f, 0.0f, 2,
            )
            // The arrow icon is built once from path commands and stored in the static t2.y_2.a_3,
            // so every picker shares it.
            var icon = t2.y_2.a_3
            if (icon == null) {
                val builder = o0.e_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = S_2(u_2.b)
                val commands = ArrayList<Any>(32)
                commands.add(o0.n_2(7.41f, 8.59f))
                commands.add(o0.m_2(12.0f, 13.17f))
                commands.add(o0.u_2(4.59f, -4.58f))
                commands.add(o0.m_2(18.0f, 10.0f))
                commands.add(o0.u_2(-6.0f, 6.0f))
                commands.add(o0.u_2(-6.0f, -6.0f))
                commands.add(o0.u_2(1.41f, -1.41f))
                commands.add(o0.j.c)
                o0.e_2.a(builder, commands, fill)
                icon = builder.b()
                t2.y_2.a_3 = icon
            }
            val label: String
            // Any selection except "mobilebankid" shows the matching list entry, or a fallback
            // string when nothing matches. A null selection matches nothing, because the list
            // holds only non-null strings.
            if ((selection.value as String?) != "mobilebankid") {
                impl.R(-862211708)
                val match = municipalities.firstOrNull { it == selection.value as String? }
                label = match ?: m0_2.Y(impl, 2131951897)
                impl.p(false)
            } else {
                impl.R(-862296865)
                label = m0_2.Y(impl, 2131951823)
                impl.p(false)
            }
            impl.R(-1136201123)
            var toggleValue = impl.G()
            if (toggleValue === empty) {
                toggleValue = B.l_2(expanded, 11)
                impl.b0(toggleValue)
            }
            val onToggle = toggleValue as q6.a_2
            impl.p(false)
            s6.a_2.i(buttonModifier, onToggle, label, null, icon, O0.h_2(3), impl, 54, 8)
            // shiftedChanged and 0x3f0 moves bankIdAction from bits 7-9 to 4-6 and bankIdAltAction
            // from 10-12 to 7-9, their slots in LoginMethodContent. method's slot stays 0.
            LoginMethodContent(selection.value as String?, bankIdAction, bankIdAltAction,
                B.m_2(municipalities, selection, onMunicipalityLogin, 14), impl, shiftedChanged and 0x3f0)
            // footer is the seventh parameter, in bits 19-21. shr 18 with 0xe brings it to bits
            // 1-3.
            footer.invoke(impl, (changed shr 18) and 0xe)
            impl.p(true)
            impl.r()?.d = f8.f_2(modifier, selected, bankIdAction, bankIdAltAction, onMunicipalityLogin, municipalities,
                footer, changed, 0)
        }

        // Full-width clickable card with a title and either text or, when text is null, a fallback
        // string drawn with u_2.e. Slots are text in bits 1-3 and onClick in 4-6, with 0x5b equal
        // to 18 as the skip test.
        @JvmStatic
        fun ClickableInfoCard(text: String?, onClick: l8.e_2, composer: n_2, changed: Int) {
            val impl = composer as r
            impl.T(-1808564059)
            var dirty = if ((changed and 0xe) == 0) (if (impl.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.h(onClick)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && impl.x()) {
                impl.L()
            } else {
                val root = c0.n_2.a
                impl.R(1090215366)
                // Only onClick's slot reading 32, or the m_2.a marker, rebuilds the click action.
                val clickChanged = (dirty and 0x70) == 32
                var clickValue = impl.G()
                if (clickChanged || clickValue === m_2.a) {
                    clickValue = t_2(22, onClick)
                    impl.b0(clickValue)
                }
                val clickAction = clickValue as q6.a_2
                impl.p(false)
                val background = androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.a_2.d(root, false, null, clickAction, 7)
                        .l(androidx.compose.foundation.layout.c_2.a),
                    E4.b_2.y(impl, 2131034164),
                    K.a,
                )
                val outerPadding = 10f
                val horizontalPadded = androidx.compose.foundation.layout.b_2.i(background, outerPadding, 0.0f, 2)
                val innerPadding = 20f
                val columnModifier = androidx.compose.foundation.layout.b_2.k(horizontalPadded, innerPadding, 0.0f,
                    outerPadding, innerPadding, 2)
                val columnPolicy = w_2.a(A.k_2.c, c0.b_2.w, impl, 0)
                val columnHash = impl.P_3
                val columnLocals = impl.m()
                val columnMaterialized = c0.a_2.d(impl, columnModifier)
                val nodeFactory = i_2.b
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, columnPolicy, i_2.e)
                e_2.U(impl, columnLocals, i_2.d)
                if (impl.O || impl.G() != columnHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(columnHash, impl, columnHash, i_2.f)
                }
                e_2.U(impl, columnMaterialized, i_2.c)
                E4.b_2.n(
                    m0_2.Y(impl, 2131952170), androidx.compose.foundation.layout.b_2.k(root, 0.0f, innerPadding, 0.0f,
                        0.0f, 13), 0L, 0, null, c_2.j0(0L, null, impl, 3), 0L, 0, 0, null, impl, 48, 988,
                )
                A.c_2.b(impl, androidx.compose.foundation.layout.c_2.b(root, 6f))
                if (text != null) {
                    impl.R(-1218759775)
                    E4.b_2.n(text, null, 0L, 0, null, c_2.j0(0L, J0.A_2.p, impl, 1), 0L, 1, 2, null, impl,
                        (dirty and 0xe) or 0x6c00000, 606)
                    impl.p(false)
                } else {
                    impl.R(-1218508706)
                    val gray = u_2.e
                    E4.b_2.n(m0_2.Y(impl, 2131951911), null, 0L, 0, null, c_2.j0(0L, J0.A_2.p, impl, 1), gray, 0, 0,
                        null, impl, 1572864, 926)
                    impl.p(false)
                }
                impl.p(true)
            }
            impl.r()?.d = C.w_2(changed, 14, text, onClick)
        }

        // The snackbar block runs in the body, but a stored holder keeps the last shown id, so the
        // snackbar is shown once per message id. The context must be an Activity because it is cast, and
        // the snackbar view's first child is cast to SnackbarContentLayout to recolor the message.
        @JvmStatic
        fun ProfileScreen(
            viewModel: alerts.X_2,
            onNameClick: l8.e_2,
            onHeaderClick: l8.e_2,
            onLocationClick: l8.e_2,
            composer: n_2,
            changed: Int,
        ) {
            val impl = composer as r
            impl.T(661560608)
            val refreshing = viewModel.r
            // viewModel.r is turned into state through e_2.w here and again for the indicator
            // below, so both read the same flow.
            val refreshState = E4.b_2.R(e_2.w(refreshing, impl).value as Boolean, p_2(viewModel, 2), impl, 0)
            val root = c0.n_2.a
            val boxModifier = v4.h_2.f(C2.f_2.N(root, refreshState), v4.h_2.e(impl))
            val boxPolicy = A.p_2.e(c0.b_2.a, false)
            val boxHash = impl.P_3
            val boxLocals = impl.m()
            val boxMaterialized = c0.a_2.d(impl, boxModifier)
            val nodeFactory = i_2.b
            impl.V()
            if (impl.O) impl.l(nodeFactory) else impl.e0()
            e_2.U(impl, boxPolicy, i_2.e)
            e_2.U(impl, boxLocals, i_2.d)
            if (impl.O || impl.G() != boxHash) {
                org.koin.androidx.fragment.dsl.a_2.j(boxHash, impl, boxHash, i_2.f)
            }
            e_2.U(impl, boxMaterialized, i_2.c)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val profileState = e_2.w(viewModel.p, impl)
            val localContext = AndroidCompositionLocals_androidKt.b
            val context = impl.k(localContext) as Context
            impl.R(-1274137625)
            var dialogValue = impl.G()
            val empty = m_2.a
            if (dialogValue === empty) {
                dialogValue = e_2.N(false, X_2.p)
                impl.b0(dialogValue)
            }
            val showDialog = dialogValue as d0_2
            impl.p(false)
            // Flags keep onNameClick in bits 4-6 and onHeaderClick in 7-9, where ProfileContent
            // has them, and add 8. shl 9 moves onLocationClick from bits 10-12 to 19-21, its slot
            // in ProfileContent.
            ProfileContent(
                profileState.value as k8.a_2, onNameClick, onHeaderClick,
                i0_2(1, viewModel, alerts.X_2::class.java, "alertGroupSwitchClicked",
                    "alertGroupSwitchClicked(Lse/callanex/larm/core/domain/AlertGroup;)V", 0, 5),
                B.m_2(context, viewModel, showDialog, 15),
                c.y_2(0, viewModel, alerts.X_2::class.java, "cancelReminder", "cancelReminder()V", 0, 4),
                onLocationClick, impl,
                (changed and 0x70) or 8 or (changed and 0x380) or ((changed shl 9) and 0x380000),
            )
            M.h_2.a(e_2.w(refreshing, impl).value as Boolean, refreshState, boxScope.a(root, c0.b_2.b), 0L, 0L, false,
                impl, 64)
            val messageId = (profileState.value as k8.a_2).error
            impl.R(-1274107670)
            var shownValue = impl.G()
            if (shownValue === empty) {
                shownValue = arrayOfNulls<Any?>(1)
                impl.b0(shownValue)
            }
            @Suppress("UNCHECKED_CAST")
            val shownId = shownValue as Array<Any?>
            // A null error clears the stored id, so an id can show again later. Errors 5, null, 5
            // show twice, while 5, 5 shows once.
            if (messageId == null) {
                shownId[0] = null
            }
            if (messageId != null && messageId != shownId[0]) {
                shownId[0] = messageId
                // messageId is converted to Int and used as a string resource id.
                val resId = messageId.toInt()
                val snackbar = m4.j.h(impl.k(AndroidCompositionLocals_androidKt.f) as View, resId)
                val textColor = context.getColor(2131034937)
                val snackbarView = snackbar.i
                (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(textColor)
                snackbarView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131034185)))
                snackbar.e((context as Activity).findViewById<View>(2131296724))
                snackbar.i()
            }
            impl.p(false)
            impl.R(-1274096881)
            if (showDialog.value as Boolean) {
                val title = m0_2.Y(impl, 2131952206)
                val text = m0_2.Y(impl, 2131952205)
                val okText = m0_2.Y(impl, 2131952148)
                impl.R(-1274087760)
                var dismissValue = impl.G()
                if (dismissValue === empty) {
                    dismissValue = B.l_2(showDialog, 17)
                    impl.b0(dismissValue)
                }
                val dismiss = dismissValue as q6.a_2
                impl.p(false)
                c_2.D(null, title, text, false, j(okText, dismiss), null, impl, 0, 41)
            }
            impl.p(false)
            impl.p(true)
            s6.a_2.b(null, u0_2(24, viewModel), impl, 0)
            val switchGroup = e_2.v(viewModel.t, null, null, impl, 56, 2).value as J7.a_2?
            impl.R(-1302150456)
            if (switchGroup != null) {
                AlertGroupSwitchDialog(switchGroup, o_2(viewModel, switchGroup, 0), o_2(viewModel, switchGroup, 1), impl, 0)
            }
            impl.p(false)
            // The channels' flows are remembered: a new flow on each pass restarts its collector, which can lose an event.
            impl.R(-1302140001)
            var actions = impl.G()
            if (actions === empty) {
                actions = E6.d_2(viewModel.u)
                impl.b0(actions)
            }
            impl.p(false)
            val actionGroup = e_2.v(actions as kotlinx.coroutines.flow.Flow<Any?>, null, null, impl, 56, 2).value as J7.a_2?
            impl.R(-1302131977)
            if (actionGroup != null) {
                AlertGroupActionDialog(actionGroup, o_2(viewModel, actionGroup, 2), p_2(viewModel, 0), impl, 0)
            }
            impl.p(false)
            // NeedPositionDialog is composed only while the state is ShowAlertGroupState. Any other state logs
            // a line on every pass.
            val positionState = F3.e_2.o(viewModel.z, alerts.NoOpState.instance, impl).value as alerts.A_2
            impl.R(-1302118914)
            if (positionState is alerts.ShowAlertGroupState) {
                val dialogContext = impl.k(localContext) as Context
                NeedPositionDialog(positionState.alertGroup, k_2(onLocationClick, 26, viewModel),
                    k_2(dialogContext, 27, viewModel), p_2(viewModel, 1), impl, 0)
            } else {
                F8.b_2.a.c("Dismissing need position dialog")
            }
            impl.p(false)
            impl.R(-1302090001)
            var messages = impl.G()
            if (messages === empty) {
                messages = E6.d_2(viewModel.v)
                impl.b0(messages)
            }
            impl.p(false)
            val infoMessage = e_2.v(messages as kotlinx.coroutines.flow.Flow<Any?>, null, null, impl, 56, 2).value as Int?
            impl.R(-1302084322)
            if (infoMessage != null) {
                // InfoDialog takes no message argument, so the Int from the flow only decides
                // whether the dialog is composed.
                InfoDialog(impl, 0)
            }
            impl.p(false)
            // The notice dialog receives only the group's name. A null group means it is not
            // composed at all.
            val noticeState = e_2.v(viewModel.x, null, null, impl, 56, 2)
            if ((noticeState.value as J7.a_2?) != null) {
                val noticeGroup = noticeState.value as J7.a_2?
                AlertGroupNoticeDialog(noticeGroup?.name, impl, 0)
            }
            impl.r()?.d = A_2(viewModel, onNameClick, onHeaderClick, onLocationClick, changed, 6)
        }

        // Reminder card with a bordered button showing text. When enabled, it is followed by a
        // label and an icon button for onCancel; otherwise by a different label alone. Four slots,
        // with 0x16db equal to 1170 as the skip test.
        @JvmStatic
        fun ReminderSection(
            text: String?,
            enabled: Boolean,
            onClick: B.m_2,
            onCancel: c.y_2,
            composer: n_2,
            changed: Int,
        ) {
            val impl = composer as r
            impl.T(-1935842763)
            var dirty = if ((changed and 0xe) == 0) (if (impl.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.g(enabled)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.h(onClick)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.h(onCancel)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && impl.x()) {
                impl.L()
            } else {
                val root = c0.n_2.a
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val backgroundColor = E4.b_2.y(impl, 2131034164)
                val shape = K.a
                val background = androidx.compose.foundation.a_2.a(fillWidth, backgroundColor, shape)
                val padding = 20f
                val columnModifier = androidx.compose.foundation.layout.b_2.h(background, padding, padding)
                val columnPolicy = w_2.a(A.k_2.c, c0.b_2.w, impl, 0)
                val columnHash = impl.P_3
                val columnLocals = impl.m()
                val columnMaterialized = c0.a_2.d(impl, columnModifier)
                val nodeFactory = i_2.b
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, columnPolicy, i_2.e)
                e_2.U(impl, columnLocals, i_2.d)
                if (impl.O || impl.G() != columnHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(columnHash, impl, columnHash, i_2.f)
                }
                e_2.U(impl, columnMaterialized, i_2.c)
                val title = m0_2.Y(impl, 2131952204)
                val bold = J0.A_2.p
                E4.b_2.n(title, null, 0L, 0, null, c_2.j0(0L, bold, impl, 1), 0L, 0, 0, null, impl, 0, 990)
                val centerVertically = c0.b_2.u
                val smallPadding = 10f
                val rowModifier = androidx.compose.foundation.layout.b_2.k(root, 0.0f, smallPadding, 0.0f, 0.0f, 13)
                val rowPolicy = A.d0_2.a(A.k_2.a, centerVertically, impl, 48)
                val rowHash = impl.P_3
                val rowLocals = impl.m()
                val rowMaterialized = c0.a_2.d(impl, rowModifier)
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, rowPolicy, i_2.e)
                e_2.U(impl, rowLocals, i_2.d)
                if (impl.O || impl.G() != rowHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(rowHash, impl, rowHash, i_2.f)
                }
                e_2.U(impl, rowMaterialized, i_2.c)
                val border = u.l_2.c(1f, E4.b_2.y(impl, 2131034913))
                // ((dirty shr 6) and 0xe) moves onClick from bits 7-9 to 1-3.
                m0_2.f(
                    onClick, null, false, shape, border,
                    androidx.compose.material.G_2.c(E4.b_2.y(impl, 2131034914), 0L, impl, 6), null,
                    b_2.c(-2071607575, W7.f_2(text, 4), impl), impl, ((dirty shr 6) and 0xe) or 0x30030000, 286,
                )
                if (enabled) {
                    impl.R(610869373)
                    val label = m0_2.Y(impl, 2131952203)
                    val style = c_2.j0(E4.b_2.y(impl, 2131034235), bold, impl, 0)
                    E4.b_2.n(label, androidx.compose.foundation.layout.b_2.k(root, smallPadding, 0.0f, 0.0f, 0.0f, 14),
                        0L, 0, null, style, 0L, 0, 0, null, impl, 48, 988)
                    // ((dirty shr 9) and 0xe) moves onCancel from bits 10-12 to 1-3.
                    androidx.compose.material.g0_2.a(onCancel, null, false, null, l8.b_2.c, impl,
                        ((dirty shr 9) and 0xe) or 0x6000, 14)
                    impl.p(false)
                } else {
                    impl.R(611382795)
                    val label = m0_2.Y(impl, 2131952129)
                    val style = c_2.j0(E4.b_2.y(impl, 2131034235), bold, impl, 0)
                    E4.b_2.n(label, androidx.compose.foundation.layout.b_2.k(root, smallPadding, 0.0f, 0.0f, 0.0f, 14),
                        0L, 0, null, style, 0L, 0, 0, null, impl, 48, 988)
                    impl.p(false)
                }
                impl.p(true)
                impl.p(true)
            }
            impl.r()?.d = l8.q_2(text, enabled, onClick, onCancel, changed, 0)
        }

        // Fixed header with no parameters, so the body is skipped only when changed is 0 and
        // impl.x() is true.
        @JvmStatic
        fun ReminderHeader(composer: n_2, changed: Int) {
            val impl = composer as r
            impl.T(-992728731)
            if (changed == 0 && impl.x()) {
                impl.L()
            } else {
                t2.y_2.j(2131165411, 0L, l8.b_2.b, impl, 390)
            }
            impl.r()?.d = T7.b_2(changed, 1)
        }

        // Column holding ReminderHeader and ReminderSection. dirty and 0x1ffe passes all four
        // slots, bits 1-12, with bit 0 cleared.
        @JvmStatic
        fun ReminderContent(
            text: String?,
            enabled: Boolean,
            onClick: B.m_2,
            onCancel: c.y_2,
            composer: n_2,
            changed: Int,
        ) {
            val impl = composer as r
            impl.T(-294611528)
            var dirty = if ((changed and 0xe) == 0) (if (impl.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.g(enabled)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.h(onClick)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.h(onCancel)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && impl.x()) {
                impl.L()
            } else {
                val root = c0.n_2.a
                val columnPolicy = w_2.a(A.k_2.c, c0.b_2.w, impl, 0)
                val columnHash = impl.P_3
                val columnLocals = impl.m()
                val columnMaterialized = c0.a_2.d(impl, root)
                val nodeFactory = i_2.b
                impl.V()
                if (impl.O) impl.l(nodeFactory) else impl.e0()
                e_2.U(impl, columnPolicy, i_2.e)
                e_2.U(impl, columnLocals, i_2.d)
                if (impl.O || impl.G() != columnHash) {
                    org.koin.androidx.fragment.dsl.a_2.j(columnHash, impl, columnHash, i_2.f)
                }
                e_2.U(impl, columnMaterialized, i_2.c)
                ReminderHeader(impl, 0)
                ReminderSection(text, enabled, onClick, onCancel, impl, dirty and 0x1ffe)
                impl.p(true)
            }
            impl.r()?.d = l8.q_2(text, enabled, onClick, onCancel, changed, 1)
        }

        // Title text with font size C2.f_2.B(18) and J0.A_2.s weight. changed or 6 fills the
        // modifier's slot so it is never queried, and the body uses c0.n_2.a instead of modifier.
        // After a full pass the restart lambda also gets c0.n_2.a, so the passed modifier survives
        // only skipped passes.
        @JvmStatic
        fun TitleText(modifier: q_2, text: String, composer: n_2, changed: Int) {
            val impl = composer as r
            impl.T(-1638170071)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.f(text)) 32 else 16)
            }
            val restartModifier: q_2
            if ((dirty and 0x5b) == 18 && impl.x()) {
                impl.L()
                restartModifier = modifier
            } else {
                val root = c0.n_2.a
                val semiBold = J0.A_2.s
                // ((dirty shr 3) and 0xe) moves text from bits 4-6 to 1-3, and ((dirty shl 3) and
                // 0x70) moves the modifier's 6 to bits 4-6.
                P0_2.b(
                    text, root, 0L, C2.f_2.B(18), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    c_2.S(impl), impl, ((dirty shr 3) and 0xe) or 0x30c00 or ((dirty shl 3) and 0x70), 0, 65492,
                )
                restartModifier = root
            }
            impl.r()?.d = C.w_2(changed, 8, restartModifier, text)
        }

        // Profile page: ProfileSection fed from profileUiState, then the alert groups and the
        // reminder, in a column spaced by 10. There is no skip test. Each child gets slot bits for
        // its callbacks only, so the child checks its state arguments itself.
        @JvmStatic
        fun ProfileContent(
            profileUiState: k8.a_2,
            onNameClick: l8.e_2,
            onHeaderClick: l8.e_2,
            onAlertGroupSwitch: i0_2,
            onReminderClick: B.m_2,
            onCancelReminder: c.y_2,
            onLocationClick: l8.e_2,
            composer: n_2,
            changed: Int,
        ) {
            val impl = composer as r
            impl.T(-874557158)
            val spacing = 10f
            val arrangement = A.h_2(spacing)
            val columnModifier = androidx.compose.foundation.layout.b_2.g(c0.n_2.a, spacing)
            val columnPolicy = w_2.a(arrangement, c0.b_2.w, impl, 6)
            val columnHash = impl.P_3
            val columnLocals = impl.m()
            val columnMaterialized = c0.a_2.d(impl, columnModifier)
            val nodeFactory = i_2.b
            impl.V()
            if (impl.O) impl.l(nodeFactory) else impl.e0()
            e_2.U(impl, columnPolicy, i_2.e)
            e_2.U(impl, columnLocals, i_2.d)
            if (impl.O || impl.G() != columnHash) {
                org.koin.androidx.fragment.dsl.a_2.j(columnHash, impl, columnHash, i_2.f)
            }
            e_2.U(impl, columnMaterialized, i_2.c)
            val showLocation = profileUiState.hasSentLocationDialog
            val locationText = profileUiState.homeAddress
            // changed and 0x380070 keeps onNameClick in bits 4-6 and onLocationClick in 19-21, the
            // same positions ProfileSection uses.
            ProfileSection(profileUiState.displayName, onNameClick, profileUiState.hasRole, profileUiState.hasAvailableGroups, showLocation, locationText,
                onLocationClick, impl, changed and 0x380070)
            val shifted = changed shr 6
            // shifted moves onHeaderClick from bits 7-9 to 1-3, and onAlertGroupSwitch stays in
            // 10-12. 0x240 sets bits 6 and 9.
            AlertGroupsContent(onHeaderClick, profileUiState.alertGroups, profileUiState.availableAgents, onAlertGroupSwitch, impl,
                (shifted and 0xe) or 0x240 or (changed and 0x1c00))
            // shifted and 0x1f80 moves onReminderClick from bits 13-15 to 7-9 and onCancelReminder
            // from 16-18 to 10-12, ReminderContent's onClick and onCancel slots.
            ReminderContent(profileUiState.reminder, profileUiState.reminderRequested, onReminderClick, onCancelReminder, impl,
                shifted and 0x1f80)
            impl.p(true)
            impl.r()?.d = f8.f_2(profileUiState, onNameClick, onHeaderClick, onAlertGroupSwitch, onReminderClick,
                onCancelReminder, onLocationClick, changed, 1)
        }

        // Picks the handle's side, builds semantics for it and shows it through HandlePopup. The
        // offset slot 0x6000 is set to 0x2000 and never queried, and bit 3 of changed selects
        // impl.h over impl.f for manager. 0x12493 equal to 74898 needs bit 0 clear and the low bit
        // of every two-bit slot set.
        @JvmStatic
        fun SelectionHandle(
            manager: androidx.compose.foundation.text.selection.k_2,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            offset: Long,
            modifier: q_2,
            composer: n_2,
            changed: Int,
        ) {
            var handleOffset = offset
            val impl = composer as r
            impl.T(-843755800)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) impl.f(manager) else impl.h(manager)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(direction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.g(handlesCrossed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && impl.x()) {
                impl.L()
            } else {
                impl.N()
                val offsetFreeDirty: Int
                // The passed offset is kept only when bit 0 of changed is set and impl.w() is
                // false. Otherwise it is replaced by the unspecified value, and the restart lambda
                // receives the replacement.
                if ((changed and 1) != 0 && !impl.w()) {
                    impl.L()
                    offsetFreeDirty = dirty and 0xe000.inv()
                } else {
                    offsetFreeDirty = dirty and 0xe000.inv()
                    // Unspecified offset
                    handleOffset = 9205357640488583168L
                }
                impl.q()
                // A start handle sits on the left for Ltr text with uncrossed handles or Rtl text
                // with crossed ones, and an end handle takes the opposite side. Example: a start
                // handle in Rtl text, not crossed, gives false, so c0.a_2.a is used.
                val isLeft: Boolean =
                    if (isStartHandle) {
                        (direction == ResolvedTextDirection.Ltr && !handlesCrossed) ||
                            (direction == ResolvedTextDirection.Rtl && handlesCrossed)
                    } else {
                        !((direction == ResolvedTextDirection.Ltr && !handlesCrossed) ||
                            (direction == ResolvedTextDirection.Rtl && handlesCrossed))
                    }
                val alignment = if (isLeft) c0.a_2.b else c0.a_2.a
                val managerBits = offsetFreeDirty and 0xe
                // Semantics are rebuilt when isStartHandle's slot reads 32 or the manager slot
                // reads 4. They are also rebuilt when impl.h(manager) is true with bit 3 set, or
                // when impl.g(isLeft) is true.
                val semanticsChanged = ((offsetFreeDirty and 0x70) == 32) or
                    (managerBits == 4 || (offsetFreeDirty and 8) != 0 && impl.h(manager)) or impl.g(isLeft)
                var semanticsValue = impl.G()
                if (semanticsChanged || semanticsValue === m_2.a) {
                    semanticsValue = androidx.compose.foundation.text.selection.e_2(manager, isStartHandle, isLeft)
                    impl.b0(semanticsValue)
                }
                val handleModifier = E0.k_2.a(modifier, false, semanticsValue as q6.l_2)
                val viewConfiguration = impl.k(y0.i0_2.q) as y0.P0_2
                // managerBits or 0x180 passes the manager slot on and fills HandlePopup's content
                // slot, leaving alignment's slot 0.
                HandlePopup(
                    manager, alignment,
                    b_2.c(280174801, androidx.compose.foundation.text.selection.c_2(viewConfiguration, handleOffset,
                        isLeft, handleModifier, manager), impl),
                    impl, managerBits or 0x180,
                )
            }
            impl.r()?.d = androidx.compose.foundation.text.selection.d_2(manager, isStartHandle, direction,
                handlesCrossed, handleOffset, modifier, changed)
        }

        // Sizes modifier with the selection.z_2 constants and draws through selection.h_2 built
        // from iconVisible and isStartHandle. The parameters come in another order than the
        // restart lambda's modifier, iconVisible, isStartHandle, changed. Two-bit slots are
        // modifier 1-2, iconVisible 4-5 and isStartHandle 7-8, with 0x93 equal to 146 as the skip
        // test.
        @JvmStatic
        fun HandleBox(changed: Int, composer: n_2, modifier: q_2, iconVisible: q6.a_2, isStartHandle: Boolean) {
            val impl = composer as r
            impl.T(2111672474)
            var dirty = if ((changed and 6) == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(iconVisible)) 32 else 16)
            }
            if (((if ((changed and 0x180) == 0) dirty or (if (impl.g(isStartHandle)) 256 else 128) else dirty) and 0x93) ==
                146 && impl.x()
            ) {
                impl.L()
            } else {
                val sized = androidx.compose.foundation.layout.c_2.i(
                    modifier,
                    androidx.compose.foundation.text.selection.z_2.a,
                    androidx.compose.foundation.text.selection.z_2.b,
                )
                val drawer = androidx.compose.foundation.text.selection.h_2(iconVisible, isStartHandle)
                A.c_2.b(impl, c0.a_2.b(sized, y0.p_2.p, drawer))
            }
            impl.r()?.d = K7.c_2(modifier, iconVisible, isStartHandle, changed)
        }
    }
}
