// Stands in for com.google.android.material.datepicker.MaterialCalendar (Material Components) under its R8 name:
// R8 merged its selector toggle's click listener with the app's (SettingsClickDispatcher 3), and the toggle is
// package-private in the library; only the member that listener calls.
package com.google.android.material.datepicker

abstract class m_2 {
    /** toggleVisibleSelector. */
    abstract fun j()
}
