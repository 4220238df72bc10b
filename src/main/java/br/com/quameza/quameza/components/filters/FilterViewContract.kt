/*
 * Declares a callback that receives the Filter the user picks, typed by its element type.
 */
package br.com.quameza.quameza.components.filters

interface FilterViewContract {

    interface SelectFilterHandler<T> {
        fun onFilterSelected(selectedFilter: Filter<T>)
    }
}
