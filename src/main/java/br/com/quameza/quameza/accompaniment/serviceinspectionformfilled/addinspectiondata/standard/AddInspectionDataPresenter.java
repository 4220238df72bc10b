/*
 * Receives the dialog view and registers itself with it during construction, so a view always has
 * a presenter once this constructor returns. loadFormFilled routes a saved inspection to the
 * approve path or the disapprove form.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard;

import androidx.annotation.NonNull;

import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum;

import com.google.common.base.Preconditions;

import static br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum.APPROVED;

public class AddInspectionDataPresenter implements AddInspectionContract.Presenter {
    private AddInspectionContract.View mView;

    public AddInspectionDataPresenter(@NonNull AddInspectionContract.View view) {
        mView = Preconditions.checkNotNull(view);
        mView.setPresenter(this);
    }

    @Override
    public void loadFormFilled(InspectionTypeEnum inspectionType, InspectionDataSituationEnum dataSituation) {
        // Only APPROVED goes to the approve path, which then picks the re-inspection form or the
        // plain form. DISAPPROVED, any other situation and null all fall through to
        // showReprovedForm.
        if (dataSituation == APPROVED) {
            mView.showApprovedFragment();
            return;
        }

        mView.showReprovedForm();
    }
}
