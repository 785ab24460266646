// Hands on to androidx.room.util (Room 2.7): TableInfo.Index, and a foreign-key row that orders by
// id then sequence like Room's own ForeignKeyWithSequence (file-private in Room, so not reachable).
package d2

import androidx.room.util.TableInfo

typealias d_2 = TableInfo.Index

data class c_2(val from: String, val to: String, val id: Int, val sequence: Int) : Comparable<c_2> {
    override fun compareTo(other: c_2): Int {
        val idCmp = id - other.id
        return if (idCmp == 0) sequence - other.sequence else idCmp
    }
}
