// Hands on to androidx.activity.result (Activity 1.10): the launcher's launch, under the R8 name the decompiled
// code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.activity.result

fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
