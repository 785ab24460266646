// Hands on to androidx.activity.result.contract.ActivityResultContracts (activity) under the R8 name the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package androidx.fragment.app

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The contract of [kind]: 1 requests several permissions, 4 starts an IntentSender for a result. */
fun d0_2(kind: Int): ActivityResultContract<Any, Any> = when (kind) {
    1 -> ActivityResultContracts.RequestMultiplePermissions()
    else -> ActivityResultContracts.StartIntentSenderForResult()
} as ActivityResultContract<Any, Any>
