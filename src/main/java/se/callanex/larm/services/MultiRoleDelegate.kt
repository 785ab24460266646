/*
 * Holds one delegate value and implements many unrelated interfaces over it. Each method casts
 * that delegate to the one type it needs, so it only works on an instance built with a matching
 * delegate and otherwise fails with ClassCastException. The constructors decide the delegate: from
 * a kind number, the app's manifest metadata, an AtomicBoolean, a value first passed to t_2.g, or
 * r applied to an EditText. The methods range from logging and latch release to view measurement,
 * key mapping, image cache lookups and a retried state update. They share no state beyond the
 * delegate.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package se.callanex.larm.services

import B6.A_2

import C2.r

import D1.T_2
import D1.V_2
import D1.c0_2
import D1.d0_2

import E6.Z_2
import E6.i0_2

import G.X_2
import G.Y_2
import G.n0_2

import G2.m_2

import L2.j

import M5.n_2

import P4.m0_2

import Q2.o_2

import a2.H_2
import a2.I_2
import a2.h0_2

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import androidx.compose.foundation.text.KeyCommand
import androidx.profileinstaller.ProfileInstallReceiver

import coil.decode.DataSource
import coil.size.Scale

import com.google.android.gms.location.LocationResult
import com.google.android.material.behavior.SwipeDismissBehavior

import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.abs

import o3.t_2

import t2.y_2

import u1.s_2

import D1.*
import E6.*
import F3.*
import G.n
import G2.*
import H2.q
import L2.g
import M2.a
import O2.*
import P4.w
import Q2.*
import R2.*
import a2.*
import com.google.android.material.behavior.*
import d6.*
import a5.*
import e6.U0
import t2.c

class MultiRoleDelegate(val delegate: Any?) : A4.b_2, A4.a_2, X_2, R2.f_2, n_2, s_2, T3.a_2, h0_2,
    androidx.profileinstaller.e_2, com.google.android.datatransport.runtime.dagger.internal.b_2, n3.i_2 {

    /**
     * Kind picks a default delegate. 18 and 19 give empty containers, 11 depends on whether the
     * device runs API 28 or newer, and 2 wraps d0_2.b through Z_2.b. Every other kind gives a
     * CountDownLatch of one that b or c releases.
     */
    constructor(kind: Int) : this(
        when (kind) {
            2 -> Z_2.b(d0_2.b)
            11 -> if (Build.VERSION.SDK_INT >= 28) k4.e_2(3) else l3.h_2(3)
            18 -> SparseArray<Any>(10)
            19 -> ConcurrentHashMap<Any, Any>(16)
            else -> CountDownLatch(1)
        }
    )

    /**
     * Only value becomes the delegate; extra is not stored.
     */
    constructor(value: Any?, extra: Any?) : this(value)

    /**
     * The value is handed to t_2.g before it becomes the delegate, and this happens even when it
     * is null.
     */
    constructor(value: v3.b_2?) : this(value.also { t_2.g(it) } as Any?)

    constructor(flag: Boolean)
            : this(AtomicBoolean(flag))

    /**
     * When the application declares no metadata, an empty Bundle is stored, so isSessionsEnabled
     * reports null instead of failing.
     */
    constructor(context: Context) : this(
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData ?: Bundle.EMPTY
    )

    constructor(editText: EditText) : this(r(editText))

    /**
     * Logs the named result and then stores the code on the delegate, which must therefore be a
     * ProfileInstallReceiver.
     */
    override fun a(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 log at error level with data as the cause, so there data must be a
        // Throwable or null. A code with no name, such as 9, is still logged and still stored.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Success here and failure in c both release the one-count latch from the default constructor,
     * so a thread waiting on it wakes either way.
     */
    override fun b(result: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    override fun c(exception: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Dismisses the view only when the behavior's r accepts it. The view is moved a full width
     * sideways, made transparent and reported to the listener in b if one is set; otherwise false
     * is returned and nothing changes.
     */
    override fun d(view: View): Boolean {
        val swipeDismissBehavior = delegate as SwipeDismissBehavior<*>
        if (swipeDismissBehavior.r(view)) {
            val isRtl = view.getLayoutDirection() == 1
            val swipeDirection = swipeDismissBehavior.e
            // Direction 0 in right-to-left layout, or 1 in left-to-right, moves the view left by
            // its width; other cases move it right. For example, a 300 px view in left-to-right
            // layout with direction 0 shifts 300 px right.
            view.offsetLeftAndRight(
                if (((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl))) -view.width else view.width
            )
            view.alpha = 0.0f
            val onDismissListener = swipeDismissBehavior.b
            if (onDismissListener != null) {
                onDismissListener.y(view)
            }
            return true
        }
        return false
    }

    override fun e(): Int {
        val layoutManager = delegate as H_2
        return (layoutManager.n - layoutManager.F())
    }

    /**
     * Gives the left edge outside the decoration inset and the left margin: left 100, inset 8 and
     * margin 4 give 88.
     */
    override fun f(view: View): Int {
        val layoutParams = view.layoutParams as I_2
        val left = view.left
        val decorInsets = (view.layoutParams as I_2).b
        return left - decorInsets.left - layoutParams.leftMargin
    }

    override fun g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun get(): Any? {
        return delegate
    }

    override fun h(index: Int): View? {
        return (delegate as H_2).u(index)
    }

    override fun i(continuation: G2.j): Any? {
        val state = (delegate as H2.o_2).q
        return Z_2.i(H2.n_2(state, 0), continuation)
    }

    override fun j(): Int {
        return (delegate as H_2).E()
    }

    /**
     * Mirrors f for the right side: right 300, inset 8 and margin 4 give 312.
     */
    override fun k(view: View): Int {
        val layoutParams = view.layoutParams as I_2
        val right = view.right
        val decorInsets = (view.layoutParams as I_2).b
        return right + decorInsets.right + layoutParams.rightMargin
    }

    /**
     * Creates an empty EnumSet for the first type argument of the delegate type, so EnumSet<Scale>
     * yields an empty set of Scale. A raw type, or an argument that is not a plain class such as a
     * wildcard, raises the Gson error naming the type.
     */
    override fun l(): Any {
        val type = delegate as Type
        if (type !is ParameterizedType) {
            throw com.google.gson.h_2("Invalid EnumSet type: ".plus(type.toString()))
        } else {
            val elementType = type.actualTypeArguments[0]
            if (elementType !is Class<*>) {
                throw com.google.gson.h_2("Invalid EnumSet type: ".plus(type.toString()))
            } else {
                // The element type is erased at runtime; the cast only satisfies the compiler.
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<DataSource>)
            }
        }
    }

    /**
     * The delegate must be a LocationResult and listener must wrap a LocationService. The location
     * picked by e6.l_2.U0 is handed to a LocationUpdateCoroutine launched in that service's scope,
     * and nothing is launched when the pick is null.
     */
    override fun m(listener: MultiRoleDelegate) {
        val result = delegate as LocationResult
        val locations = result.locations
        val location = e6.l_2.U0(locations) as Location?
        if (location != null) {
            val service = listener.delegate as LocationService
            A_2.w(
                service.serviceScope,
                null,
                null,
                LocationUpdateCoroutine(service, location, null),
                3
            )
        }
    }

    /**
     * Order matters here. Ctrl with Shift is tested before Ctrl alone, and Alt is reached only
     * when neither is held, so Ctrl+Alt with a key uses the Ctrl table.
     */
    override fun n(event: KeyEvent): KeyCommand? {
        val command = if (event.isShiftPressed && event.isCtrlPressed) {
            val key = y_2.c(event.keyCode)
            if (s0.a_2.a(key, n0_2.i))
                KeyCommand.SELECT_LEFT_WORD
            else if (s0.a_2.a(key, n0_2.j))
                KeyCommand.SELECT_RIGHT_WORD
            else if (s0.a_2.a(key, n0_2.k))
                KeyCommand.SELECT_PREV_PARAGRAPH
            else if (s0.a_2.a(key, n0_2.l))
                KeyCommand.SELECT_NEXT_PARAGRAPH
            else null
        } else if (event.isCtrlPressed) {
            val key = y_2.c(event.keyCode)
            if (s0.a_2.a(key, n0_2.i))
                KeyCommand.LEFT_WORD
            else if (s0.a_2.a(key, n0_2.j))
                KeyCommand.RIGHT_WORD
            else if (s0.a_2.a(key, n0_2.k))
                KeyCommand.PREV_PARAGRAPH
            else if (s0.a_2.a(key, n0_2.l))
                KeyCommand.NEXT_PARAGRAPH
            else if (s0.a_2.a(key, n0_2.c))
                KeyCommand.DELETE_PREV_CHAR
            else if (s0.a_2.a(key, n0_2.t))
                KeyCommand.DELETE_NEXT_WORD
            else if (s0.a_2.a(key, n0_2.s))
                KeyCommand.DELETE_PREV_WORD
            else if (s0.a_2.a(key, n0_2.h))
                KeyCommand.DESELECT
            else null
        } else if (event.isShiftPressed) {
            val key = y_2.c(event.keyCode)
            if (s0.a_2.a(key, n0_2.o))
                KeyCommand.SELECT_LINE_LEFT
            else if (s0.a_2.a(key, n0_2.p))
                KeyCommand.SELECT_LINE_RIGHT
            else null
        } else if (event.isAltPressed) {
            val key = y_2.c(event.keyCode)
            if (s0.a_2.a(key, n0_2.s))
                KeyCommand.DELETE_FROM_LINE_START
            else if (s0.a_2.a(key, n0_2.t))
                KeyCommand.DELETE_TO_LINE_END
            else null
        } else null
        // Any combination with no mapping, including keys pressed without modifiers, falls back to
        // the delegate's own mapping.
        return command ?: (delegate as Y_2).n(event)
    }

    /**
     * Writes value as text using the four settings held by the delegate config. j() runs after the
     * value, and the underlying writer is flushed before the buffer is read.
     */
    fun serialize(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = delegate as a5.d_2
            val jsonWriter = a5.e_2(
                stringWriter,
                config.a,
                config.b,
                config.c,
                config.d
            )
            jsonWriter.h(value)
            jsonWriter.j()
            jsonWriter.b.flush()
        } catch (e: IOException) {
            // Errors are ignored; whatever was written so far is returned.
        }
        return stringWriter.toString()
    }

    /**
     * Returns a memory-cached image for key only when the request's o allows it and the entry
     * still suits size and scale; otherwise it returns null.
     */
    fun readFromCache(
        request: Q2.h_2,
        key: O2.a_2,
        size: R2.e_2,
        scale: Scale
    ): O2.b_2? {
        if (!request.o.a()) {
            return null
        }
        // The strong cache is tried first, and the weak cache is searched under its own lock only
        // on a miss.
        val memoryCache = (delegate as m_2).c.value as O2.c_2?
        var cached: O2.b_2? = null
        if (memoryCache != null) {
            cached = memoryCache.a.b(key)
            if (cached == null) {
                val weakCache = memoryCache.b
                synchronized(weakCache) {
                    val entries = (weakCache.b as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                    if (entries != null) {
                        // Takes the first entry whose bitmap has not been collected, skipping
                        // cleared references.
                        for (i in 0 until entries.size) {
                            val entry = entries[i] as O2.f_2
                            val bitmap = entry.b.get() as Bitmap?
                            val candidate = if (bitmap != null) O2.b_2(bitmap, entry.c) else null
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                        }
                        // The counter is compared before it is increased, so f runs whenever a
                        // lookup finds it at 10 or more. Only lookups that found a list for the
                        // key are counted.
                        if (weakCache.a++ >= 10) {
                            weakCache.f()
                        }
                    }
                }
            }
        }
        val value = cached ?: return null
        val bitmap = value.a
        val config = bitmap.config
        val isValid = run validation@{
            // A null config counts as ARGB_8888, so only a real hardware bitmap is refused, and
            // only when request.l is false.
            if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.l) {
                return@validation false
            }
            val isSampled = value.b["coil#is_sampled"] as? Boolean ?: false
            // For size c, only unsampled bitmaps are accepted.
            if (size == R2.e_2.c) {
                return@validation !isSampled
            }
            // A stored transformation size must match the text of the requested size exactly.
            val transformationSize = key.b["coil#transformation_size"] as String?
            if (transformationSize != null) {
                return@validation transformationSize == size.toString()
            }
            val width = bitmap.width
            val height = bitmap.height
            // A side that is not an R2.a_2 counts as unbounded, Int.MAX_VALUE.
            val targetWidth = (size.a as? R2.a_2)?.c ?: Int.MAX_VALUE
            val targetHeight = (size.b as? R2.a_2)?.c ?: Int.MAX_VALUE
            val multiplier = m0_2.w(width, height, targetWidth, targetHeight, scale)
            val allowInexactSize = T2.e_2.a(request)
            // With inexact size allowed, the multiplier is capped at 1, and one scaled side within
            // 1 px is enough. For example, width 400 against target 200 with multiplier 0.5 gives
            // 200, so the entry is accepted.
            if (allowInexactSize) {
                val downsampleMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                if (abs(targetWidth - width * downsampleMultiplier) <= 1.0 ||
                    abs(targetHeight - downsampleMultiplier * height) <= 1.0
                ) {
                    return@validation true
                }
            } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE || abs(targetWidth - width) <= 1) &&
                (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE || abs(targetHeight - height) <= 1)
            ) {
                return@validation true
            }
            // Reached when no size check passed. Exact requests are refused unless the multiplier
            // is exactly 1, and any request is refused when the multiplier is above 1 and the
            // bitmap was sampled, such as 2.0 on a sampled image.
            !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
        }
        return if (isValid) value else null
    }

    /**
     * The delegate must be an i0_2 whose current value is a c0_2.
     */
    fun currentState(): c0_2 {
        return (delegate as i0_2).value as c0_2
    }

    /**
     * Returns null when the metadata lacks the key, so an absent setting and false stay distinct.
     */
    fun isSessionsEnabled(): Boolean? {
        val metaData = delegate as Bundle
        return if (metaData.containsKey("firebase_sessions_enabled"))
            metaData.getBoolean("firebase_sessions_enabled")
        else null
    }

    /**
     * Asks the registered keyers in order. The first whose type accepts data's class and yields a
     * non-null string gives the key; without one, no cache key is made.
     */
    @Suppress("UNCHECKED_CAST")
    fun createCacheKey(request: Q2.h_2, data: Any, options: Q2.l_2, eventListener: G2.c_2): O2.a_2? {
        val keyers = (delegate as m_2).f.c
        var key: String? = null
        for (i in 0 until keyers.size) {
            val entry = keyers[i] as d6.j<*, *>
            val keyer = entry.a as M2.b_2
            if ((entry.b as Class<*>).isAssignableFrom(data.javaClass)) {
                key = keyer.a(data, options)
                if (key != null) {
                    break
                }
            }
        }
        if (key == null) {
            return null
        }
        // Extras keep only parameters that have a memory cache key, in their order: a with key x
        // and b with none give {a=x}.
        val parameters = request.y.a
        val emptyExtras = emptyMap<String, String>()
        val extras: Map<String, String>
        if (parameters.isEmpty()) {
            extras = emptyExtras
        } else {
            val parameterKeys = LinkedHashMap<String, String>()
            extras = parameterKeys
            val iterator = parameters.entries.iterator()
            // Each parameter that has a memory cache key adds it to the extras.
            while (iterator.hasNext()) {
                val (name, entry) = iterator.next()
                entry.memoryCacheKey?.let { parameterKeys[name] = it }
            }
        }
        // With no extras the shared empty map is used; otherwise a fresh copy goes into the key.
        if (extras.isEmpty()) {
            return O2.a_2(key, emptyExtras)
        }
        return O2.a_2(key, LinkedHashMap(extras))
    }

    /**
     * Sends enabled as 1 or 0 in a parcel from the proxy with code 18, and rethrows any
     * RemoteException wrapped in B3.b_2.
     */
    fun setFlag18(enabled: Boolean) {
        try {
            val proxy = delegate as F3.d_2
            val parcel = proxy.l()
            parcel.writeInt(if (enabled) 1 else 0)
            proxy.m(parcel, 18)
        } catch (e: RemoteException) {
            throw B3.b_2(e)
        }
    }

    /**
     * Works like setFlag18 but sends code 3.
     */
    fun setFlag3(enabled: Boolean) {
        try {
            val proxy = delegate as F3.d_2
            val parcel = proxy.l()
            parcel.writeInt(if (enabled) 1 else 0)
            proxy.m(parcel, 3)
        } catch (e: RemoteException) {
            throw B3.b_2(e)
        }
    }

    /**
     * Retries until stateFlow.g accepts the change from the value that was read, so a concurrent
     * update forces a fresh decision.
     */
    fun updateState(newState: c0_2) {
        while (true) {
            val stateFlow = delegate as i0_2
            val current = stateFlow.value
            val cached = current as c0_2
            // V_2 and d0_2.b are always replaced. D1.d_2 moves only to a larger a: current 3 and
            // new 5 give the new state, while new 3 keeps the current one. T_2 never changes, and
            // any other state throws.
            val updated = if (cached is V_2 || cached == d0_2.b) {
                newState
            } else if (cached is D1.d_2) {
                if (newState.a > cached.a) newState else cached
            } else if (cached is T_2) {
                cached
            } else {
                throw B3.b_2()
            }
            if (stateFlow.g(current, updated)) {
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun createSuccessResult(chain: j?, request: Q2.h_2, key: O2.a_2, value: O2.b_2): o_2 {
            val bitmap = value.a
            val resources = request.a.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val source = DataSource.MEMORY_CACHE
            val extras = value.b
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val isPlaceholderCached = chain != null && chain.g
            return o_2(drawable, request, source, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}
