// Stand-ins for the database runtime's schema check: a table's columns, foreign keys and indices
// as data that compares by value, the check's result, and the reading of a live table's layout.
package unnamed

data class TableInfo(val name: String, val columns: Map<String, Column>, val foreignKeys: Set<ForeignKey>, val indices: Set<Index>) {
    /** A column; where the description came from (createdFrom) takes no part in the comparison. */
    data class Column(val name: String, val type: String, val notNull: Boolean, val primaryKeyPosition: Int, val defaultValue: String?) {
        constructor(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int, defaultValue: String?, createdFrom: Int) :
            this(name, type, notNull, primaryKeyPosition, defaultValue)
    }

    data class ForeignKey(val referenceTable: String, val onDelete: String, val onUpdate: String, val columnNames: List<String>, val referenceColumnNames: List<String>)

    data class Index(val name: String, val unique: Boolean, val columns: List<String>, val orders: List<String>)

    companion object {
        /** The live layout of a table, read from the database's own description of it. */
        @JvmStatic
        fun read(connection: DbConnection, table: String): TableInfo {
            val columns = connection.prepare("SELECT name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?) ORDER BY cid", table)
                .rows { Column(it.getText(0), it.getText(1), it.getLong(2) != 0L, it.getLong(4).toInt(), if (it.isNull(3)) null else it.getText(3), 2) }
            val keys = connection.prepare("SELECT id, \"table\", on_delete, on_update, \"from\", \"to\" FROM pragma_foreign_key_list(?) ORDER BY id, seq", table)
                .rows { listOf(it.getText(0), it.getText(1), it.getText(2), it.getText(3), it.getText(4), it.getText(5)) }
                .groupBy { it[0] }.values
                .map { rows -> ForeignKey(rows[0][1], rows[0][2], rows[0][3], rows.map { it[4] }, rows.map { it[5] }) }
            val indices = connection.prepare("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = 'c'", table)
                .rows { it.getText(0) to (it.getLong(1) != 0L) }
                .map { (name, unique) ->
                    val parts = connection.prepare("SELECT name, \"desc\" FROM pragma_index_xinfo(?) WHERE key = 1 ORDER BY seqno", name)
                        .rows { it.getText(0) to if (it.getLong(1) != 0L) "DESC" else "ASC" }
                    Index(name, unique, parts.map { it.first }, parts.map { it.second })
                }
            return TableInfo(table, columns.associateByTo(LinkedHashMap()) { it.name }, LinkedHashSet(keys), LinkedHashSet(indices))
        }
    }
}

class ValidationResult(@JvmField val expectedFoundMsg: String?, @JvmField val isValid: Boolean)
