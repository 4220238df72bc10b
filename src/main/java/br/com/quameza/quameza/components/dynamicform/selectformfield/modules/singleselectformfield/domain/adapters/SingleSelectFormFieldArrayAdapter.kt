/*
 * Feeds option labels to the single-select field and filters them by case-insensitive substring,
 * keeping a parallel list of the matching items. Each filter run replaces the shown strings and
 * filteredSelectItems together, so a clicked position maps back to its item through getSelectItem.
 */
package br.com.quameza.quameza.components.dynamicform.selectformfield.modules.singleselectformfield.domain.adapters

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectFormFieldDto
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto

class SingleSelectFormFieldArrayAdapter(
    context: Context,
    resource: Int,
    private val selectFormFieldDto: SelectFormFieldDto
) : ArrayAdapter<String>(context, resource, selectFormFieldDto.getOptionAsString()) {

    private val defaultFilter = getDefaultFilter()
    /**
     * Mirrors the shown rows in order and starts as every possible value.
     */
    private var filteredSelectItems: List<SelectItemDto> = selectFormFieldDto.possibleValues ?: listOf()

    fun getSelectItem(position: Int): SelectItemDto {
        return filteredSelectItems[position]
    }

    override fun getFilter(): Filter {
        return defaultFilter
    }

    private fun getDefaultFilter(): Filter {
        return object : Filter() {
            /**
             * For example, the constraint "an" keeps items valued "Banana" and "ANT" but drops
             * "Pear". A null or blank constraint restores the full list.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()

                val filterObjects = if (constraint.isNullOrBlank()) {
                    // Unfiltered list shown again, so positions map back to all possible values
                    filteredSelectItems = selectFormFieldDto.possibleValues ?: listOf()
                    selectFormFieldDto.getOptionAsString()
                } else {
                    filteredSelectItems =
                        selectFormFieldDto.possibleValues?.filter {
                            it.value.contains(constraint.toString(), true)
                        } ?: listOf()
                    filteredSelectItems.map { it.value }
                }
                results.values = filterObjects
                results.count = filterObjects.size
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Clearing first keeps rows from piling up across filter runs; a result that is
                // not a list leaves the adapter empty.
                clear()
                if (results?.values is List<*>) {
                    val values = results.values as List<*>
                    addAll(values.map { it.toString() })
                    notifyDataSetChanged()
                }
            }
        }
    }
}
