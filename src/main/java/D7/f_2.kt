package D7

/** The chat's state setters under their R8 name ([kind] 0 flips the position switch's checked state). */
internal typealias f_2 = app.chat.ui.ChatStateUpdateLambda
