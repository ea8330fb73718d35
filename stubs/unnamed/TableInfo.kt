// Stand-ins for the database runtime's schema check: a table's columns, foreign keys and indices
// as data that compares by value, the check's result, and the reading of a live table's layout.
package unnamed

/** A column; where the description came from (createdFrom) takes no part in the comparison. */
data class xo2(val name: String, val type: String, val notNull: Boolean, val primaryKeyPosition: Int, val defaultValue: String?) {
    constructor(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int, defaultValue: String?, createdFrom: Int) :
        this(name, type, notNull, primaryKeyPosition, defaultValue)
}

data class yo2(val referenceTable: String, val onDelete: String, val onUpdate: String, val columnNames: List<String>, val referenceColumnNames: List<String>)

data class zo2(val name: String, val unique: Boolean, val columns: List<String>, val orders: List<String>)

data class ap2(val name: String, val columns: Map<String, xo2>, val foreignKeys: Set<yo2>, val indices: Set<zo2>)

class p72(@JvmField val expectedFoundMsg: String?, @JvmField val isValid: Boolean)

object iq0 {
    /** The live layout of a table, read from the database's own description of it. */
    @JvmStatic
    fun B(connection: DbConnection, table: String): ap2 {
        val columns = connection.prepare("SELECT name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?) ORDER BY cid", table)
            .rows { xo2(it.getText(0), it.getText(1), it.getLong(2) != 0L, it.getLong(4).toInt(), if (it.isNull(3)) null else it.getText(3), 2) }
        val keys = connection.prepare("SELECT id, \"table\", on_delete, on_update, \"from\", \"to\" FROM pragma_foreign_key_list(?) ORDER BY id, seq", table)
            .rows { listOf(it.getText(0), it.getText(1), it.getText(2), it.getText(3), it.getText(4), it.getText(5)) }
            .groupBy { it[0] }.values
            .map { rows -> yo2(rows[0][1], rows[0][2], rows[0][3], rows.map { it[4] }, rows.map { it[5] }) }
        val indices = connection.prepare("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = 'c'", table)
            .rows { it.getText(0) to (it.getLong(1) != 0L) }
            .map { (name, unique) ->
                val parts = connection.prepare("SELECT name, \"desc\" FROM pragma_index_xinfo(?) WHERE key = 1 ORDER BY seqno", name)
                    .rows { it.getText(0) to if (it.getLong(1) != 0L) "DESC" else "ASC" }
                zo2(name, unique, parts.map { it.first }, parts.map { it.second })
            }
        return ap2(table, columns.associateByTo(LinkedHashMap()) { it.name }, LinkedHashSet(keys), LinkedHashSet(indices))
    }
}
