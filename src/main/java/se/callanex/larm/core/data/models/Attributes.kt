/*
 * Mutable resource ids for a styled element; by default it shows the incorrect-code text in black
 * on light grey.
 */
package se.callanex.larm.core.data.models

import se.callanex.larm.R

data class Attributes(
    var backgroundColor: Int? = R.color.light_grey_mono,
    var textColor: Int = R.color.black_mono,
    var borderColor: Int = R.color.light_grey_mono,
    var text: Int = R.string.incorrect_code
)
