/*
 * Defines the omni search view–presenter pair. Through BaseView, the View is given its Presenter.
 * It then asks that Presenter to load results filtered by construction site, search term, status,
 * type, person and a date range. The matching entities come back through showOmniSearchResult. A
 * separate listener reports a chosen date filter, which may be null.
 */
package br.com.quameza.quameza.omnisearch

import br.com.quameza.domain.entity.omnisearch.OmniSearchResponseEntity
import br.com.quameza.domain.utils.OmniSearchFilterStatusEnum
import br.com.quameza.domain.utils.OmniSearchFilterTypeEnum
import br.com.quameza.quameza.BasePresenter
import br.com.quameza.quameza.BaseView
import br.com.quameza.quameza.omnisearch.bottomsheetdate.component.OmniSearchDateFilterComponentDto

import java.util.Date

interface OmniSearchFragmentContract {
    interface Presenter : BasePresenter {
        fun loadOmniSearchData(constructionSiteGuid: String?,
                               searchTerm: String?,
                               searchFilterStatus: OmniSearchFilterStatusEnum?,
                               searchFilterType: OmniSearchFilterTypeEnum?,
                               personGuid: String?,
                               beginAt: Date?,
                               endAt: Date?)
    }

    interface View : BaseView<Presenter> {
        fun showOmniSearchResult(result: List<OmniSearchResponseEntity>)
    }

    interface OnDateSavedListener {
        fun onSave(omniSearchDateFilterComponentDto: OmniSearchDateFilterComponentDto?)
    }
}
