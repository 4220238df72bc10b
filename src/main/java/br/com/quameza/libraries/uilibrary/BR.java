/*
 * Gives each of a set of property names its own fixed int key, as public static final constants on
 * one class with no methods or instance state. Values run consecutively from 0 to 178, so there
 * are 179 keys and no two share a value. Names are ordered by case-sensitive character code, and
 * each value matches its position in that order. Code that refers to a property can therefore pass
 * or compare a single int instead of a string.
 */
package br.com.quameza.libraries.uilibrary;

/**
 * Holds no instance state and needs no construction; every member is a compile-time constant. Java
 * copies such constants into any class that reads them, so changing a value here only takes effect
 * where the referring code is rebuilt.
 */
public class BR {
  /**
   * The only name with a leading underscore, holding 0. It sorts ahead of every letter, so it
   * keeps the first slot as a key that covers all properties rather than any single one.
   */
  public static final int _all = 0;

  /**
   * Each key's value is its position in the sorted name list. Inserting a new name in order shifts
   * every later value up by one. Callers that refer to keys by name keep working, but any int
   * stored as a raw number would then point at a different property.
   */
  public static final int actionButtonActiveColor = 1;

  public static final int actionButtonActiveIconTextColor = 2;

  public static final int actionButtonText = 3;

  public static final int actionIcon = 4;

  public static final int actionName = 5;

  public static final int actionText = 6;

  /**
   * Ordering compares character codes, not dictionary order. 'T' is 84 and 's' is 115, so
   * actionText (6) comes before actions (7).
   */
  public static final int actions = 7;

  public static final int appVersionText = 8;

  public static final int approvedEffectiveness = 9;

  public static final int approvedReworkTime = 10;

  public static final int backgroundImage = 11;

  public static final int badgeIcon = 12;

  /**
   * The bgColorBar family and its suffixed forms take seven consecutive keys, 13 through 19. The
   * bare name sorts first because it is a prefix of the others.
   */
  public static final int bgColorBar = 13;

  public static final int bgColorBarApproved = 14;

  public static final int bgColorBarExpired = 15;

  public static final int bgColorBarFinished = 16;

  public static final int bgColorBarProgress = 17;

  public static final int bgColorBarSubmitted = 18;

  public static final int bgColorBarToExpire = 19;

  public static final int buttonBackground = 20;

  public static final int buttonShadowShape = 21;

  public static final int buttonShape = 22;

  public static final int buttonText = 23;

  /**
   * Keys stay distinct even where names differ only in a word, such as canEditState and
   * canSaveQuantityState.
   */
  public static final int canEditState = 24;

  public static final int canSaveQuantityState = 25;

  public static final int cardShowTakenImage = 26;

  public static final int cardStateEnum = 27;

  public static final int constructionSite = 28;

  public static final int constructionSiteTitle = 29;

  public static final int contactInformation = 30;

  public static final int createdAt = 31;

  public static final int criticalIconVisibility = 32;

  public static final int currentAndLimitPhotosQuantityText = 33;

  public static final int currentConstructionSiteIsMultisite = 34;

  public static final int dashboardIndicators = 35;

  public static final int date = 36;

  public static final int deadline = 37;

  public static final int deadlineFilterName = 38;

  public static final int description = 39;

  public static final int descriptionValue = 40;

  public static final int endAt = 41;

  public static final int errorsCount = 42;

  /**
   * executedPercent (43), executedPercentValue (44) and executedPercentage (45) are three separate
   * keys. Using one where another is meant addresses a different property, and nothing here
   * rejects it.
   */
  public static final int executedPercent = 43;

  public static final int executedPercentValue = 44;

  public static final int executedPercentage = 45;

  public static final int executedPercentageQuantity = 46;

  public static final int executedQuantity = 47;

  public static final int expandableText = 48;

  public static final int filter = 49;

  public static final int firstInspectionDataImage = 50;

  public static final int firstTitle = 51;

  public static final int firstValue = 52;

  public static final int geolocationFormFieldDto = 53;

  public static final int handler = 54;

  public static final int hasDisapproved = 55;

  public static final int icPlannedQuantity = 56;

  public static final int icQuantityRemaining = 57;

  public static final int icRunningQuantity = 58;

  public static final int icon = 59;

  public static final int imageUrl = 60;

  public static final int inCharge = 61;

  public static final int indicators = 62;

  public static final int infoText = 63;

  public static final int informationsColor = 64;

  public static final int inspectedAt = 65;

  public static final int inspectionDataApproveFragmentHandler = 66;

  public static final int inspectionDataImage = 67;

  public static final int inspectionDataSituationEnum = 68;

  public static final int inspectionImage = 69;

  public static final int inspectionSituation = 70;

  public static final int inspectionSituationStatusColor = 71;

  public static final int isButtonActive = 72;

  public static final int isConstructionSiteMultisite = 73;

  /**
   * Three near-identical names hold separate keys. isMultiSite is 75 and isMultisite is 76,
   * because 'S' (83) sorts before 's' (115). isMultisiteConstructionSite follows at 77 as a longer
   * name with the same prefix.
   */
  public static final int isDefaultItem = 74;

