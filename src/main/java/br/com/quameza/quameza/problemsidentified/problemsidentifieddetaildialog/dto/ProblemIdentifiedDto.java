/*
 * Holds one identified problem for a detail dialog and exposes it through Inspectable as an
 * inspection item that is always reported as disapproved. All values are set in the constructor,
 * which swaps a null image list for an empty one. Deadline helpers build display strings and an
 * overdue check from one optional Date, and each returns "" or false when that Date is null. The
 * stored service type int is read either as an index into ProblemsIdentifiedEnum.values() or
 * compared against an enum's getValue().
 */
package br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.dto;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.constructionsite.ProblemsIdentifiedEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.dto.Inspectable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProblemIdentifiedDto implements Inspectable {
    private final String mGuid;

    private final int mServiceType;
    public int getServiceType(){
        return mServiceType;
    }
    public ProblemsIdentifiedEnum getServiceTypeEnum(){
        // Uses the stored int as an index into the enum's declaration order, so a value outside
        // 0..values().length-1 throws ArrayIndexOutOfBoundsException.
        return ProblemsIdentifiedEnum.values()[getServiceType()];
    }
    public boolean deadlineIsNull(){
        return mDeadlineAt == null;
    }

    private final String mServiceDescription;
    public String getServiceDescription(){
        return mServiceDescription;
    }

    private final String mPlace;
    public String getPlace(){
        return mPlace;
    }

    private final String mVerifiedItem;
    public String getVerifiedItem(){
        return mVerifiedItem;
    }

    private final String mResponsibleName;
    public String getResponsibleName(){
        return mResponsibleName;
    }

    private final int mErrorCount;
    public int getErrorCount(){
        return mErrorCount;
    }
    public String getErrorCountString(){
        return Integer.toString(mErrorCount);
    }

    private final int mSeverityLevel;
    public int getSeverityLevel(){
        return mSeverityLevel;
    }

    private final String mAttitude;
    public String getAttitude(){
        return mAttitude;
    }

    private final Date mDeadlineAt;

    private final List<InspectionDataImage> mInspectionDataImages;

    private final String mServiceInspectionFormFilledGuid;

    private String mPlanningGuid;


    /**
     * Never throws on a null list, because the constructor replaces a null image list with an
     * empty one.
     */
    public Boolean getHasImage(){return !getInspectionDataImages().isEmpty();}
    public String getPlanningGuid(){
        return mPlanningGuid;
    }

    public ProblemIdentifiedDto(final String serviceGuid,
                                final int serviceType,
                                final String serviceDescription,
                                final String serviceInspectionFormFilledGuid,
                                final String place,
                                final String verifiedItem,
                                final String responsibleName,
                                final int errorCount,
                                final int severityLevel,
                                final String attitude,
                                final Date deadlineAt,
                                final List<InspectionDataImage> inspectionDataImages,
                                final String planningGuid){
        mGuid = serviceGuid;
        mServiceType = serviceType;
        mServiceDescription = serviceDescription;
        mServiceInspectionFormFilledGuid = serviceInspectionFormFilledGuid;
        mPlace = place;
        mVerifiedItem = verifiedItem;
        mResponsibleName = responsibleName;
        mErrorCount = errorCount;
        mSeverityLevel = severityLevel;
        mAttitude = attitude;
        mDeadlineAt = deadlineAt;
        mPlanningGuid = planningGuid;
        // A null list becomes a new empty ArrayList. A non-null list is kept by reference, so
        // later changes the caller makes to it show up here.
        if(inspectionDataImages == null){
            mInspectionDataImages = new ArrayList<>();
        }else{
            mInspectionDataImages = inspectionDataImages;
        }
    }

    public Boolean isOccurrence(){
        // Compares against the enum constant's getValue(), unlike getServiceTypeEnum, which
        // indexes values() by the same int.
        return getServiceType() == ProblemsIdentifiedEnum.OCCURRENCE.getValue();
    }
    public String getServiceInspectionFormFilledGuid(){
        return mServiceInspectionFormFilledGuid;
    }

    public Date getDeadlineAt(){ return mDeadlineAt;}
    public String getDeadLineAtFormated(){
        if(mDeadlineAt == null){
            return "";
        }else{
            // Pads day and month to two digits and uses a four-digit year, separated by slashes,
            // in the default time zone.
            return new SimpleDateFormat("dd/MM/yyyy").format(mDeadlineAt);
        }
    }
    public boolean isOutOfDate(){
        boolean outOfDate = false;
        // With no deadline the method returns false, so an item without a deadline is never
        // overdue.
        if(null != mDeadlineAt ) {
            // Formatting "now" and the deadline to day-month-year and parsing them back drops the
            // time of day, so the comparison is by calendar day in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String current = sdf.format(new Date());
            String deadline = sdf.format(mDeadlineAt);

            // These fresh Dates are only the fallback values compared if either parse throws.
            Date currentDate = new Date();
            Date deadlineDate = new Date();
            try {
                currentDate = sdf.parse(current);
                deadlineDate = sdf.parse(deadline);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // before() is strict, so a deadline on today's date is not out of date and only an
            // earlier day counts.
            outOfDate = deadlineDate.before(currentDate);

        }
        return outOfDate;
    }

    public List<InspectionDataImage> getInspectionDataImages() {
        return mInspectionDataImages;
    }

    public boolean isServiceInspectionFormFilled(){
        return getServiceTypeEnum() == ProblemsIdentifiedEnum.SERVICE_INSPECTION_FORM_FILLED;
    }

    @Override
    public String getGuid() {
        return mGuid;
    }

    @Override
    public Integer getSituation() {
        // Returns DISAPPROVED whatever the stored fields hold.
        return InspectionDataSituationEnum.DISAPPROVED.getValue();
    }

    @Override
    public String getInspectionDataGuid() {
        // Reuses the problem's own guid as the inspection data guid.
        return getGuid();
    }

    @Override
    public String getVerifiedMethodGuid() {
        // An empty string stands in for the verified method guid, since none is stored.
        return "";
    }

    public String getMonthOfDeadlineAt(){
        if(mDeadlineAt == null){
            return "";
        }else {
            // "MMM" gives the abbreviated month name for the default locale, which is then
            // upper-cased for display.
            SimpleDateFormat monthDateDormat = new SimpleDateFormat("MMM");
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(mDeadlineAt.getTime());
            return monthDateDormat.format(cal.getTime()).toUpperCase();

        }
    }
    public String getDayOfDeadlineAt(){
        if(mDeadlineAt == null){
            return "";
        }else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(mDeadlineAt.getTime());
            // Gives the day of month without padding (7, not 07), read through a Calendar in the
            // default time zone.
            return String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        }
    }
}
