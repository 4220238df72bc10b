/*
 * Runs omni searches for the view. loadOmniSearchData passes every filter unchanged to the
 * GetServiceInspectionFormFilled use case, and its callback pushes the resulting list back to the
 * view. The presenter registers itself with the view while it is constructed, so creating it is
 * what links the two; it keeps no other state.
 */
package br.com.quameza.quameza.omnisearch

import br.com.quameza.domain.entity.omnisearch.OmniSearchResponseEntity
import br.com.quameza.domain.utils.OmniSearchFilterStatusEnum
import br.com.quameza.domain.utils.OmniSearchFilterTypeEnum
import br.com.quameza.quameza.UseCaseBase
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetServiceInspectionFormFilled

import java.util.Date

class OmniSearchFragmentPresenter(private val mView: OmniSearchFragmentContract.View?,
                                  private val mGetServiceInspectionFormFilled: GetServiceInspectionFormFilled?) : OmniSearchFragmentContract.Presenter {

    /**
     * The constructor properties are already assigned when init runs, so the view can call back
     * into this presenter straight away.
     */
    init {
        mView?.setPresenter(this)
    }

    override fun loadOmniSearchData(constructionSiteGuid: String?,
                                    searchTerm: String?,
                                    searchFilterStatus: OmniSearchFilterStatusEnum?,
                                    searchFilterType: OmniSearchFilterTypeEnum?,
                                    personGuid: String?,
                                    beginAt: Date?,
                                    endAt: Date?) {

        // If the use case is null, this does nothing and the view never hears back.
        mGetServiceInspectionFormFilled?.omniSearchEntityListByOmniSearchConstraints(constructionSiteGuid,
                                                                                        searchTerm,
                                                                                        searchFilterStatus,
                                                                                        searchFilterType,
                                                                                        personGuid,
                                                                                        beginAt,
                                                                                        endAt,
            object : UseCaseBase.UseCaseCallback<List<OmniSearchResponseEntity>> {

                override fun onSuccess(response: List<OmniSearchResponseEntity>?) {
                    // A null success response is dropped and the view keeps its current results.
                    // An error instead clears them by showing an empty list.
                    response?.let { mView?.showOmniSearchResult(it) }
                }

                override fun onError() {
                    mView?.showOmniSearchResult(listOf())
                }
            })
    }
}
