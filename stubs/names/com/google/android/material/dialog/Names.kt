// Hands on to com.google.android.material.dialog (Material Components).
package com.google.android.material.dialog

import androidx.appcompat.app.AlertDialog

fun MaterialAlertDialogBuilder.h(): AlertDialog = create()
