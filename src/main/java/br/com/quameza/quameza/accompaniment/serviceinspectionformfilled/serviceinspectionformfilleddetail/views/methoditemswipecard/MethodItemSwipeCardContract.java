/*
 * Declares what a swipeable method-item card offers: it receives a MethodItemDto, takes separate
 * callbacks for left and right swipes and for clicks, and has a setNotAppliedToAll call. Each
 * callback is a single no-argument method, so a lambda can stand in for it.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.methoditemswipecard;

import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.MethodItemDto;

public interface MethodItemSwipeCardContract {
    void setMethodItemDto(MethodItemDto methodItemDto);
    void setOnSwipeLeftListener(OnSwipeListener onSwipeListener);
    void setOnSwipeRightListener(OnSwipeListener onSwipeListener);
    void setOnClickMethodItem(OnClickMethodItem onClickMethodItem);
    void setNotAppliedToAll();
    interface OnSwipeListener {
        void onSwipe();
    }

    interface OnClickMethodItem {
        void onClick();
    }
}
