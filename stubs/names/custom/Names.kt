// Hands on to constraintlayout-core 1.1.1's CustomVariable (a frame's custom attribute).
package custom

typealias CustomValue = androidx.constraintlayout.core.motion.CustomVariable
