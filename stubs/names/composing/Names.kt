// Hands on to androidx.compose.runtime (Compose 1.7.6): the step between two replaceable groups that
// keep a remembered value each, under the name the decompiled code uses.
package composing

import androidx.compose.runtime.Composer

object GroupHelper {
    /** Ends the current group (a node when [isNode]), starts the replaceable group [key] and reads its remembered value. */
    fun nextRemembered(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
