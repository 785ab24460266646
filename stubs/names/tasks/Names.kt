// Hands on to kotlinx.coroutines' CoroutineScope under the name the decompiled code uses.
package tasks

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
