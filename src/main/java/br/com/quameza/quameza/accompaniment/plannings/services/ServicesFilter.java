/*
 * Filters services by a case-insensitive substring of their title. It matches against the list
 * given at construction and passes the outcome to the adapter contract.
 */
package br.com.quameza.quameza.accompaniment.plannings.services;

import android.widget.Filter;

import br.com.quameza.quameza.accompaniment.plannings.services.dto.ServiceDto;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class ServicesFilter extends Filter {

    private List<ServiceDto> mOriginalListServices;
    private ServicesContract.Adapter mAdapterContract;

    public ServicesFilter(List<ServiceDto> mOriginalListServices, ServicesContract.Adapter mAdapterContract) {
        this.mOriginalListServices = mOriginalListServices;
        this.mAdapterContract = mAdapterContract;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {

        // Lowercased and trimmed, so the input "  PINT " becomes "pint" and matches the lowercased
        // title "pintura".
        String queryString = charSequence.toString().toLowerCase().trim();

        return filterList(queryString);
    }

    private FilterResults filterList(String queryString) {
        FilterResults filterResults = new FilterResults();
        // A blank query yields an empty result, but publishResults never uses it; it resets the
        // adapter to the full list instead.
        if (queryString.isEmpty()) {
            filterResults.values = new ArrayList<ServiceDto>(0);
            filterResults.count = 0;
            return filterResults;
        } else {
            List<ServiceDto> resultList = Stream.of(mOriginalListServices)
                    .filter(serviceDto -> serviceDto.getTitle().toLowerCase().contains(queryString)).collect(Collectors.toList());
            filterResults.values = resultList;
            filterResults.count = resultList.size();
            return filterResults;
        }
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The text is trimmed but not lowercased, which matches the blank check in filterList:
        // whitespace alone counts as blank.
        if (charSequence.toString().trim().equals("")) {
            this.mAdapterContract.resetList();
        } else {
            // Non-blank queries pass their matches on even when there are none, so the adapter can
            // show its not-found state.
            mAdapterContract.replaceFilterData((List) filterResults.values);
        }
    }
}
