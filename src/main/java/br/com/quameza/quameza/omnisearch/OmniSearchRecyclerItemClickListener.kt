/*
 * Callback through which the adapter reports the tapped card's entity.
 */
package br.com.quameza.quameza.omnisearch

import br.com.quameza.domain.entity.omnisearch.OmniSearchResponseEntity

interface OmniSearchRecyclerItemClickListener {
    fun onClickRecyclerItem(omniSearchResponseEntity: OmniSearchResponseEntity)
}
