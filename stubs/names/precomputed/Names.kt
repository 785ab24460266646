// Hands on to androidx.core.text.PrecomputedTextCompat (androidx.core): its text metrics parameters.
package precomputed

typealias TextMetricsParams = androidx.core.text.PrecomputedTextCompat.Params
