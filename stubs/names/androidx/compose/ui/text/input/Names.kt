// Hands on to androidx.compose.ui.text.input (Compose 1.7.6): a text field's value, under the R8 name the
// decompiled code uses.
// Hands on to androidx.compose.ui.text.input (Compose 1.7.6): the text field value, the IME options and
// action, and the offset mapping, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.ui.text.input

typealias i_2 = TextFieldValue

typealias y_2 = TextFieldValue
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)
val TextFieldValue.c: androidx.compose.ui.text.TextRange? get() = composition
typealias m_2 = ImeOptions
val ImeOptions.e: ImeAction get() = imeAction
/** The IME action (R8 unboxes it; here it stays one). */
fun l_2(action: ImeAction): ImeAction = action
fun OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)
val TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString
typealias a_2 = CommitTextCommand
typealias w_2 = SetComposingTextCommand
typealias v_2 = SetComposingRegionCommand
typealias g_2 = DeleteSurroundingTextCommand
typealias h_2 = DeleteSurroundingTextInCodePointsCommand
typealias x_2 = SetSelectionCommand
typealias k_2 = FinishComposingTextCommand
typealias f_2 = DeleteAllCommand
val CommitTextCommand.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString
val CommitTextCommand.b: Int get() = newCursorPosition
val SetComposingTextCommand.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString
val SetComposingTextCommand.b: Int get() = newCursorPosition
