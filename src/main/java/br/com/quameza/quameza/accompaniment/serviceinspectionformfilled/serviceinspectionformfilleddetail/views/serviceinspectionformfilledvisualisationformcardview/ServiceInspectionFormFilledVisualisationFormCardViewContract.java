/*
 * Lists what the visualisation card offers: binding the form detail, the team members and the unit
 * symbol, showing optional fields, and showing or hiding the edit icon. It has two entry points
 * that take a View, so the layout binding can send clicks to the edit listener and to the team
 * dialog. Its listener gets a no-argument onClick.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.serviceinspectionformfilledvisualisationformcardview;

import android.view.View;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;

import java.util.List;

public interface ServiceInspectionFormFilledVisualisationFormCardViewContract {
    void setServiceInspectionFormFilledDetailDto(ServiceInspectionFormFilledDetailDto serviceInspectionFormFilledDetailDto);
    void setTeamMembersDto(List<TeamMemberDto> teamMembersDto);
    void setUnitMeasurementSymbol(String unitMeasurementSymbol);
    void showOptionalFields(boolean show);
    void onClickEditIconListener(View view);
    void setOnClickEditIconListener(OnClickEditIconListener onClickEditIconListener);
    void showTeamMembersDialog(View view);
    void hideEditIcon();
    void showEditIcon();

    interface OnClickEditIconListener{
        void onClick();

    }
}
