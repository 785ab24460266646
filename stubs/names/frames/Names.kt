// Hands on to constraintlayout-core 1.1.1's WidgetFrame (a solved widget's frame) and its JSON helpers,
// under the names the decompiled code uses.
package frames

import androidx.constraintlayout.core.state.WidgetFrame

typealias FrameState = WidgetFrame
