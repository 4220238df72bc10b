/*
 * Connects this module's layout resource ids, the tag strings found on layout root views, and
 * their binding classes. Two static tables are filled once, when each class is initialized.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local number from 1 to 117. The nested
 * InnerLayoutIdLookup turns a tag string back into an R.layout id. getDataBinder combines the
 * first table with the root view's tag to choose and build one binding class. getLayoutId and
 * convertBrIdToString answer reverse lookups, and collectDependencies returns three mapper
 * instances from other packages.
 */
package br.com.quameza.quameza;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.databinding.AddDynamicFormFragmentBindingImpl;
import br.com.quameza.quameza.databinding.AddMultisiteServiceInspectionFormFilledFragmentBindingImpl;
import br.com.quameza.quameza.databinding.BottomSheetDateDialogBindingImpl;
import br.com.quameza.quameza.databinding.BreadcrumbItemBindingImpl;
import br.com.quameza.quameza.databinding.ConfirmGeolocationFragmentBindingImpl;
import br.com.quameza.quameza.databinding.ConstructionSiteDataTabFragBindingImpl;
import br.com.quameza.quameza.databinding.ConstructionSiteDataTabMultisiteDashboardFragmentBindingImpl;
import br.com.quameza.quameza.databinding.ConstructionSiteDataTabStandardDashboardFragmentBindingImpl;
import br.com.quameza.quameza.databinding.ContactsInformationDetailDialogBindingImpl;
import br.com.quameza.quameza.databinding.ContactsInformationFragBindingImpl;
import br.com.quameza.quameza.databinding.ContactsInformationItemCardBindingImpl;
import br.com.quameza.quameza.databinding.ContactsInformationRecycleItemBindingImpl;
import br.com.quameza.quameza.databinding.DashboardProblemsIdentifiedDetailDialogBindingImpl;
import br.com.quameza.quameza.databinding.DashboardProblemsIdentifiedRecycleItemBindingImpl;
import br.com.quameza.quameza.databinding.DisabledDeviceDialogFragmentBindingImpl;
import br.com.quameza.quameza.databinding.DotItemBindingImpl;
import br.com.quameza.quameza.databinding.DrawModuleFragmentBindingImpl;
import br.com.quameza.quameza.databinding.DrawOnTouchCustomCanvasBindingImpl;
import br.com.quameza.quameza.databinding.DynamicFormInspectionDataDetailFragmentBindingImpl;
import br.com.quameza.quameza.databinding.DynamicValueDetailBindingImpl;
import br.com.quameza.quameza.databinding.FilterItemViewHolderBindingImpl;
import br.com.quameza.quameza.databinding.FilterViewComponentBindingImpl;
import br.com.quameza.quameza.databinding.FilterViewSelectBottomSheetBindingImpl;
import br.com.quameza.quameza.databinding.FooterLoaderItemViewHolderBindingImpl;
import br.com.quameza.quameza.databinding.GeolocationFormFieldComponentBindingImpl;
import br.com.quameza.quameza.databinding.GeolocationFormFieldViewHolderBindingImpl;
import br.com.quameza.quameza.databinding.ImagePreviewPagerComponentBindingImpl;
import br.com.quameza.quameza.databinding.ImageRecyclerItemBindingImpl;
import br.com.quameza.quameza.databinding.InspectionDataDetailActBindingImpl;
import br.com.quameza.quameza.databinding.InspectionDataDetailDialogFragBindingImpl;
import br.com.quameza.quameza.databinding.InspectionDataDetailPagerItemLayoutBindingImpl;
import br.com.quameza.quameza.databinding.InspectionDataDialogFragBindingImpl;
import br.com.quameza.quameza.databinding.InspectionDataFormApproveBindingImpl;
import br.com.quameza.quameza.databinding.InspectionDataFormApproveReinspectionBindingImpl;
import br.com.quameza.quameza.databinding.InspectionDataFormDisapproveBindingImpl;
import br.com.quameza.quameza.databinding.ItemMethodDetailFragmentBindingImpl;
import br.com.quameza.quameza.databinding.ItemMethodInspectionDetailInspectionItemCardBindingImpl;
import br.com.quameza.quameza.databinding.ItemMethodInspectionItemApprovedBindingImpl;
import br.com.quameza.quameza.databinding.ItemMethodInspectionItemBindingImpl;
import br.com.quameza.quameza.databinding.ItemMethodInspectionItemReprovedBindingImpl;
import br.com.quameza.quameza.databinding.LocalRequestLoaderDialogBindingImpl;
import br.com.quameza.quameza.databinding.LoginFragBindingImpl;
import br.com.quameza.quameza.databinding.LogoutConfirmationDialogBindingImpl;
import br.com.quameza.quameza.databinding.MainMenuDialogBindingImpl;
import br.com.quameza.quameza.databinding.MethodItemImageFragmentBindingImpl;
import br.com.quameza.quameza.databinding.MultipleSelectFormFieldComponentBindingImpl;
import br.com.quameza.quameza.databinding.MultipleSelectFormFieldViewHolderBindingImpl;
import br.com.quameza.quameza.databinding.MultipleSelectRecycleItemBindingImpl;
import br.com.quameza.quameza.databinding.NavigationFragBindingImpl;
import br.com.quameza.quameza.databinding.NotSynchronizedByConstructionSiteDialogBindingImpl;
import br.com.quameza.quameza.databinding.NullValueErrorDialogBindingImpl;
import br.com.quameza.quameza.databinding.OmnisearchBottomSheetFilterViewComponentBindingImpl;
import br.com.quameza.quameza.databinding.OmnisearchBottomSheetRecyclerViewBindingImpl;
import br.com.quameza.quameza.databinding.OmnisearchCardBindingImpl;
import br.com.quameza.quameza.databinding.OmnisearchDateFilterComponentBindingImpl;
import br.com.quameza.quameza.databinding.OmnisearchFilterComponentBindingImpl;
import br.com.quameza.quameza.databinding.OmnisearchFragmentBindingImpl;
import br.com.quameza.quameza.databinding.PermissionInformationDialogBindingImpl;
import br.com.quameza.quameza.databinding.PickerDialogBindingImpl;
import br.com.quameza.quameza.databinding.PlaceFragBindingImpl;
import br.com.quameza.quameza.databinding.PlaceItemBindingImpl;
import br.com.quameza.quameza.databinding.PlanningServicesFragBindingImpl;
import br.com.quameza.quameza.databinding.PlanningServicesRecycleItemBindingImpl;
import br.com.quameza.quameza.databinding.PlanningStepsFragBindingImpl;
import br.com.quameza.quameza.databinding.PlanningStepsItemBindingImpl;
import br.com.quameza.quameza.databinding.ProblemsIdentifiedDetailDialogBindingImpl;
import br.com.quameza.quameza.databinding.ProblemsIdentifiedFragBindingImpl;
import br.com.quameza.quameza.databinding.ProblemsIdentifiedRecycleItemBindingImpl;
import br.com.quameza.quameza.databinding.SearchViewComponentBindingImpl;
import br.com.quameza.quameza.databinding.SelectConstructionSiteFragBindingImpl;
import br.com.quameza.quameza.databinding.SelectConstructionSiteRecycleItemBindingImpl;
import br.com.quameza.quameza.databinding.SelectConstructionSiteUpdateOnVersionDialogBindingImpl;
import br.com.quameza.quameza.databinding.SelectPlaceChildrenDialogBindingImpl;
import br.com.quameza.quameza.databinding.SelectPlaceChildrenRecyclerItemBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddFragBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddSelectResponsibleDialogBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddSelectTeamDialogBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddSelectTeamRecycleItemBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAgreementFragmentBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailEndDateConfirmationDialogBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailFragBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailItemWithItemMethodBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailMethodItemRecycleItemBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailMethodItemSwipeCardBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailResponsibleActionBoxViewBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailTeamDialogItemBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailVisualisationFormCardViewBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledItemCardBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledByCurrentUserFragBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledFilterComponentBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledFragmentBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledIndicatorItemCardViewBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledRecycleItemBindingImpl;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledWithProblemsRecyclerItemBindingImpl;
import br.com.quameza.quameza.databinding.SignatureFormFieldComponentBindingImpl;
import br.com.quameza.quameza.databinding.SignatureFormFieldViewHolderBindingImpl;
import br.com.quameza.quameza.databinding.SignatureImageComponentBindingImpl;
import br.com.quameza.quameza.databinding.SignatureImageComponentViewHolderBindingImpl;
import br.com.quameza.quameza.databinding.SingleSelectFormFieldComponentBindingImpl;
import br.com.quameza.quameza.databinding.SingleSelectFormFieldViewHolderBindingImpl;
import br.com.quameza.quameza.databinding.StandardButtonBindingImpl;
import br.com.quameza.quameza.databinding.StepGroupFragmentBindingImpl;
import br.com.quameza.quameza.databinding.StepGroupInnerFragmentBindingImpl;
import br.com.quameza.quameza.databinding.StepGroupInnerItemBindingImpl;
import br.com.quameza.quameza.databinding.StepGroupItemBindingImpl;
import br.com.quameza.quameza.databinding.SwipeItemBindingImpl;
import br.com.quameza.quameza.databinding.SynchronizationDialogBindingImpl;
import br.com.quameza.quameza.databinding.SynchronizationErrorDialogBindingImpl;
import br.com.quameza.quameza.databinding.SynchronizationResumeDialogBindingImpl;
import br.com.quameza.quameza.databinding.TextFormFieldComponentBindingImpl;
import br.com.quameza.quameza.databinding.TextFormFieldViewHolderBindingImpl;
import br.com.quameza.quameza.databinding.UserSupportCallSupportDialogBindingImpl;
import br.com.quameza.quameza.databinding.UserSupportDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For an id or tag that belongs to no layout here, every lookup returns null or 0 instead of
 * throwing, and the caller decides what to do next. The only exceptions come from a layout
 * registered here whose root view has a missing or mismatched tag. Every table is filled in a
 * static initializer and only read afterwards in the shown code.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps up to 117. SparseIntArray.get returns 0 for a
   * key it lacks, and getDataBinder treats 0 as "not a layout of this module", so 0 is never used.
   * A constant set to 0 would make its layout impossible to reach in the switch.
   */
  private static final int LAYOUT_ADDDYNAMICFORMFRAGMENT = 1;

  /**
   * Each number is an independent key. Layouts whose names share a prefix, like the two add_
   * layouts here, get unrelated numbers, and nothing is derived from their order.
   */
  private static final int LAYOUT_ADDMULTISITESERVICEINSPECTIONFORMFILLEDFRAGMENT = 2;

  private static final int LAYOUT_BOTTOMSHEETDATEDIALOG = 3;

  private static final int LAYOUT_BREADCRUMBITEM = 4;

  private static final int LAYOUT_CONFIRMGEOLOCATIONFRAGMENT = 5;

  private static final int LAYOUT_CONSTRUCTIONSITEDATATABFRAG = 6;

  private static final int LAYOUT_CONSTRUCTIONSITEDATATABMULTISITEDASHBOARDFRAGMENT = 7;

  private static final int LAYOUT_CONSTRUCTIONSITEDATATABSTANDARDDASHBOARDFRAGMENT = 8;

  private static final int LAYOUT_CONTACTSINFORMATIONDETAILDIALOG = 9;

  private static final int LAYOUT_CONTACTSINFORMATIONFRAG = 10;

  private static final int LAYOUT_CONTACTSINFORMATIONITEMCARD = 11;

  private static final int LAYOUT_CONTACTSINFORMATIONRECYCLEITEM = 12;

  private static final int LAYOUT_DASHBOARDPROBLEMSIDENTIFIEDDETAILDIALOG = 13;

  private static final int LAYOUT_DASHBOARDPROBLEMSIDENTIFIEDRECYCLEITEM = 14;

  private static final int LAYOUT_DISABLEDDEVICEDIALOGFRAGMENT = 15;

  private static final int LAYOUT_DOTITEM = 16;

  private static final int LAYOUT_DRAWMODULEFRAGMENT = 17;

  /**
   * The switch in getDataBinder compares only against these int values. Moving a constant to
   * another position in the list changes nothing, as long as its number stays unique and its
   * static-block entry uses the same constant.
   */
  private static final int LAYOUT_DRAWONTOUCHCUSTOMCANVAS = 18;

  private static final int LAYOUT_DYNAMICFORMINSPECTIONDATADETAILFRAGMENT = 19;

  private static final int LAYOUT_DYNAMICVALUEDETAIL = 20;

  private static final int LAYOUT_FILTERITEMVIEWHOLDER = 21;

  private static final int LAYOUT_FILTERVIEWCOMPONENT = 22;

  private static final int LAYOUT_FILTERVIEWSELECTBOTTOMSHEET = 23;

  private static final int LAYOUT_FOOTERLOADERITEMVIEWHOLDER = 24;

  private static final int LAYOUT_GEOLOCATIONFORMFIELDCOMPONENT = 25;

  private static final int LAYOUT_GEOLOCATIONFORMFIELDVIEWHOLDER = 26;

  private static final int LAYOUT_IMAGEPREVIEWPAGERCOMPONENT = 27;

  private static final int LAYOUT_IMAGERECYCLERITEM = 28;

  private static final int LAYOUT_INSPECTIONDATADETAILACT = 29;

  private static final int LAYOUT_INSPECTIONDATADETAILDIALOGFRAG = 30;

  private static final int LAYOUT_INSPECTIONDATADETAILPAGERITEMLAYOUT = 31;

  private static final int LAYOUT_INSPECTIONDATADIALOGFRAG = 32;

  private static final int LAYOUT_INSPECTIONDATAFORMAPPROVE = 33;

  private static final int LAYOUT_INSPECTIONDATAFORMAPPROVEREINSPECTION = 34;

  private static final int LAYOUT_INSPECTIONDATAFORMDISAPPROVE = 35;

  private static final int LAYOUT_ITEMMETHODDETAILFRAGMENT = 36;

  private static final int LAYOUT_ITEMMETHODINSPECTIONDETAILINSPECTIONITEMCARD = 37;

  private static final int LAYOUT_ITEMMETHODINSPECTIONITEM = 38;

  private static final int LAYOUT_ITEMMETHODINSPECTIONITEMAPPROVED = 39;

  private static final int LAYOUT_ITEMMETHODINSPECTIONITEMREPROVED = 40;

  private static final int LAYOUT_LOCALREQUESTLOADERDIALOG = 41;

  private static final int LAYOUT_LOGINFRAG = 42;

  private static final int LAYOUT_LOGOUTCONFIRMATIONDIALOG = 43;

  private static final int LAYOUT_MAINMENUDIALOG = 44;

  private static final int LAYOUT_METHODITEMIMAGEFRAGMENT = 45;

  private static final int LAYOUT_MULTIPLESELECTFORMFIELDCOMPONENT = 46;

  private static final int LAYOUT_MULTIPLESELECTFORMFIELDVIEWHOLDER = 47;

  private static final int LAYOUT_MULTIPLESELECTRECYCLEITEM = 48;

  private static final int LAYOUT_NAVIGATIONFRAG = 49;

  /**
   * Number 50 is looked up like every other value. The SparseIntArray keeps its keys sorted by
   * resource id, not by these local numbers, so the numbering does not need to follow the resource
   * ids.
   */
  private static final int LAYOUT_NOTSYNCHRONIZEDBYCONSTRUCTIONSITEDIALOG = 50;

  private static final int LAYOUT_NULLVALUEERRORDIALOG = 51;

  private static final int LAYOUT_OMNISEARCHBOTTOMSHEETFILTERVIEWCOMPONENT = 52;

  private static final int LAYOUT_OMNISEARCHBOTTOMSHEETRECYCLERVIEW = 53;

  private static final int LAYOUT_OMNISEARCHCARD = 54;

  private static final int LAYOUT_OMNISEARCHDATEFILTERCOMPONENT = 55;

  private static final int LAYOUT_OMNISEARCHFILTERCOMPONENT = 56;

  private static final int LAYOUT_OMNISEARCHFRAGMENT = 57;

  private static final int LAYOUT_PERMISSIONINFORMATIONDIALOG = 58;

  private static final int LAYOUT_PICKERDIALOG = 59;

  private static final int LAYOUT_PLACEFRAG = 60;

  private static final int LAYOUT_PLACEITEM = 61;

  private static final int LAYOUT_PLANNINGSERVICESFRAG = 62;

  private static final int LAYOUT_PLANNINGSERVICESRECYCLEITEM = 63;

  private static final int LAYOUT_PLANNINGSTEPSFRAG = 64;

  private static final int LAYOUT_PLANNINGSTEPSITEM = 65;

  private static final int LAYOUT_PROBLEMSIDENTIFIEDDETAILDIALOG = 66;

  private static final int LAYOUT_PROBLEMSIDENTIFIEDFRAG = 67;

  private static final int LAYOUT_PROBLEMSIDENTIFIEDRECYCLEITEM = 68;

  private static final int LAYOUT_SEARCHVIEWCOMPONENT = 69;

  private static final int LAYOUT_SELECTCONSTRUCTIONSITEFRAG = 70;

  private static final int LAYOUT_SELECTCONSTRUCTIONSITERECYCLEITEM = 71;

  private static final int LAYOUT_SELECTCONSTRUCTIONSITEUPDATEONVERSIONDIALOG = 72;

  private static final int LAYOUT_SELECTPLACECHILDRENDIALOG = 73;

  private static final int LAYOUT_SELECTPLACECHILDRENRECYCLERITEM = 74;

  /**
   * Number 75 starts the run of layouts named service_inspection_form_filled_..., which ends at
   * 91. Numbers 92 to 98 belong to service_inspections_form_filled_..., with the extra s. The two
   * runs produce different tag strings.
   */
  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDADDFRAG = 75;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTQUANTITYDIALOG = 76;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTRESPONSIBLEDIALOG = 77;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTRESPONSIBLERECYCLEITEM = 78;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTTEAMDIALOG = 79;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTTEAMRECYCLEITEM = 80;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDAGREEMENTFRAGMENT = 81;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILENDDATECONFIRMATIONDIALOG = 82;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILENDDATECONFIRMATIONMULTISITEDIALOG = 83;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILFRAG = 84;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILITEMWITHITEMMETHOD = 85;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILMETHODITEMRECYCLEITEM = 86;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILMETHODITEMSWIPECARD = 87;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILRESPONSIBLEACTIONBOXVIEW = 88;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILTEAMDIALOGITEM = 89;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILVISUALISATIONFORMCARDVIEW = 90;

  private static final int LAYOUT_SERVICEINSPECTIONFORMFILLEDITEMCARD = 91;

  private static final int LAYOUT_SERVICEINSPECTIONSFORMFILLEDBYCURRENTUSERFRAG = 92;

  private static final int LAYOUT_SERVICEINSPECTIONSFORMFILLEDBYCURRENTUSERWITHPROBLEMSFRAG = 93;

  private static final int LAYOUT_SERVICEINSPECTIONSFORMFILLEDFILTERCOMPONENT = 94;

  private static final int LAYOUT_SERVICEINSPECTIONSFORMFILLEDFRAGMENT = 95;

  private static final int LAYOUT_SERVICEINSPECTIONSFORMFILLEDINDICATORITEMCARDVIEW = 96;

  private static final int LAYOUT_SERVICEINSPECTIONSFORMFILLEDRECYCLEITEM = 97;

  private static final int LAYOUT_SERVICEINSPECTIONSFORMFILLEDWITHPROBLEMSRECYCLERITEM = 98;

  /**
   * Numbers 99 to 102 cover the four signature layouts. The _component and _view_holder forms of
   * each name have their own numbers and their own cases.
   */
  private static final int LAYOUT_SIGNATUREFORMFIELDCOMPONENT = 99;

  private static final int LAYOUT_SIGNATUREFORMFIELDVIEWHOLDER = 100;

  private static final int LAYOUT_SIGNATUREIMAGECOMPONENT = 101;

  private static final int LAYOUT_SIGNATUREIMAGECOMPONENTVIEWHOLDER = 102;

  private static final int LAYOUT_SINGLESELECTFORMFIELDCOMPONENT = 103;

  private static final int LAYOUT_SINGLESELECTFORMFIELDVIEWHOLDER = 104;

  private static final int LAYOUT_STANDARDBUTTON = 105;

  private static final int LAYOUT_STEPGROUPFRAGMENT = 106;

  private static final int LAYOUT_STEPGROUPINNERFRAGMENT = 107;

  private static final int LAYOUT_STEPGROUPINNERITEM = 108;

  private static final int LAYOUT_STEPGROUPITEM = 109;

  private static final int LAYOUT_SWIPEITEM = 110;

  private static final int LAYOUT_SYNCHRONIZATIONDIALOG = 111;

  private static final int LAYOUT_SYNCHRONIZATIONERRORDIALOG = 112;

  private static final int LAYOUT_SYNCHRONIZATIONRESUMEDIALOG = 113;

  private static final int LAYOUT_TEXTFORMFIELDCOMPONENT = 114;

  private static final int LAYOUT_TEXTFORMFIELDVIEWHOLDER = 115;

  private static final int LAYOUT_USERSUPPORTCALLSUPPORTDIALOG = 116;

  /**
   * 117 is the highest local number and equals the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. A new layout needs all of these: a constant 118, a put in the
   * static block below, a case in getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_USERSUPPORTDIALOG = 117;

  /**
   * Keys are the app's R.layout resource ids and values are the local numbers above. The static
   * block below fills it when the class is initialized, so getDataBinder always sees the complete
   * table. A resource id from another module is absent here and reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(117);

  static {
    // Each put pairs one resource id with one local number. If two lines used the same resource
    // id, the later put would silently replace the earlier pair, and the first local number could
    // no longer be reached from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.add_dynamic_form_fragment, LAYOUT_ADDDYNAMICFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.add_multisite_service_inspection_form_filled_fragment, LAYOUT_ADDMULTISITESERVICEINSPECTIONFORMFILLEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.bottom_sheet_date_dialog, LAYOUT_BOTTOMSHEETDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.breadcrumb_item, LAYOUT_BREADCRUMBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.confirm_geolocation_fragment, LAYOUT_CONFIRMGEOLOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.construction_site_data_tab_frag, LAYOUT_CONSTRUCTIONSITEDATATABFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.construction_site_data_tab_multisite_dashboard_fragment, LAYOUT_CONSTRUCTIONSITEDATATABMULTISITEDASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.construction_site_data_tab_standard_dashboard_fragment, LAYOUT_CONSTRUCTIONSITEDATATABSTANDARDDASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.contacts_information_detail_dialog, LAYOUT_CONTACTSINFORMATIONDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.contacts_information_frag, LAYOUT_CONTACTSINFORMATIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.contacts_information_item_card, LAYOUT_CONTACTSINFORMATIONITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.contacts_information_recycle_item, LAYOUT_CONTACTSINFORMATIONRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.dashboard_problems_identified_detail_dialog, LAYOUT_DASHBOARDPROBLEMSIDENTIFIEDDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.dashboard_problems_identified_recycle_item, LAYOUT_DASHBOARDPROBLEMSIDENTIFIEDRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.disabled_device_dialog_fragment, LAYOUT_DISABLEDDEVICEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.dot_item, LAYOUT_DOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.draw_module_fragment, LAYOUT_DRAWMODULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.draw_on_touch_custom_canvas, LAYOUT_DRAWONTOUCHCUSTOMCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.dynamic_form_inspection_data_detail_fragment, LAYOUT_DYNAMICFORMINSPECTIONDATADETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.dynamic_value_detail, LAYOUT_DYNAMICVALUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.filter_item_view_holder, LAYOUT_FILTERITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.filter_view_component, LAYOUT_FILTERVIEWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.filter_view_select_bottom_sheet, LAYOUT_FILTERVIEWSELECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.footer_loader_item_view_holder, LAYOUT_FOOTERLOADERITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.geolocation_form_field_component, LAYOUT_GEOLOCATIONFORMFIELDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.geolocation_form_field_view_holder, LAYOUT_GEOLOCATIONFORMFIELDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.image_preview_pager_component, LAYOUT_IMAGEPREVIEWPAGERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.image_recycler_item, LAYOUT_IMAGERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.inspection_data_detail_act, LAYOUT_INSPECTIONDATADETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.inspection_data_detail_dialog_frag, LAYOUT_INSPECTIONDATADETAILDIALOGFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.inspection_data_detail_pager_item_layout, LAYOUT_INSPECTIONDATADETAILPAGERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.inspection_data_dialog_frag, LAYOUT_INSPECTIONDATADIALOGFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.inspection_data_form_approve, LAYOUT_INSPECTIONDATAFORMAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.inspection_data_form_approve_reinspection, LAYOUT_INSPECTIONDATAFORMAPPROVEREINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.inspection_data_form_disapprove, LAYOUT_INSPECTIONDATAFORMDISAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.item_method_detail_fragment, LAYOUT_ITEMMETHODDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.item_method_inspection_detail_inspection_item_card, LAYOUT_ITEMMETHODINSPECTIONDETAILINSPECTIONITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.item_method_inspection_item, LAYOUT_ITEMMETHODINSPECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.item_method_inspection_item_approved, LAYOUT_ITEMMETHODINSPECTIONITEMAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.item_method_inspection_item_reproved, LAYOUT_ITEMMETHODINSPECTIONITEMREPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.local_request_loader_dialog, LAYOUT_LOCALREQUESTLOADERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.login_frag, LAYOUT_LOGINFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.logout_confirmation_dialog, LAYOUT_LOGOUTCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.main_menu_dialog, LAYOUT_MAINMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.method_item_image_fragment, LAYOUT_METHODITEMIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.multiple_select_form_field_component, LAYOUT_MULTIPLESELECTFORMFIELDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.multiple_select_form_field_view_holder, LAYOUT_MULTIPLESELECTFORMFIELDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.multiple_select_recycle_item, LAYOUT_MULTIPLESELECTRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.navigation_frag, LAYOUT_NAVIGATIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.not_synchronized_by_construction_site_dialog, LAYOUT_NOTSYNCHRONIZEDBYCONSTRUCTIONSITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.null_value_error_dialog, LAYOUT_NULLVALUEERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.omnisearch_bottom_sheet_filter_view_component, LAYOUT_OMNISEARCHBOTTOMSHEETFILTERVIEWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.omnisearch_bottom_sheet_recycler_view, LAYOUT_OMNISEARCHBOTTOMSHEETRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.omnisearch_card, LAYOUT_OMNISEARCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.omnisearch_date_filter_component, LAYOUT_OMNISEARCHDATEFILTERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.omnisearch_filter_component, LAYOUT_OMNISEARCHFILTERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.omnisearch_fragment, LAYOUT_OMNISEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.permission_information_dialog, LAYOUT_PERMISSIONINFORMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.picker_dialog, LAYOUT_PICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.place_frag, LAYOUT_PLACEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.place_item, LAYOUT_PLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.planning_services_frag, LAYOUT_PLANNINGSERVICESFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.planning_services_recycle_item, LAYOUT_PLANNINGSERVICESRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.planning_steps_frag, LAYOUT_PLANNINGSTEPSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.planning_steps_item, LAYOUT_PLANNINGSTEPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.problems_identified_detail_dialog, LAYOUT_PROBLEMSIDENTIFIEDDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.problems_identified_frag, LAYOUT_PROBLEMSIDENTIFIEDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.problems_identified_recycle_item, LAYOUT_PROBLEMSIDENTIFIEDRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.search_view_component, LAYOUT_SEARCHVIEWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.select_construction_site_frag, LAYOUT_SELECTCONSTRUCTIONSITEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.select_construction_site_recycle_item, LAYOUT_SELECTCONSTRUCTIONSITERECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.select_construction_site_update_on_version_dialog, LAYOUT_SELECTCONSTRUCTIONSITEUPDATEONVERSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.select_place_children_dialog, LAYOUT_SELECTPLACECHILDRENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.select_place_children_recycler_item, LAYOUT_SELECTPLACECHILDRENRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_add_frag, LAYOUT_SERVICEINSPECTIONFORMFILLEDADDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_add_select_quantity_dialog, LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTQUANTITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_add_select_responsible_dialog, LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTRESPONSIBLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_add_select_responsible_recycle_item, LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTRESPONSIBLERECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_add_select_team_dialog, LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTTEAMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_add_select_team_recycle_item, LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTTEAMRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_agreement_fragment, LAYOUT_SERVICEINSPECTIONFORMFILLEDAGREEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_end_date_confirmation_dialog, LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILENDDATECONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_end_date_confirmation_multisite_dialog, LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILENDDATECONFIRMATIONMULTISITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_frag, LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_item_with_item_method, LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILITEMWITHITEMMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_method_item_recycle_item, LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILMETHODITEMRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_method_item_swipe_card, LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILMETHODITEMSWIPECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_responsible_action_box_view, LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILRESPONSIBLEACTIONBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_team_dialog_item, LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILTEAMDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_visualisation_form_card_view, LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILVISUALISATIONFORMCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspection_form_filled_item_card, LAYOUT_SERVICEINSPECTIONFORMFILLEDITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspections_form_filled_by_current_user_frag, LAYOUT_SERVICEINSPECTIONSFORMFILLEDBYCURRENTUSERFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspections_form_filled_by_current_user_with_problems_frag, LAYOUT_SERVICEINSPECTIONSFORMFILLEDBYCURRENTUSERWITHPROBLEMSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspections_form_filled_filter_component, LAYOUT_SERVICEINSPECTIONSFORMFILLEDFILTERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspections_form_filled_fragment, LAYOUT_SERVICEINSPECTIONSFORMFILLEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspections_form_filled_indicator_item_card_view, LAYOUT_SERVICEINSPECTIONSFORMFILLEDINDICATORITEMCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspections_form_filled_recycle_item, LAYOUT_SERVICEINSPECTIONSFORMFILLEDRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.service_inspections_form_filled_with_problems_recycler_item, LAYOUT_SERVICEINSPECTIONSFORMFILLEDWITHPROBLEMSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.signature_form_field_component, LAYOUT_SIGNATUREFORMFIELDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.signature_form_field_view_holder, LAYOUT_SIGNATUREFORMFIELDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.signature_image_component, LAYOUT_SIGNATUREIMAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.signature_image_component_view_holder, LAYOUT_SIGNATUREIMAGECOMPONENTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.single_select_form_field_component, LAYOUT_SINGLESELECTFORMFIELDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.single_select_form_field_view_holder, LAYOUT_SINGLESELECTFORMFIELDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.standard_button, LAYOUT_STANDARDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.step_group_fragment, LAYOUT_STEPGROUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.step_group_inner_fragment, LAYOUT_STEPGROUPINNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.step_group_inner_item, LAYOUT_STEPGROUPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.step_group_item, LAYOUT_STEPGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.swipe_item, LAYOUT_SWIPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.synchronization_dialog, LAYOUT_SYNCHRONIZATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.synchronization_error_dialog, LAYOUT_SYNCHRONIZATIONERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.synchronization_resume_dialog, LAYOUT_SYNCHRONIZATIONRESUMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.text_form_field_component, LAYOUT_TEXTFORMFIELDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.text_form_field_view_holder, LAYOUT_TEXTFORMFIELDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.user_support_call_support_dialog, LAYOUT_USERSUPPORTCALLSUPPORTDIALOG);
    // After this last put the table holds 117 pairs, one for each constant. Any value above 0 read
    // from it therefore matches one case of the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.quameza.R.layout.user_support_dialog, LAYOUT_USERSUPPORTDIALOG);
  }

  /**
   * Builds the binding for a layout with a single root view. It converts the resource id to a
   * local number, checks the root view's tag against the one exact string that layout expects, and
   * constructs the matching binding class from the component and view. If the resource id is not
   * one of this module's layouts, it returns null without reading the view. If the layout is known
   * but the tag is missing or different, it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dot_item reads as 16. A layout id registered only in one of the
    // dependency mappers reads as 0, because SparseIntArray.get falls back to 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Everything inside this branch, including the tag read, is skipped for unknown layouts. A
    // null or untagged view passed with a foreign layout id therefore still ends at return null
    // instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept as an Object. A null view reaching this point would throw
      // NullPointerException on getTag, but that can only happen for a layout registered here.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so no case has to handle it. This is a plain
      // RuntimeException whose message does not name the layout. A caller that catches only
      // IllegalArgumentException, the type thrown by the cases below, will not catch this one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has one case for each local number from 1 to 117. Every case either returns a
      // new binding or throws, so the final return null is reached only when the lookup gave 0.
      switch(localizedLayoutId) {
        // Each case body sits in its own braces and ends in either a return or a throw. That is
        // why no case needs a break and none can fall through into the next.
        case  LAYOUT_ADDDYNAMICFORMFRAGMENT: {
          // Example for local number 1: with view.getTag() equal to
          // "layout/add_dynamic_form_fragment_0", this returns a new
          // AddDynamicFormFragmentBindingImpl. Nothing is cached, so a second call with the same
          // view builds a second object.
          if ("layout/add_dynamic_form_fragment_0".equals(tag)) {
            return new AddDynamicFormFragmentBindingImpl(component, view);
          }
          // The message gives the layout name without the "layout/" prefix or "_0" suffix, then
          // appends the received tag through its toString. For example: "The tag for
          // add_dynamic_form_fragment is invalid. Received: layout/add_dynamic_form_fragment_1".
          throw new IllegalArgumentException("The tag for add_dynamic_form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMULTISITESERVICEINSPECTIONFORMFILLEDFRAGMENT: {
          if ("layout/add_multisite_service_inspection_form_filled_fragment_0".equals(tag)) {
            return new AddMultisiteServiceInspectionFormFilledFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_multisite_service_inspection_form_filled_fragment is invalid. Received: " + tag);
        }
        // Tag comparison is exact and case-sensitive. A tag reading
        // "layout/Bottom_sheet_date_dialog_0" does not match and makes this case throw; it does
        // not fall back to returning null.
        case  LAYOUT_BOTTOMSHEETDATEDIALOG: {
          if ("layout/bottom_sheet_date_dialog_0".equals(tag)) {
            return new BottomSheetDateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_date_dialog is invalid. Received: " + tag);
        }
        // The view passed in must carry this layout's own tag. A view tagged for another layout
        // throws here, however similar its view hierarchy may be.
        case  LAYOUT_BREADCRUMBITEM: {
          if ("layout/breadcrumb_item_0".equals(tag)) {
            return new BreadcrumbItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for breadcrumb_item is invalid. Received: " + tag);
        }
        // The case is chosen by resource id, never by tag. A view tagged
        // "layout/confirm_geolocation_fragment_0" but passed with another layout's resource id
        // throws in that other case and never gets here.
        case  LAYOUT_CONFIRMGEOLOCATIONFRAGMENT: {
          if ("layout/confirm_geolocation_fragment_0".equals(tag)) {
            return new ConfirmGeolocationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_geolocation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTIONSITEDATATABFRAG: {
          if ("layout/construction_site_data_tab_frag_0".equals(tag)) {
            return new ConstructionSiteDataTabFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for construction_site_data_tab_frag is invalid. Received: " + tag);
        }
        // Local numbers 7 and 8 lead to two different binding classes. Their tags differ only in
        // the words multisite and standard, and each tag must match exactly for its own case.
        case  LAYOUT_CONSTRUCTIONSITEDATATABMULTISITEDASHBOARDFRAGMENT: {
          if ("layout/construction_site_data_tab_multisite_dashboard_fragment_0".equals(tag)) {
            return new ConstructionSiteDataTabMultisiteDashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for construction_site_data_tab_multisite_dashboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRUCTIONSITEDATATABSTANDARDDASHBOARDFRAGMENT: {
          if ("layout/construction_site_data_tab_standard_dashboard_fragment_0".equals(tag)) {
            return new ConstructionSiteDataTabStandardDashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for construction_site_data_tab_standard_dashboard_fragment is invalid. Received: " + tag);
        }
        // equals is called on the literal, not on the tag object, so the tag's own equals method
        // plays no part. A StringBuilder holding the same characters is not a String and fails
        // this test.
        case  LAYOUT_CONTACTSINFORMATIONDETAILDIALOG: {
          if ("layout/contacts_information_detail_dialog_0".equals(tag)) {
            return new ContactsInformationDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_information_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTSINFORMATIONFRAG: {
          if ("layout/contacts_information_frag_0".equals(tag)) {
            return new ContactsInformationFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_information_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTSINFORMATIONITEMCARD: {
          if ("layout/contacts_information_item_card_0".equals(tag)) {
            return new ContactsInformationItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_information_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTSINFORMATIONRECYCLEITEM: {
          if ("layout/contacts_information_recycle_item_0".equals(tag)) {
            return new ContactsInformationRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_information_recycle_item is invalid. Received: " + tag);
        }
        // Cases 13 and 14 have counterparts without the dashboard_ prefix at 66 and 68. A tag such
        // as "layout/problems_identified_detail_dialog_0" arriving here fails and throws, naming
        // dashboard_problems_identified_detail_dialog as the layout.
        case  LAYOUT_DASHBOARDPROBLEMSIDENTIFIEDDETAILDIALOG: {
          if ("layout/dashboard_problems_identified_detail_dialog_0".equals(tag)) {
            return new DashboardProblemsIdentifiedDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_problems_identified_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDPROBLEMSIDENTIFIEDRECYCLEITEM: {
          if ("layout/dashboard_problems_identified_recycle_item_0".equals(tag)) {
            return new DashboardProblemsIdentifiedRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_problems_identified_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISABLEDDEVICEDIALOGFRAGMENT: {
          if ("layout/disabled_device_dialog_fragment_0".equals(tag)) {
            return new DisabledDeviceDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disabled_device_dialog_fragment is invalid. Received: " + tag);
        }
        // Trace for local number 16: the tag "layout/dot_item_0" yields a DotItemBindingImpl. The
        // component argument is never inspected in this method and is passed to the constructor
        // exactly as received.
        case  LAYOUT_DOTITEM: {
          if ("layout/dot_item_0".equals(tag)) {
            return new DotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWMODULEFRAGMENT: {
          if ("layout/draw_module_fragment_0".equals(tag)) {
            return new DrawModuleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for draw_module_fragment is invalid. Received: " + tag);
        }
        // A non-String tag object, such as an Integer, can never equal the literal. It always ends
        // in the IllegalArgumentException below, which shows that object's toString after
        // "Received: ".
        case  LAYOUT_DRAWONTOUCHCUSTOMCANVAS: {
          if ("layout/draw_on_touch_custom_canvas_0".equals(tag)) {
            return new DrawOnTouchCustomCanvasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for draw_on_touch_custom_canvas is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICFORMINSPECTIONDATADETAILFRAGMENT: {
          if ("layout/dynamic_form_inspection_data_detail_fragment_0".equals(tag)) {
            return new DynamicFormInspectionDataDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_form_inspection_data_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICVALUEDETAIL: {
          if ("layout/dynamic_value_detail_0".equals(tag)) {
            return new DynamicValueDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_value_detail is invalid. Received: " + tag);
        }
        // Whitespace counts. "layout/filter_item_view_holder_0 " with a trailing space is a
        // different string and leads to the throw.
        case  LAYOUT_FILTERITEMVIEWHOLDER: {
          if ("layout/filter_item_view_holder_0".equals(tag)) {
            return new FilterItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERVIEWCOMPONENT: {
          if ("layout/filter_view_component_0".equals(tag)) {
            return new FilterViewComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_view_component is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERVIEWSELECTBOTTOMSHEET: {
          if ("layout/filter_view_select_bottom_sheet_0".equals(tag)) {
            return new FilterViewSelectBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_view_select_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERLOADERITEMVIEWHOLDER: {
          if ("layout/footer_loader_item_view_holder_0".equals(tag)) {
            return new FooterLoaderItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_loader_item_view_holder is invalid. Received: " + tag);
        }
        // The names geolocation_form_field, multiple_select_form_field, signature_form_field,
        // single_select_form_field and text_form_field each come as a _component layout and a
        // _view_holder layout. The two forms have separate numbers (here 25 and 26), separate tags
        // and separate binding classes.
        case  LAYOUT_GEOLOCATIONFORMFIELDCOMPONENT: {
          if ("layout/geolocation_form_field_component_0".equals(tag)) {
            return new GeolocationFormFieldComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geolocation_form_field_component is invalid. Received: " + tag);
        }
        case  LAYOUT_GEOLOCATIONFORMFIELDVIEWHOLDER: {
          if ("layout/geolocation_form_field_view_holder_0".equals(tag)) {
            return new GeolocationFormFieldViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geolocation_form_field_view_holder is invalid. Received: " + tag);
        }
        // Only the tag is checked before construction. Whether the view hierarchy under the root
        // fits the binding class is left to the ImagePreviewPagerComponentBindingImpl constructor.
        case  LAYOUT_IMAGEPREVIEWPAGERCOMPONENT: {
          if ("layout/image_preview_pager_component_0".equals(tag)) {
            return new ImagePreviewPagerComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_preview_pager_component is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGERECYCLERITEM: {
          if ("layout/image_recycler_item_0".equals(tag)) {
            return new ImageRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_recycler_item is invalid. Received: " + tag);
        }
        // The returned value is declared as ViewDataBinding, but the object created here is an
        // InspectionDataDetailActBindingImpl. A caller that needs members of that class must cast,
        // and the cast holds only when the same resource id is passed.
        case  LAYOUT_INSPECTIONDATADETAILACT: {
          if ("layout/inspection_data_detail_act_0".equals(tag)) {
            return new InspectionDataDetailActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspection_data_detail_act is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPECTIONDATADETAILDIALOGFRAG: {
          if ("layout/inspection_data_detail_dialog_frag_0".equals(tag)) {
            return new InspectionDataDetailDialogFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspection_data_detail_dialog_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPECTIONDATADETAILPAGERITEMLAYOUT: {
          if ("layout/inspection_data_detail_pager_item_layout_0".equals(tag)) {
            return new InspectionDataDetailPagerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspection_data_detail_pager_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPECTIONDATADIALOGFRAG: {
          if ("layout/inspection_data_dialog_frag_0".equals(tag)) {
            return new InspectionDataDialogFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspection_data_dialog_frag is invalid. Received: " + tag);
        }
        // "layout/inspection_data_form_approve_0" shares its start with the reinspection tag of
        // case 34. equals compares the whole string, so neither tag can satisfy the other's case,
        // and no case here matches by prefix.
        case  LAYOUT_INSPECTIONDATAFORMAPPROVE: {
          if ("layout/inspection_data_form_approve_0".equals(tag)) {
            return new InspectionDataFormApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspection_data_form_approve is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPECTIONDATAFORMAPPROVEREINSPECTION: {
          if ("layout/inspection_data_form_approve_reinspection_0".equals(tag)) {
            return new InspectionDataFormApproveReinspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspection_data_form_approve_reinspection is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPECTIONDATAFORMDISAPPROVE: {
          if ("layout/inspection_data_form_disapprove_0".equals(tag)) {
            return new InspectionDataFormDisapproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspection_data_form_disapprove is invalid. Received: " + tag);
        }
        // Case 36 is an example of the one-to-one rule: a single resource id, a single tag and a
        // single binding class. None of the 117 cases accepts an alternative tag.
        case  LAYOUT_ITEMMETHODDETAILFRAGMENT: {
          if ("layout/item_method_detail_fragment_0".equals(tag)) {
            return new ItemMethodDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_method_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETHODINSPECTIONDETAILINSPECTIONITEMCARD: {
          if ("layout/item_method_inspection_detail_inspection_item_card_0".equals(tag)) {
            return new ItemMethodInspectionDetailInspectionItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_method_inspection_detail_inspection_item_card is invalid. Received: " + tag);
        }
        // Cases 38, 39 and 40 have tags that extend one another: item_method_inspection_item, then
        // _approved and _reproved. A view carrying the longer tag but passed with the shorter
        // layout's id still throws here.
        case  LAYOUT_ITEMMETHODINSPECTIONITEM: {
          if ("layout/item_method_inspection_item_0".equals(tag)) {
            return new ItemMethodInspectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_method_inspection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETHODINSPECTIONITEMAPPROVED: {
          if ("layout/item_method_inspection_item_approved_0".equals(tag)) {
            return new ItemMethodInspectionItemApprovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_method_inspection_item_approved is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETHODINSPECTIONITEMREPROVED: {
          if ("layout/item_method_inspection_item_reproved_0".equals(tag)) {
            return new ItemMethodInspectionItemReprovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_method_inspection_item_reproved is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALREQUESTLOADERDIALOG: {
          if ("layout/local_request_loader_dialog_0".equals(tag)) {
            return new LocalRequestLoaderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_request_loader_dialog is invalid. Received: " + tag);
        }
        // Trace for local number 42: R.layout.login_frag plus the tag "layout/login_frag_0"
        // returns a new LoginFragBindingImpl. Passing R.layout.logout_confirmation_dialog with the
        // same view reaches case 43 instead and throws there.
        case  LAYOUT_LOGINFRAG: {
          if ("layout/login_frag_0".equals(tag)) {
            return new LoginFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTCONFIRMATIONDIALOG: {
          if ("layout/logout_confirmation_dialog_0".equals(tag)) {
            return new LogoutConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logout_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMENUDIALOG: {
          if ("layout/main_menu_dialog_0".equals(tag)) {
            return new MainMenuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_menu_dialog is invalid. Received: " + tag);
        }
        // A fresh binding object is made on every call that matches. Any state held by an earlier
        // MethodItemImageFragmentBindingImpl for the same view is not reused by this method.
        case  LAYOUT_METHODITEMIMAGEFRAGMENT: {
          if ("layout/method_item_image_fragment_0".equals(tag)) {
            return new MethodItemImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for method_item_image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLESELECTFORMFIELDCOMPONENT: {
          if ("layout/multiple_select_form_field_component_0".equals(tag)) {
            return new MultipleSelectFormFieldComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_select_form_field_component is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLESELECTFORMFIELDVIEWHOLDER: {
          if ("layout/multiple_select_form_field_view_holder_0".equals(tag)) {
            return new MultipleSelectFormFieldViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_select_form_field_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLESELECTRECYCLEITEM: {
          if ("layout/multiple_select_recycle_item_0".equals(tag)) {
            return new MultipleSelectRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_select_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONFRAG: {
          if ("layout/navigation_frag_0".equals(tag)) {
            return new NavigationFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTSYNCHRONIZEDBYCONSTRUCTIONSITEDIALOG: {
          if ("layout/not_synchronized_by_construction_site_dialog_0".equals(tag)) {
            return new NotSynchronizedByConstructionSiteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for not_synchronized_by_construction_site_dialog is invalid. Received: " + tag);
        }
        // This case is handled like all the others. The tag can no longer be null here because of
        // the check before the switch, so only a non-null, different tag reaches the throw.
        case  LAYOUT_NULLVALUEERRORDIALOG: {
          if ("layout/null_value_error_dialog_0".equals(tag)) {
            return new NullValueErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for null_value_error_dialog is invalid. Received: " + tag);
        }
        // Numbers 52 to 57 cover six omnisearch layouts. Each has its own literal tag, so
        // confusing, for instance, the filter view component with the filter component fails in
        // whichever case the resource id selected.
        case  LAYOUT_OMNISEARCHBOTTOMSHEETFILTERVIEWCOMPONENT: {
          if ("layout/omnisearch_bottom_sheet_filter_view_component_0".equals(tag)) {
            return new OmnisearchBottomSheetFilterViewComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for omnisearch_bottom_sheet_filter_view_component is invalid. Received: " + tag);
        }
        case  LAYOUT_OMNISEARCHBOTTOMSHEETRECYCLERVIEW: {
          if ("layout/omnisearch_bottom_sheet_recycler_view_0".equals(tag)) {
            return new OmnisearchBottomSheetRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for omnisearch_bottom_sheet_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OMNISEARCHCARD: {
          if ("layout/omnisearch_card_0".equals(tag)) {
            return new OmnisearchCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for omnisearch_card is invalid. Received: " + tag);
        }
        case  LAYOUT_OMNISEARCHDATEFILTERCOMPONENT: {
          if ("layout/omnisearch_date_filter_component_0".equals(tag)) {
            return new OmnisearchDateFilterComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for omnisearch_date_filter_component is invalid. Received: " + tag);
        }
        case  LAYOUT_OMNISEARCHFILTERCOMPONENT: {
          if ("layout/omnisearch_filter_component_0".equals(tag)) {
            return new OmnisearchFilterComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for omnisearch_filter_component is invalid. Received: " + tag);
        }
        case  LAYOUT_OMNISEARCHFRAGMENT: {
          if ("layout/omnisearch_fragment_0".equals(tag)) {
            return new OmnisearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for omnisearch_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONINFORMATIONDIALOG: {
          if ("layout/permission_information_dialog_0".equals(tag)) {
            return new PermissionInformationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_information_dialog is invalid. Received: " + tag);
        }
        // Short names get no special handling. "layout/picker_dialog_0" must match in full, just
        // like the longest tags further down.
        case  LAYOUT_PICKERDIALOG: {
          if ("layout/picker_dialog_0".equals(tag)) {
            return new PickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picker_dialog is invalid. Received: " + tag);
        }
        // Example of a mismatch: a view tagged "layout/place_item_0" passed with
        // R.layout.place_frag enters this case and throws. The message reads "The tag for
        // place_frag is invalid. Received: layout/place_item_0".
        case  LAYOUT_PLACEFRAG: {
          if ("layout/place_frag_0".equals(tag)) {
            return new PlaceFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEITEM: {
          if ("layout/place_item_0".equals(tag)) {
            return new PlaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_item is invalid. Received: " + tag);
        }
        // Cases 62 to 65 pair a _frag layout with a _recycle_item or _item layout. Both halves of
        // each pair must carry their own tag, and an item tag never satisfies the fragment case.
        case  LAYOUT_PLANNINGSERVICESFRAG: {
          if ("layout/planning_services_frag_0".equals(tag)) {
            return new PlanningServicesFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for planning_services_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANNINGSERVICESRECYCLEITEM: {
          if ("layout/planning_services_recycle_item_0".equals(tag)) {
            return new PlanningServicesRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for planning_services_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANNINGSTEPSFRAG: {
          if ("layout/planning_steps_frag_0".equals(tag)) {
            return new PlanningStepsFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for planning_steps_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANNINGSTEPSITEM: {
          if ("layout/planning_steps_item_0".equals(tag)) {
            return new PlanningStepsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for planning_steps_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROBLEMSIDENTIFIEDDETAILDIALOG: {
          if ("layout/problems_identified_detail_dialog_0".equals(tag)) {
            return new ProblemsIdentifiedDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for problems_identified_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROBLEMSIDENTIFIEDFRAG: {
          if ("layout/problems_identified_frag_0".equals(tag)) {
            return new ProblemsIdentifiedFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for problems_identified_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_PROBLEMSIDENTIFIEDRECYCLEITEM: {
          if ("layout/problems_identified_recycle_item_0".equals(tag)) {
            return new ProblemsIdentifiedRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for problems_identified_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHVIEWCOMPONENT: {
          if ("layout/search_view_component_0".equals(tag)) {
            return new SearchViewComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_view_component is invalid. Received: " + tag);
        }
        // Numbers 70 to 72 are three separate layouts whose names start with
        // select_construction_site. Matching is exact, so no case captures the others.
        case  LAYOUT_SELECTCONSTRUCTIONSITEFRAG: {
          if ("layout/select_construction_site_frag_0".equals(tag)) {
            return new SelectConstructionSiteFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_construction_site_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCONSTRUCTIONSITERECYCLEITEM: {
          if ("layout/select_construction_site_recycle_item_0".equals(tag)) {
            return new SelectConstructionSiteRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_construction_site_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCONSTRUCTIONSITEUPDATEONVERSIONDIALOG: {
          if ("layout/select_construction_site_update_on_version_dialog_0".equals(tag)) {
            return new SelectConstructionSiteUpdateOnVersionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_construction_site_update_on_version_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPLACECHILDRENDIALOG: {
          if ("layout/select_place_children_dialog_0".equals(tag)) {
            return new SelectPlaceChildrenDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_place_children_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPLACECHILDRENRECYCLERITEM: {
          if ("layout/select_place_children_recycler_item_0".equals(tag)) {
            return new SelectPlaceChildrenRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_place_children_recycler_item is invalid. Received: " + tag);
        }
        // From here to case 91 the tags begin "layout/service_inspection_form_filled_". From case
        // 92 on they begin "layout/service_inspections_form_filled_". A tag with the wrong
        // singular or plural form throws in whichever case the resource id picked.
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDADDFRAG: {
          if ("layout/service_inspection_form_filled_add_frag_0".equals(tag)) {
            return new ServiceInspectionFormFilledAddFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_add_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTQUANTITYDIALOG: {
          if ("layout/service_inspection_form_filled_add_select_quantity_dialog_0".equals(tag)) {
            return new ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_add_select_quantity_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTRESPONSIBLEDIALOG: {
          if ("layout/service_inspection_form_filled_add_select_responsible_dialog_0".equals(tag)) {
            return new ServiceInspectionFormFilledAddSelectResponsibleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_add_select_responsible_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTRESPONSIBLERECYCLEITEM: {
          if ("layout/service_inspection_form_filled_add_select_responsible_recycle_item_0".equals(tag)) {
            return new ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_add_select_responsible_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTTEAMDIALOG: {
          if ("layout/service_inspection_form_filled_add_select_team_dialog_0".equals(tag)) {
            return new ServiceInspectionFormFilledAddSelectTeamDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_add_select_team_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDADDSELECTTEAMRECYCLEITEM: {
          if ("layout/service_inspection_form_filled_add_select_team_recycle_item_0".equals(tag)) {
            return new ServiceInspectionFormFilledAddSelectTeamRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_add_select_team_recycle_item is invalid. Received: " + tag);
        }
        // The IllegalArgumentException is unchecked and is not declared by this method. It travels
        // up through whatever called getDataBinder unless caught there.
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDAGREEMENTFRAGMENT: {
          if ("layout/service_inspection_form_filled_agreement_fragment_0".equals(tag)) {
            return new ServiceInspectionFormFilledAgreementFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_agreement_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILENDDATECONFIRMATIONDIALOG: {
          if ("layout/service_inspection_form_filled_detail_end_date_confirmation_dialog_0".equals(tag)) {
            return new ServiceInspectionFormFilledDetailEndDateConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_detail_end_date_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILENDDATECONFIRMATIONMULTISITEDIALOG: {
          // This tag is among the longest in the table, yet it goes through the same single equals
          // call. Only its exact content decides the outcome, not its length.
          if ("layout/service_inspection_form_filled_detail_end_date_confirmation_multisite_dialog_0".equals(tag)) {
            return new ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_detail_end_date_confirmation_multisite_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILFRAG: {
          if ("layout/service_inspection_form_filled_detail_frag_0".equals(tag)) {
            return new ServiceInspectionFormFilledDetailFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_detail_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILITEMWITHITEMMETHOD: {
          if ("layout/service_inspection_form_filled_detail_item_with_item_method_0".equals(tag)) {
            return new ServiceInspectionFormFilledDetailItemWithItemMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_detail_item_with_item_method is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILMETHODITEMRECYCLEITEM: {
          if ("layout/service_inspection_form_filled_detail_method_item_recycle_item_0".equals(tag)) {
            return new ServiceInspectionFormFilledDetailMethodItemRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_detail_method_item_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILMETHODITEMSWIPECARD: {
          if ("layout/service_inspection_form_filled_detail_method_item_swipe_card_0".equals(tag)) {
            return new ServiceInspectionFormFilledDetailMethodItemSwipeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_detail_method_item_swipe_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILRESPONSIBLEACTIONBOXVIEW: {
          if ("layout/service_inspection_form_filled_detail_responsible_action_box_view_0".equals(tag)) {
            return new ServiceInspectionFormFilledDetailResponsibleActionBoxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_detail_responsible_action_box_view is invalid. Received: " + tag);
        }
        // The constructor gets the same component and view this method received. This method makes
        // no copy or transformation of either before the call.
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILTEAMDIALOGITEM: {
          if ("layout/service_inspection_form_filled_detail_team_dialog_item_0".equals(tag)) {
            return new ServiceInspectionFormFilledDetailTeamDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_detail_team_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDDETAILVISUALISATIONFORMCARDVIEW: {
          if ("layout/service_inspection_form_filled_detail_visualisation_form_card_view_0".equals(tag)) {
            return new ServiceInspectionFormFilledDetailVisualisationFormCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_detail_visualisation_form_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONFORMFILLEDITEMCARD: {
          if ("layout/service_inspection_form_filled_item_card_0".equals(tag)) {
            return new ServiceInspectionFormFilledItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspection_form_filled_item_card is invalid. Received: " + tag);
        }
        // Cases 92 and 93 differ only by "_with_problems" in the tag. Each binding class is
        // reached only through its own resource id.
        case  LAYOUT_SERVICEINSPECTIONSFORMFILLEDBYCURRENTUSERFRAG: {
          if ("layout/service_inspections_form_filled_by_current_user_frag_0".equals(tag)) {
            return new ServiceInspectionsFormFilledByCurrentUserFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspections_form_filled_by_current_user_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONSFORMFILLEDBYCURRENTUSERWITHPROBLEMSFRAG: {
          if ("layout/service_inspections_form_filled_by_current_user_with_problems_frag_0".equals(tag)) {
            return new ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspections_form_filled_by_current_user_with_problems_frag is invalid. Received: " + tag);
        }
        // A filter component tag arriving in another case is not redirected here. The failure
        // happens in the case selected by the resource id, and the message names that layout.
        case  LAYOUT_SERVICEINSPECTIONSFORMFILLEDFILTERCOMPONENT: {
          if ("layout/service_inspections_form_filled_filter_component_0".equals(tag)) {
            return new ServiceInspectionsFormFilledFilterComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspections_form_filled_filter_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONSFORMFILLEDFRAGMENT: {
          if ("layout/service_inspections_form_filled_fragment_0".equals(tag)) {
            return new ServiceInspectionsFormFilledFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspections_form_filled_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONSFORMFILLEDINDICATORITEMCARDVIEW: {
          if ("layout/service_inspections_form_filled_indicator_item_card_view_0".equals(tag)) {
            return new ServiceInspectionsFormFilledIndicatorItemCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspections_form_filled_indicator_item_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONSFORMFILLEDRECYCLEITEM: {
          if ("layout/service_inspections_form_filled_recycle_item_0".equals(tag)) {
            return new ServiceInspectionsFormFilledRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspections_form_filled_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINSPECTIONSFORMFILLEDWITHPROBLEMSRECYCLERITEM: {
          if ("layout/service_inspections_form_filled_with_problems_recycler_item_0".equals(tag)) {
            return new ServiceInspectionsFormFilledWithProblemsRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_inspections_form_filled_with_problems_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREFORMFIELDCOMPONENT: {
          if ("layout/signature_form_field_component_0".equals(tag)) {
            return new SignatureFormFieldComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_form_field_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREFORMFIELDVIEWHOLDER: {
          if ("layout/signature_form_field_view_holder_0".equals(tag)) {
            return new SignatureFormFieldViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_form_field_view_holder is invalid. Received: " + tag);
        }
        // Cases 101 and 102 are the signature_image pair. As with the form-field pairs, the
        // _component and _view_holder tags are not interchangeable.
        case  LAYOUT_SIGNATUREIMAGECOMPONENT: {
          if ("layout/signature_image_component_0".equals(tag)) {
            return new SignatureImageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_image_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREIMAGECOMPONENTVIEWHOLDER: {
          if ("layout/signature_image_component_view_holder_0".equals(tag)) {
            return new SignatureImageComponentViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_image_component_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESELECTFORMFIELDCOMPONENT: {
          if ("layout/single_select_form_field_component_0".equals(tag)) {
            return new SingleSelectFormFieldComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_select_form_field_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESELECTFORMFIELDVIEWHOLDER: {
          if ("layout/single_select_form_field_view_holder_0".equals(tag)) {
            return new SingleSelectFormFieldViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_select_form_field_view_holder is invalid. Received: " + tag);
        }
        // Trace for local number 105: R.layout.standard_button with the tag
        // "layout/standard_button_0" returns a StandardButtonBindingImpl. A different tag throws
        // with "standard_button" in the message.
        case  LAYOUT_STANDARDBUTTON: {
          if ("layout/standard_button_0".equals(tag)) {
            return new StandardButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standard_button is invalid. Received: " + tag);
        }
        // Numbers 106 to 109 cover the step_group layouts. step_group_inner_item and
        // step_group_item are distinct tags, so a view of one passed with the other's id throws.
        case  LAYOUT_STEPGROUPFRAGMENT: {
          if ("layout/step_group_fragment_0".equals(tag)) {
            return new StepGroupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_group_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPGROUPINNERFRAGMENT: {
          if ("layout/step_group_inner_fragment_0".equals(tag)) {
            return new StepGroupInnerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_group_inner_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPGROUPINNERITEM: {
          if ("layout/step_group_inner_item_0".equals(tag)) {
            return new StepGroupInnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_group_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPGROUPITEM: {
          if ("layout/step_group_item_0".equals(tag)) {
            return new StepGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIPEITEM: {
          if ("layout/swipe_item_0".equals(tag)) {
            return new SwipeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swipe_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNCHRONIZATIONDIALOG: {
          if ("layout/synchronization_dialog_0".equals(tag)) {
            return new SynchronizationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synchronization_dialog is invalid. Received: " + tag);
        }
        // The three synchronization layouts, 111 to 113, each throw their own message. The layout
        // name in the text shows which case rejected the tag.
        case  LAYOUT_SYNCHRONIZATIONERRORDIALOG: {
          if ("layout/synchronization_error_dialog_0".equals(tag)) {
            return new SynchronizationErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synchronization_error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNCHRONIZATIONRESUMEDIALOG: {
          if ("layout/synchronization_resume_dialog_0".equals(tag)) {
            return new SynchronizationResumeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synchronization_resume_dialog is invalid. Received: " + tag);
        }
        // Case 114 returns a TextFormFieldComponentBindingImpl. Case 115 for the view-holder form
        // returns a different class, even though the two tags differ only in their last word.
        case  LAYOUT_TEXTFORMFIELDCOMPONENT: {
          if ("layout/text_form_field_component_0".equals(tag)) {
            return new TextFormFieldComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_form_field_component is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTFORMFIELDVIEWHOLDER: {
          if ("layout/text_form_field_view_holder_0".equals(tag)) {
            return new TextFormFieldViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_form_field_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSUPPORTCALLSUPPORTDIALOG: {
          if ("layout/user_support_call_support_dialog_0".equals(tag)) {
            return new UserSupportCallSupportDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_support_call_support_dialog is invalid. Received: " + tag);
        }
        // This is case 117, the highest local number. A layout added later needs its own case
        // here. Otherwise it would pass the positive lookup, match no case and return null,
        // despite having a valid tag.
        case  LAYOUT_USERSUPPORTDIALOG: {
          if ("layout/user_support_dialog_0".equals(tag)) {
            return new UserSupportDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_support_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id was not in INTERNAL_LAYOUT_ID_LOOKUP and read as 0. It would
    // also be reached by a positive number with no case, which the current tables never produce.
    return null;
  }

  /**
   * Handles a binding that spans several root views. It returns null for a null or empty array and
   * for resource ids unknown here. For a known id it only checks that the first view has a tag,
   * throwing if not, and then also returns null, since no case selects a binding class in this
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // These checks run before the lookup, so views[0] below is never out of bounds. For example,
    // an empty array passed with R.layout.dot_item returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-number read as in the single-view method, giving 0 for ids outside
    // this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; the rest are neither read nor null-checked. A null
      // first element would throw NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here returns null. That covers a known layout whose first view has a
    // tag and an unknown layout alike, so this method never yields a binding for this module's
    // layouts.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id through InnerLayoutIdLookup, the reverse
   * of the tag check in getDataBinder. Unknown or null tags give 0, which is never a valid
   * resource id. Passing that result on to getDataBinder returns null.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return also skips the first access to InnerLayoutIdLookup. A null tag therefore
    // does not trigger that class's static block, and no map read happens for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block and loads all
    // 117 entries. The JVM runs it once even when several threads arrive together. Example:
    // "layout/dot_item_0" yields R.layout.dot_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss becomes 0 first.
    // "layout/dot_item_1", or any other unlisted tag, returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under a numeric id in InnerBrLookup: 79 gives "item" and 0
   * gives "_all". Ids outside 0 to 178 give null, because SparseArray.get returns null for a
   * missing key; nothing here throws.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block of 179 puts. Later calls only
    // read the finished table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three mapper instances from other packages: the androidx base adapters mapper first,
   * then the mappers of the two library packages. Each call constructs new instances and a new
   * list, and this mapper itself is not in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below, so the list never grows while being filled.
    // Because it is an ordinary ArrayList built fresh each call, a caller can modify it without
    // affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of these adds is the order a caller sees when walking the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This constructor and the one on the next line come from the two library packages and run on
    // every call to collectDependencies.
    result.add(new br.com.quameza.libraries.cardshowviewtakenpicturesview.DataBinderMapperImpl());
    result.add(new br.com.quameza.libraries.uilibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a separate static nested class, it is
   * initialized on the first convertBrIdToString call, not when DataBinderMapperImpl itself is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys run without gaps from 0 to 178, so the capacity of 179 equals the entry count.
     * SparseArray keeps its keys sorted and finds them by binary search, which keeps even the
     * highest id down to a few comparisons.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(179);

    static {
      // Key 0 holds "_all", the only name here that starts with an underscore.
      // convertBrIdToString(0) returns it like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionButtonActiveColor");
      sKeys.put(2, "actionButtonActiveIconTextColor");
      sKeys.put(3, "actionButtonText");
      sKeys.put(4, "actionIcon");
      sKeys.put(5, "actionName");
      sKeys.put(6, "actionText");
      sKeys.put(7, "actions");
      sKeys.put(8, "appVersionText");
      sKeys.put(9, "approvedEffectiveness");
      sKeys.put(10, "approvedReworkTime");
      sKeys.put(11, "backgroundImage");
      sKeys.put(12, "badgeIcon");
      sKeys.put(13, "bgColorBar");
      sKeys.put(14, "bgColorBarApproved");
      sKeys.put(15, "bgColorBarExpired");
      sKeys.put(16, "bgColorBarFinished");
      sKeys.put(17, "bgColorBarProgress");
      sKeys.put(18, "bgColorBarSubmitted");
      sKeys.put(19, "bgColorBarToExpire");
      sKeys.put(20, "buttonBackground");
      sKeys.put(21, "buttonShadowShape");
      sKeys.put(22, "buttonShape");
      sKeys.put(23, "buttonText");
      sKeys.put(24, "canEditState");
      sKeys.put(25, "canSaveQuantityState");
      sKeys.put(26, "cardShowTakenImage");
      sKeys.put(27, "cardStateEnum");
      sKeys.put(28, "constructionSite");
      sKeys.put(29, "constructionSiteTitle");
      sKeys.put(30, "contactInformation");
      sKeys.put(31, "createdAt");
      sKeys.put(32, "criticalIconVisibility");
      sKeys.put(33, "currentAndLimitPhotosQuantityText");
      sKeys.put(34, "currentConstructionSiteIsMultisite");
      sKeys.put(35, "dashboardIndicators");
      sKeys.put(36, "date");
      sKeys.put(37, "deadline");
      sKeys.put(38, "deadlineFilterName");
      sKeys.put(39, "description");
      sKeys.put(40, "descriptionValue");
      sKeys.put(41, "endAt");
      sKeys.put(42, "errorsCount");
      sKeys.put(43, "executedPercent");
      sKeys.put(44, "executedPercentValue");
      sKeys.put(45, "executedPercentage");
      sKeys.put(46, "executedPercentageQuantity");
      sKeys.put(47, "executedQuantity");
      sKeys.put(48, "expandableText");
      sKeys.put(49, "filter");
      sKeys.put(50, "firstInspectionDataImage");
      sKeys.put(51, "firstTitle");
      sKeys.put(52, "firstValue");
      sKeys.put(53, "geolocationFormFieldDto");
      sKeys.put(54, "handler");
      sKeys.put(55, "hasDisapproved");
      sKeys.put(56, "icPlannedQuantity");
      sKeys.put(57, "icQuantityRemaining");
      sKeys.put(58, "icRunningQuantity");
      sKeys.put(59, "icon");
      sKeys.put(60, "imageUrl");
      sKeys.put(61, "inCharge");
      sKeys.put(62, "indicators");
      sKeys.put(63, "infoText");
      sKeys.put(64, "informationsColor");
      sKeys.put(65, "inspectedAt");
      sKeys.put(66, "inspectionDataApproveFragmentHandler");
      sKeys.put(67, "inspectionDataImage");
      sKeys.put(68, "inspectionDataSituationEnum");
      sKeys.put(69, "inspectionImage");
      sKeys.put(70, "inspectionSituation");
      sKeys.put(71, "inspectionSituationStatusColor");
      sKeys.put(72, "isButtonActive");
      sKeys.put(73, "isConstructionSiteMultisite");
      sKeys.put(74, "isDefaultItem");
      // Ids 75, 76 and 77 hold "isMultiSite", "isMultisite" and "isMultisiteConstructionSite",
      // names that differ only in letter case or length. They are separate entries, so a caller
      // comparing returned names must match case exactly.
      sKeys.put(75, "isMultiSite");
      sKeys.put(76, "isMultisite");
      sKeys.put(77, "isMultisiteConstructionSite");
      sKeys.put(78, "isSelected");
      sKeys.put(79, "item");
      sKeys.put(80, "itemMethodTitle");
      sKeys.put(81, "loading");
      sKeys.put(82, "methodItemDto");
      sKeys.put(83, "name");
      sKeys.put(84, "observation");
      sKeys.put(85, "occurrenceID");
      sKeys.put(86, "occurrenceQuantity");
      sKeys.put(87, "omniSearchCardDto");
      sKeys.put(88, "omnisearchDateFilterComponentDto");
      sKeys.put(89, "percentDescriptionPt1");
      sKeys.put(90, "percentDescriptionPt2");
      sKeys.put(91, "percentValuePt1");
      sKeys.put(92, "percentValuePt2");
      sKeys.put(93, "percentage");
      sKeys.put(94, "photo");
      sKeys.put(95, "pickerItem");
      sKeys.put(96, "pictureByName");
      sKeys.put(97, "place");
      sKeys.put(98, "placeDescription");
      sKeys.put(99, "placeDtoPlanning");
      sKeys.put(100, "placeTitle");
      sKeys.put(101, "plannedQuantityPercentage");
      sKeys.put(102, "problemidentified");
      sKeys.put(103, "problemsIdentifiedQuantity");
      sKeys.put(104, "quantity");
      // "quantity", "quantity1" and "quantity2" sit at 104, 105 and 106. Each is its own id, and
      // convertBrIdToString never merges or strips the digit suffixes.
      sKeys.put(105, "quantity1");
      sKeys.put(106, "quantity2");
      sKeys.put(107, "quantityRemainingPercentage");
      sKeys.put(108, "remainingQuantity");
      sKeys.put(109, "reprovedErrorsQuantity");
      sKeys.put(110, "responsible");
      sKeys.put(111, "responsibleActionBoxViewState");
      sKeys.put(112, "responsibleName");
      sKeys.put(113, "responsiblePhoto");
      sKeys.put(114, "responsibleTextStatus");
      sKeys.put(115, "role");
      sKeys.put(116, "runningQuantityPercentage");
      sKeys.put(117, "secondInspectionDataImage");
      sKeys.put(118, "secondTitle");
      sKeys.put(119, "secondValue");
      sKeys.put(120, "selectFormFieldDto");
      sKeys.put(121, "selectedInspectionBackground");
      sKeys.put(122, "selectedPercentValue");
      sKeys.put(123, "selectedPercentageQuantity");
      sKeys.put(124, "serviceInspectionFormFilled");
      sKeys.put(125, "serviceInspectionFormFilledDetailDto");
      sKeys.put(126, "serviceInspectionFormFilledDetailViewStateEnum");
      sKeys.put(127, "serviceInspectionFormFilledDto");
      sKeys.put(128, "serviceName");
      sKeys.put(129, "severityLevel");
      sKeys.put(130, "shape");
      sKeys.put(131, "shapeApproved");
      sKeys.put(132, "shapeExpired");
      sKeys.put(133, "shapeFinished");
      sKeys.put(134, "shapeProgress");
      sKeys.put(135, "shapeSubmitted");
      sKeys.put(136, "shapeToExpire");
      sKeys.put(137, "signatureFormFieldDto");
      sKeys.put(138, "singleInspectionDataImage");
      sKeys.put(139, "startAt");
      sKeys.put(140, "step");
      sKeys.put(141, "stepGroup");
      sKeys.put(142, "subtitle");
      sKeys.put(143, "syncResume");
      sKeys.put(144, "teamMember");
      sKeys.put(145, "teamMembersDto");
      sKeys.put(146, "teamMembersHolder");
      sKeys.put(147, "testsQuantity");
      sKeys.put(148, "text");
      sKeys.put(149, "textColor");
      sKeys.put(150, "textColorApproved");
      sKeys.put(151, "textColorExpired");
      sKeys.put(152, "textColorFinished");
      sKeys.put(153, "textColorProgress");
      sKeys.put(154, "textColorSubmitted");
      sKeys.put(155, "textColorToExpire");
      sKeys.put(156, "textFormFieldDto");
      sKeys.put(157, "textViewState");
      sKeys.put(158, "timeText");
      sKeys.put(159, "title");
      sKeys.put(160, "titleApproved");
      sKeys.put(161, "titleExpired");
      sKeys.put(162, "titleFinished");
      sKeys.put(163, "titlePlannedQuantity");
      sKeys.put(164, "titleProgress");
      sKeys.put(165, "titleQuantityRemaining");
      sKeys.put(166, "titleRunningQuantity");
      sKeys.put(167, "titleSubmitted");
      sKeys.put(168, "titleToExpire");
      sKeys.put(169, "totalQuantity");
      sKeys.put(170, "type");
      sKeys.put(171, "unitMeasurement");
      sKeys.put(172, "unitMeasurementDto");
      sKeys.put(173, "unitMeasurementDtoSymbol");
      // Id 174 "unitmeasurement" and id 171 "unitMeasurement" differ only in case. They remain
      // distinct keys with distinct ids.
      sKeys.put(174, "unitmeasurement");
      sKeys.put(175, "updatedAt");
      sKeys.put(176, "user");
      sKeys.put(177, "userVersionText");
      // This is the last entry, id 178. A higher id such as 179 returns null from
      // convertBrIdToString.
      sKeys.put(178, "visibility");
    }
  }

  /**
   * Backs getLayoutId. Its static block runs the first time sKeys is touched, which in the shown
   * code happens only in getLayoutId, after the null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, and values are R.layout ids. A
     * duplicate key in the block below would quietly overwrite the earlier value, since
     * HashMap.put replaces it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(117);

    static {
      // This is entry 1 in reverse: "layout/add_dynamic_form_fragment_0" maps to
      // R.layout.add_dynamic_form_fragment, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      // getLayoutId followed by getDataBinder, with a view carrying that same tag, therefore ends
      // in AddDynamicFormFragmentBindingImpl.
      sKeys.put("layout/add_dynamic_form_fragment_0", br.com.quameza.quameza.R.layout.add_dynamic_form_fragment);
      sKeys.put("layout/add_multisite_service_inspection_form_filled_fragment_0", br.com.quameza.quameza.R.layout.add_multisite_service_inspection_form_filled_fragment);
      sKeys.put("layout/bottom_sheet_date_dialog_0", br.com.quameza.quameza.R.layout.bottom_sheet_date_dialog);
      sKeys.put("layout/breadcrumb_item_0", br.com.quameza.quameza.R.layout.breadcrumb_item);
      sKeys.put("layout/confirm_geolocation_fragment_0", br.com.quameza.quameza.R.layout.confirm_geolocation_fragment);
      sKeys.put("layout/construction_site_data_tab_frag_0", br.com.quameza.quameza.R.layout.construction_site_data_tab_frag);
      sKeys.put("layout/construction_site_data_tab_multisite_dashboard_fragment_0", br.com.quameza.quameza.R.layout.construction_site_data_tab_multisite_dashboard_fragment);
      sKeys.put("layout/construction_site_data_tab_standard_dashboard_fragment_0", br.com.quameza.quameza.R.layout.construction_site_data_tab_standard_dashboard_fragment);
      sKeys.put("layout/contacts_information_detail_dialog_0", br.com.quameza.quameza.R.layout.contacts_information_detail_dialog);
      sKeys.put("layout/contacts_information_frag_0", br.com.quameza.quameza.R.layout.contacts_information_frag);
      sKeys.put("layout/contacts_information_item_card_0", br.com.quameza.quameza.R.layout.contacts_information_item_card);
      sKeys.put("layout/contacts_information_recycle_item_0", br.com.quameza.quameza.R.layout.contacts_information_recycle_item);
      sKeys.put("layout/dashboard_problems_identified_detail_dialog_0", br.com.quameza.quameza.R.layout.dashboard_problems_identified_detail_dialog);
      sKeys.put("layout/dashboard_problems_identified_recycle_item_0", br.com.quameza.quameza.R.layout.dashboard_problems_identified_recycle_item);
      sKeys.put("layout/disabled_device_dialog_fragment_0", br.com.quameza.quameza.R.layout.disabled_device_dialog_fragment);
      sKeys.put("layout/dot_item_0", br.com.quameza.quameza.R.layout.dot_item);
      sKeys.put("layout/draw_module_fragment_0", br.com.quameza.quameza.R.layout.draw_module_fragment);
      sKeys.put("layout/draw_on_touch_custom_canvas_0", br.com.quameza.quameza.R.layout.draw_on_touch_custom_canvas);
      sKeys.put("layout/dynamic_form_inspection_data_detail_fragment_0", br.com.quameza.quameza.R.layout.dynamic_form_inspection_data_detail_fragment);
      sKeys.put("layout/dynamic_value_detail_0", br.com.quameza.quameza.R.layout.dynamic_value_detail);
      sKeys.put("layout/filter_item_view_holder_0", br.com.quameza.quameza.R.layout.filter_item_view_holder);
      sKeys.put("layout/filter_view_component_0", br.com.quameza.quameza.R.layout.filter_view_component);
      sKeys.put("layout/filter_view_select_bottom_sheet_0", br.com.quameza.quameza.R.layout.filter_view_select_bottom_sheet);
      sKeys.put("layout/footer_loader_item_view_holder_0", br.com.quameza.quameza.R.layout.footer_loader_item_view_holder);
      sKeys.put("layout/geolocation_form_field_component_0", br.com.quameza.quameza.R.layout.geolocation_form_field_component);
      sKeys.put("layout/geolocation_form_field_view_holder_0", br.com.quameza.quameza.R.layout.geolocation_form_field_view_holder);
      sKeys.put("layout/image_preview_pager_component_0", br.com.quameza.quameza.R.layout.image_preview_pager_component);
      sKeys.put("layout/image_recycler_item_0", br.com.quameza.quameza.R.layout.image_recycler_item);
      sKeys.put("layout/inspection_data_detail_act_0", br.com.quameza.quameza.R.layout.inspection_data_detail_act);
      sKeys.put("layout/inspection_data_detail_dialog_frag_0", br.com.quameza.quameza.R.layout.inspection_data_detail_dialog_frag);
      sKeys.put("layout/inspection_data_detail_pager_item_layout_0", br.com.quameza.quameza.R.layout.inspection_data_detail_pager_item_layout);
      sKeys.put("layout/inspection_data_dialog_frag_0", br.com.quameza.quameza.R.layout.inspection_data_dialog_frag);
      sKeys.put("layout/inspection_data_form_approve_0", br.com.quameza.quameza.R.layout.inspection_data_form_approve);
      sKeys.put("layout/inspection_data_form_approve_reinspection_0", br.com.quameza.quameza.R.layout.inspection_data_form_approve_reinspection);
      sKeys.put("layout/inspection_data_form_disapprove_0", br.com.quameza.quameza.R.layout.inspection_data_form_disapprove);
      sKeys.put("layout/item_method_detail_fragment_0", br.com.quameza.quameza.R.layout.item_method_detail_fragment);
      sKeys.put("layout/item_method_inspection_detail_inspection_item_card_0", br.com.quameza.quameza.R.layout.item_method_inspection_detail_inspection_item_card);
      sKeys.put("layout/item_method_inspection_item_0", br.com.quameza.quameza.R.layout.item_method_inspection_item);
      sKeys.put("layout/item_method_inspection_item_approved_0", br.com.quameza.quameza.R.layout.item_method_inspection_item_approved);
      sKeys.put("layout/item_method_inspection_item_reproved_0", br.com.quameza.quameza.R.layout.item_method_inspection_item_reproved);
      sKeys.put("layout/local_request_loader_dialog_0", br.com.quameza.quameza.R.layout.local_request_loader_dialog);
      sKeys.put("layout/login_frag_0", br.com.quameza.quameza.R.layout.login_frag);
      sKeys.put("layout/logout_confirmation_dialog_0", br.com.quameza.quameza.R.layout.logout_confirmation_dialog);
      sKeys.put("layout/main_menu_dialog_0", br.com.quameza.quameza.R.layout.main_menu_dialog);
      sKeys.put("layout/method_item_image_fragment_0", br.com.quameza.quameza.R.layout.method_item_image_fragment);
      sKeys.put("layout/multiple_select_form_field_component_0", br.com.quameza.quameza.R.layout.multiple_select_form_field_component);
      sKeys.put("layout/multiple_select_form_field_view_holder_0", br.com.quameza.quameza.R.layout.multiple_select_form_field_view_holder);
      sKeys.put("layout/multiple_select_recycle_item_0", br.com.quameza.quameza.R.layout.multiple_select_recycle_item);
      sKeys.put("layout/navigation_frag_0", br.com.quameza.quameza.R.layout.navigation_frag);
      sKeys.put("layout/not_synchronized_by_construction_site_dialog_0", br.com.quameza.quameza.R.layout.not_synchronized_by_construction_site_dialog);
      sKeys.put("layout/null_value_error_dialog_0", br.com.quameza.quameza.R.layout.null_value_error_dialog);
      sKeys.put("layout/omnisearch_bottom_sheet_filter_view_component_0", br.com.quameza.quameza.R.layout.omnisearch_bottom_sheet_filter_view_component);
      sKeys.put("layout/omnisearch_bottom_sheet_recycler_view_0", br.com.quameza.quameza.R.layout.omnisearch_bottom_sheet_recycler_view);
      sKeys.put("layout/omnisearch_card_0", br.com.quameza.quameza.R.layout.omnisearch_card);
      sKeys.put("layout/omnisearch_date_filter_component_0", br.com.quameza.quameza.R.layout.omnisearch_date_filter_component);
      sKeys.put("layout/omnisearch_filter_component_0", br.com.quameza.quameza.R.layout.omnisearch_filter_component);
      sKeys.put("layout/omnisearch_fragment_0", br.com.quameza.quameza.R.layout.omnisearch_fragment);
      sKeys.put("layout/permission_information_dialog_0", br.com.quameza.quameza.R.layout.permission_information_dialog);
      sKeys.put("layout/picker_dialog_0", br.com.quameza.quameza.R.layout.picker_dialog);
      sKeys.put("layout/place_frag_0", br.com.quameza.quameza.R.layout.place_frag);
      sKeys.put("layout/place_item_0", br.com.quameza.quameza.R.layout.place_item);
      sKeys.put("layout/planning_services_frag_0", br.com.quameza.quameza.R.layout.planning_services_frag);
      sKeys.put("layout/planning_services_recycle_item_0", br.com.quameza.quameza.R.layout.planning_services_recycle_item);
      sKeys.put("layout/planning_steps_frag_0", br.com.quameza.quameza.R.layout.planning_steps_frag);
      sKeys.put("layout/planning_steps_item_0", br.com.quameza.quameza.R.layout.planning_steps_item);
      sKeys.put("layout/problems_identified_detail_dialog_0", br.com.quameza.quameza.R.layout.problems_identified_detail_dialog);
      sKeys.put("layout/problems_identified_frag_0", br.com.quameza.quameza.R.layout.problems_identified_frag);
      sKeys.put("layout/problems_identified_recycle_item_0", br.com.quameza.quameza.R.layout.problems_identified_recycle_item);
      sKeys.put("layout/search_view_component_0", br.com.quameza.quameza.R.layout.search_view_component);
      sKeys.put("layout/select_construction_site_frag_0", br.com.quameza.quameza.R.layout.select_construction_site_frag);
      sKeys.put("layout/select_construction_site_recycle_item_0", br.com.quameza.quameza.R.layout.select_construction_site_recycle_item);
      sKeys.put("layout/select_construction_site_update_on_version_dialog_0", br.com.quameza.quameza.R.layout.select_construction_site_update_on_version_dialog);
      sKeys.put("layout/select_place_children_dialog_0", br.com.quameza.quameza.R.layout.select_place_children_dialog);
      sKeys.put("layout/select_place_children_recycler_item_0", br.com.quameza.quameza.R.layout.select_place_children_recycler_item);
      sKeys.put("layout/service_inspection_form_filled_add_frag_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_add_frag);
      sKeys.put("layout/service_inspection_form_filled_add_select_quantity_dialog_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_add_select_quantity_dialog);
      sKeys.put("layout/service_inspection_form_filled_add_select_responsible_dialog_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_add_select_responsible_dialog);
      sKeys.put("layout/service_inspection_form_filled_add_select_responsible_recycle_item_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_add_select_responsible_recycle_item);
      sKeys.put("layout/service_inspection_form_filled_add_select_team_dialog_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_add_select_team_dialog);
      sKeys.put("layout/service_inspection_form_filled_add_select_team_recycle_item_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_add_select_team_recycle_item);
      sKeys.put("layout/service_inspection_form_filled_agreement_fragment_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_agreement_fragment);
      sKeys.put("layout/service_inspection_form_filled_detail_end_date_confirmation_dialog_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_end_date_confirmation_dialog);
      sKeys.put("layout/service_inspection_form_filled_detail_end_date_confirmation_multisite_dialog_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_end_date_confirmation_multisite_dialog);
      sKeys.put("layout/service_inspection_form_filled_detail_frag_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_frag);
      sKeys.put("layout/service_inspection_form_filled_detail_item_with_item_method_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_item_with_item_method);
      sKeys.put("layout/service_inspection_form_filled_detail_method_item_recycle_item_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_method_item_recycle_item);
      sKeys.put("layout/service_inspection_form_filled_detail_method_item_swipe_card_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_method_item_swipe_card);
      sKeys.put("layout/service_inspection_form_filled_detail_responsible_action_box_view_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_responsible_action_box_view);
      sKeys.put("layout/service_inspection_form_filled_detail_team_dialog_item_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_team_dialog_item);
      sKeys.put("layout/service_inspection_form_filled_detail_visualisation_form_card_view_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_visualisation_form_card_view);
      sKeys.put("layout/service_inspection_form_filled_item_card_0", br.com.quameza.quameza.R.layout.service_inspection_form_filled_item_card);
      sKeys.put("layout/service_inspections_form_filled_by_current_user_frag_0", br.com.quameza.quameza.R.layout.service_inspections_form_filled_by_current_user_frag);
      sKeys.put("layout/service_inspections_form_filled_by_current_user_with_problems_frag_0", br.com.quameza.quameza.R.layout.service_inspections_form_filled_by_current_user_with_problems_frag);
      sKeys.put("layout/service_inspections_form_filled_filter_component_0", br.com.quameza.quameza.R.layout.service_inspections_form_filled_filter_component);
      sKeys.put("layout/service_inspections_form_filled_fragment_0", br.com.quameza.quameza.R.layout.service_inspections_form_filled_fragment);
      sKeys.put("layout/service_inspections_form_filled_indicator_item_card_view_0", br.com.quameza.quameza.R.layout.service_inspections_form_filled_indicator_item_card_view);
      sKeys.put("layout/service_inspections_form_filled_recycle_item_0", br.com.quameza.quameza.R.layout.service_inspections_form_filled_recycle_item);
      sKeys.put("layout/service_inspections_form_filled_with_problems_recycler_item_0", br.com.quameza.quameza.R.layout.service_inspections_form_filled_with_problems_recycler_item);
      sKeys.put("layout/signature_form_field_component_0", br.com.quameza.quameza.R.layout.signature_form_field_component);
      sKeys.put("layout/signature_form_field_view_holder_0", br.com.quameza.quameza.R.layout.signature_form_field_view_holder);
      sKeys.put("layout/signature_image_component_0", br.com.quameza.quameza.R.layout.signature_image_component);
      sKeys.put("layout/signature_image_component_view_holder_0", br.com.quameza.quameza.R.layout.signature_image_component_view_holder);
      sKeys.put("layout/single_select_form_field_component_0", br.com.quameza.quameza.R.layout.single_select_form_field_component);
      sKeys.put("layout/single_select_form_field_view_holder_0", br.com.quameza.quameza.R.layout.single_select_form_field_view_holder);
      sKeys.put("layout/standard_button_0", br.com.quameza.quameza.R.layout.standard_button);
      sKeys.put("layout/step_group_fragment_0", br.com.quameza.quameza.R.layout.step_group_fragment);
      sKeys.put("layout/step_group_inner_fragment_0", br.com.quameza.quameza.R.layout.step_group_inner_fragment);
      sKeys.put("layout/step_group_inner_item_0", br.com.quameza.quameza.R.layout.step_group_inner_item);
      sKeys.put("layout/step_group_item_0", br.com.quameza.quameza.R.layout.step_group_item);
      sKeys.put("layout/swipe_item_0", br.com.quameza.quameza.R.layout.swipe_item);
      sKeys.put("layout/synchronization_dialog_0", br.com.quameza.quameza.R.layout.synchronization_dialog);
      sKeys.put("layout/synchronization_error_dialog_0", br.com.quameza.quameza.R.layout.synchronization_error_dialog);
      sKeys.put("layout/synchronization_resume_dialog_0", br.com.quameza.quameza.R.layout.synchronization_resume_dialog);
      sKeys.put("layout/text_form_field_component_0", br.com.quameza.quameza.R.layout.text_form_field_component);
      sKeys.put("layout/text_form_field_view_holder_0", br.com.quameza.quameza.R.layout.text_form_field_view_holder);
      sKeys.put("layout/user_support_call_support_dialog_0", br.com.quameza.quameza.R.layout.user_support_call_support_dialog);
      // This is the last of 117 entries and mirrors LAYOUT_USERSUPPORTDIALOG. If a tag here were
      // spelled differently from the literal in the switch, getLayoutId would succeed while
      // getDataBinder throws for the same tag.
      sKeys.put("layout/user_support_dialog_0", br.com.quameza.quameza.R.layout.user_support_dialog);
    }
  }
}
