/*
 * Generic DBFlow helpers that read a whole table or save models through the table's model adapter.
 */
package br.com.quameza.infrastructure.local.utils

import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.Model

class LocalDataBaseUtils {

    companion object {

        @JvmStatic
        fun <T : Model> getAllFromDataBase(table: Class<T>): MutableList<T>
        {
            // Reads every row of the table, with no filter and no ordering.
            return SQLite.select().from(table).queryList()
        }

        @JvmStatic
        fun <C : Model> saveMany(models: Collection<C>, table: Class<C>): MutableList<C>         {
            // Saves the whole collection, then returns every row in the table, including rows that
            // were not in models.
            FlowManager.getModelAdapter(table)
                    .saveAll(models)
            return SQLite.select().from(table).queryList()
        }

        // Returns the saved model
        @JvmStatic
        fun <C : Model> save(model: C, table: Class<C>): C?         {
            FlowManager.getModelAdapter(table)
                    .save(model)
            return model
        }
    }
}
