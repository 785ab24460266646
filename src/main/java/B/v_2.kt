package B

/** The message input's text setter under its R8 name ([kind] 1 keeps at most the limit's characters). */
typealias v_2 = app.functional.SwitchLambda
