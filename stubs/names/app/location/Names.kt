// Hands on to WorkManager 2.11's constraint tracking (androidx.work.impl.constraints): the listener told of each
// work spec's constraints state.
package app.location

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec

typealias LocationSink = OnConstraintsStateChangedListener
typealias LocationState = ConstraintsState
fun OnConstraintsStateChangedListener.onStateChanged(spec: WorkSpec, state: ConstraintsState) = onConstraintsStateChanged(spec, state)
