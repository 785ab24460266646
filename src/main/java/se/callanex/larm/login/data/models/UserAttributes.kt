/*
 * Holds an optional given name and surname and joins them with a space for display.
 */
package se.callanex.larm.login.data.models

data class UserAttributes(
    val givenName:String?,
    val surname:String?
) {
    fun getFullName():String{
        // A string template prints a null part as the word null.
        return "$givenName $surname"
    }
}
