// Hands on to androidx.activity.result.contract.ActivityResultContracts (activity) and androidx.fragment's FragmentActivity
// under the R8 names the decompiled code uses; f0_2 stands in for the merged Parcelable creator private to the library.
@file:Suppress("UNCHECKED_CAST")

package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

typealias M_2 = FragmentActivity

/**
 * The contract of [kind]: 3 starts an activity for a result, 4 an IntentSender; the others ask runtime permissions,
 * one (a String, answered with whether it was granted) or several (an array, answered with a map of permission to
 * granted).
 */
fun d0_2(kind: Int): ActivityResultContract<Any, Any> = when (kind) {
    3 -> ActivityResultContracts.StartActivityForResult() as ActivityResultContract<Any, Any>
    4 -> ActivityResultContracts.StartIntentSenderForResult() as ActivityResultContract<Any, Any>
    else -> Permissions()
}

private class Permissions : ActivityResultContract<Any, Any>() {
    private val one = ActivityResultContracts.RequestPermission()
    private val several = ActivityResultContracts.RequestMultiplePermissions()
    private var single = true

    override fun createIntent(context: Context, input: Any): Intent {
        single = input is String
        return if (single) one.createIntent(context, input as String) else several.createIntent(context, input as Array<String>)
    }

    override fun getSynchronousResult(context: Context, input: Any): SynchronousResult<Any>? {
        single = input is String
        return (if (single) one.getSynchronousResult(context, input as String)
        else several.getSynchronousResult(context, input as Array<String>)) as SynchronousResult<Any>?
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any =
        if (single) one.parseResult(resultCode, intent) else several.parseResult(resultCode, intent)
}

/**
 * The Parcelable creators of R8's merged creator class that the copies of androidx.activity.result's ActivityResult
 * (13) and IntentSenderRequest (14) in app.result name; each reads its fields in the order they are written.
 */
fun <T> f0_2(kind: Int): android.os.Parcelable.Creator<T> = object : android.os.Parcelable.Creator<Any> {
    override fun createFromParcel(source: android.os.Parcel): Any = if (kind == 13) {
        val resultCode = source.readInt()
        app.result.ActivityResult(if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source), resultCode)
    } else {
        app.result.IntentSenderRequest(
            source.readParcelable<android.content.IntentSender>(javaClass.classLoader)!!,
            source.readParcelable<Intent>(javaClass.classLoader), source.readInt(), source.readInt(),
        )
    }

    override fun newArray(size: Int): Array<Any?> =
        if (kind == 13) arrayOfNulls<app.result.ActivityResult>(size) as Array<Any?>
        else arrayOfNulls<app.result.IntentSenderRequest>(size) as Array<Any?>
} as android.os.Parcelable.Creator<T>

typealias H_2 = Fragment
