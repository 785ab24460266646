// Stands in for the end icon delegates of com.google.android.material.textfield (Material Components):
// ClearTextEndIconDelegate, DropdownMenuEndIconDelegate and PasswordToggleEndIconDelegate, which the library
// keeps package-private. R8 merged their icon click listeners with the app's (SettingsClickDispatcher 4 to 6);
// only the members that merged listener calls.
package app.textfield

import android.widget.EditText

abstract class ClearTextIconDelegate {
    abstract val editText: EditText?
    abstract fun refreshIconState()
}

abstract class DropdownIconDelegate {
    abstract fun toggleDropdown()
}

abstract class PasswordToggleIconDelegate {
    abstract val editText: EditText?
    abstract fun refreshIconState()
}
