// Hands on to androidx.compose.runtime.saveable (Compose 1.7.6): the registry a saveable value is kept
// in and the saver that turns it into a savable form, under the names the decompiled code uses.
package assignmentState

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

typealias LoginStateCollector = SaveableStateRegistry
typealias AssignmentState = Saver<Any?, Any>
