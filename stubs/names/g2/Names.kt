// Hands on to androidx.sqlite.db.SupportSQLiteDatabase (androidx.sqlite).
package g2

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

typealias b_2 = SupportSQLiteDatabase

fun SupportSQLiteDatabase.J(sql: String): Cursor = query(sql)
