// Hands on to androidx.activity.result (activity 1.9): the contract the onboarding screens ask one
// runtime permission with, under the name the decompiled code uses.
package androidx.fragment.app

import androidx.activity.result.contract.ActivityResultContracts

/** Kinds 1 (location) and 2 (notifications) both ask one permission and answer whether it was granted. */
fun d0_2(kind: Int) = ActivityResultContracts.RequestPermission()