  public static final int isMultiSite = 75;

  public static final int isMultisite = 76;

  public static final int isMultisiteConstructionSite = 77;

  public static final int isSelected = 78;

  public static final int item = 79;

  public static final int itemMethodTitle = 80;

  public static final int loading = 81;

  public static final int methodItemDto = 82;

  public static final int name = 83;

  public static final int observation = 84;

  public static final int occurrenceID = 85;

  public static final int occurrenceQuantity = 86;

  public static final int omniSearchCardDto = 87;

  public static final int omnisearchDateFilterComponentDto = 88;

  public static final int percentDescriptionPt1 = 89;

  public static final int percentDescriptionPt2 = 90;

  public static final int percentValuePt1 = 91;

  public static final int percentValuePt2 = 92;

  public static final int percentage = 93;

  public static final int photo = 94;

  public static final int pickerItem = 95;

  public static final int pictureByName = 96;

  public static final int place = 97;

  public static final int placeDescription = 98;

  public static final int placeDtoPlanning = 99;

  public static final int placeTitle = 100;

  public static final int plannedQuantityPercentage = 101;

  public static final int problemidentified = 102;

  public static final int problemsIdentifiedQuantity = 103;

  public static final int quantity = 104;

  /**
   * quantity1 and quantity2 follow plain quantity (104) as 105 and 106, because a name sorts
   * before any longer name that starts with it.
   */
  public static final int quantity1 = 105;

  public static final int quantity2 = 106;

  public static final int quantityRemainingPercentage = 107;

  public static final int remainingQuantity = 108;

  public static final int reprovedErrorsQuantity = 109;

  public static final int responsible = 110;

  public static final int responsibleActionBoxViewState = 111;

  public static final int responsibleName = 112;

  public static final int responsiblePhoto = 113;

  public static final int responsibleTextStatus = 114;

  public static final int role = 115;

  public static final int runningQuantityPercentage = 116;

  public static final int secondInspectionDataImage = 117;

  public static final int secondTitle = 118;

  public static final int secondValue = 119;

  public static final int selectFormFieldDto = 120;

  public static final int selectedInspectionBackground = 121;

  public static final int selectedPercentValue = 122;

  public static final int selectedPercentageQuantity = 123;

  public static final int serviceInspectionFormFilled = 124;

  public static final int serviceInspectionFormFilledDetailDto = 125;

  public static final int serviceInspectionFormFilledDetailViewStateEnum = 126;

  public static final int serviceInspectionFormFilledDto = 127;

  public static final int serviceName = 128;

  public static final int severityLevel = 129;

  /**
   * The shape group repeats the status suffixes of the bgColorBar group. Within both, Approved,
   * Expired, Finished, Progress, Submitted and ToExpire keep the same relative order.
   */
  public static final int shape = 130;

  public static final int shapeApproved = 131;

  public static final int shapeExpired = 132;

  public static final int shapeFinished = 133;

  public static final int shapeProgress = 134;

  public static final int shapeSubmitted = 135;

  public static final int shapeToExpire = 136;

  public static final int signatureFormFieldDto = 137;

  public static final int singleInspectionDataImage = 138;

  public static final int startAt = 139;

  public static final int step = 140;

  public static final int stepGroup = 141;

  public static final int subtitle = 142;

  public static final int syncResume = 143;

  public static final int teamMember = 144;

  public static final int teamMembersDto = 145;

  public static final int teamMembersHolder = 146;

  public static final int testsQuantity = 147;

  /**
   * The text keys, 148 through 157, share the prefix "text". Their order comes from the character
   * after the prefix, so textColor precedes textFormFieldDto and textViewState.
   */
  public static final int text = 148;

  public static final int textColor = 149;

  public static final int textColorApproved = 150;

  public static final int textColorExpired = 151;

  public static final int textColorFinished = 152;

  public static final int textColorProgress = 153;

  public static final int textColorSubmitted = 154;

  public static final int textColorToExpire = 155;

  public static final int textFormFieldDto = 156;

  public static final int textViewState = 157;

  public static final int timeText = 158;

  public static final int title = 159;

  public static final int titleApproved = 160;

  public static final int titleExpired = 161;

  public static final int titleFinished = 162;

  public static final int titlePlannedQuantity = 163;

  public static final int titleProgress = 164;

  public static final int titleQuantityRemaining = 165;

  public static final int titleRunningQuantity = 166;

  public static final int titleSubmitted = 167;

  public static final int titleToExpire = 168;

  public static final int totalQuantity = 169;

  public static final int type = 170;

  /**
   * unitMeasurement (171) and unitmeasurement (174) are different keys, since case matters. The
   * two unitMeasurementDto names sit between them because 'M' (77) sorts before 'm' (109).
   */
  public static final int unitMeasurement = 171;

  public static final int unitMeasurementDto = 172;

  public static final int unitMeasurementDtoSymbol = 173;

  public static final int unitmeasurement = 174;

  public static final int updatedAt = 175;

  public static final int user = 176;

  public static final int userVersionText = 177;

  /**
   * The last and highest value, 178. An added name that sorts after "visibility" would take 179
   * without shifting any existing key.
   */
  public static final int visibility = 178;
}
