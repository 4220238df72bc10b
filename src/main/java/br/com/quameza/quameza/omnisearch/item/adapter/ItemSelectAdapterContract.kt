/*
 * Base for selection adapters, keeping one optional ItemSelectHandler that subclasses notify
 * through callHandler. setHandler must run before any selection for callHandler to reach anyone.
 */
package br.com.quameza.quameza.omnisearch.item.adapter

import androidx.recyclerview.widget.RecyclerView

import br.com.quameza.quameza.omnisearch.item.Item
import br.com.quameza.quameza.omnisearch.item.ItemSelectHandler

abstract class ItemSelectAdapterContract<T: Item<*>> : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var mItemSelectHandler: ItemSelectHandler<T>? = null



    fun setHandler(itemSelectHandler: ItemSelectHandler<T>){
        mItemSelectHandler = itemSelectHandler
    }

    /**
     * With no handler set, the call does nothing.
     */
    fun callHandler(selectedItems: List<T>? = null){
        mItemSelectHandler?.onItemChange(selectedItems)
    }

    abstract fun addAll(items: List<T>)

    abstract fun setSelected(items: List<T>)

    abstract fun setDefaultItem(defaultItem: T)

    abstract fun setAlternativeFilter(alternativeItem: T)
}
