/*
 * Maps this library's layout resources to the data binding classes that wrap their inflated views,
 * and maps tag strings and binding ids back to names. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout
 * id into a small local index from 1 to 83. getDataBinder switches on that index and compares the
 * root view's tag with the tag expected for each layout variant, then builds the matching binding
 * class. getLayoutId runs the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and collectDependencies names one
 * further mapper. Every table is static and filled once, so instances share all state.
 */
package com.talvivo.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.databinding.TmpWprvActivityDamageAdditionalPhotoBindingImpl;
import com.talvivo.sdk.databinding.TmpWprvActivityPhotoValidationAndDamageBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityChangeLangBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityDamageAdditionalPhotoBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityDamageAdditionalPhotoBindingLandImpl;
import com.talvivo.sdk.databinding.WprvActivityDoubleAuthWebViewBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityImportContactBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityImportFromFleetBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityInfoWebViewBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityInitialPhotoViewerBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoAnnotationBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoAnnotationBindingLandImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoComparisonBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoDamageAnnotationBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoDamageAnnotationBindingLandImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoScanBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoValidationAndDamageBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoValidationBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoViewerBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityReportBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityResumeBindingImpl;
import com.talvivo.sdk.databinding.WprvActivitySaveReportBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityScanBarCodeBindingImpl;
import com.talvivo.sdk.databinding.WprvActivitySignatureBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityUploadBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityVinbarCodeScannerBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityVinscannerBindingImpl;
import com.talvivo.sdk.databinding.WprvContainerSupportsBindingImpl;
import com.talvivo.sdk.databinding.WprvDamageCellBindingImpl;
import com.talvivo.sdk.databinding.WprvDamageDetailDialogBindingImpl;
import com.talvivo.sdk.databinding.WprvDamageDetailMatrixDialogBindingImpl;
import com.talvivo.sdk.databinding.WprvDialogAnnotationTypeBindingImpl;
import com.talvivo.sdk.databinding.WprvDialogInfoListPickerBindingImpl;
import com.talvivo.sdk.databinding.WprvDialogInfoListPickerMatrixBindingImpl;
import com.talvivo.sdk.databinding.WprvEmptyViewBindingImpl;
import com.talvivo.sdk.databinding.WprvFragmentContactBindingImpl;
import com.talvivo.sdk.databinding.WprvFragmentPartBindingImpl;
import com.talvivo.sdk.databinding.WprvFragmentProcessBindingImpl;
import com.talvivo.sdk.databinding.WprvFragmentReportBindingImpl;
import com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBindingImpl;
import com.talvivo.sdk.databinding.WprvReportBottomDialogBindingImpl;
import com.talvivo.sdk.databinding.WprvRowAnnotationDamageBindingImpl;
import com.talvivo.sdk.databinding.WprvRowSearchAnnotationDamageBindingImpl;
import com.talvivo.sdk.databinding.WprvSearchEditTextBindingImpl;
import com.talvivo.sdk.databinding.WprvSearchInputBindingImpl;
import com.talvivo.sdk.databinding.WprvViewAnnotationContainerBindingImpl;
import com.talvivo.sdk.databinding.WprvViewAnnotationRowBindingImpl;
import com.talvivo.sdk.databinding.WprvViewButSignAndFinishBindingImpl;
import com.talvivo.sdk.databinding.WprvViewChangeLangRowBindingImpl;
import com.talvivo.sdk.databinding.WprvViewChecklistBindingImpl;
import com.talvivo.sdk.databinding.WprvViewChecklistReadonlyBindingImpl;
import com.talvivo.sdk.databinding.WprvViewCommentBindingImpl;
import com.talvivo.sdk.databinding.WprvViewContactItemBindingImpl;
import com.talvivo.sdk.databinding.WprvViewCounterBindingImpl;
import com.talvivo.sdk.databinding.WprvViewCustomDialogBindingImpl;
import com.talvivo.sdk.databinding.WprvViewDamageSummaryBindingImpl;
import com.talvivo.sdk.databinding.WprvViewFreePhotoBindingImpl;
import com.talvivo.sdk.databinding.WprvViewHeaderBindingImpl;
import com.talvivo.sdk.databinding.WprvViewImportFromContactBindingImpl;
import com.talvivo.sdk.databinding.WprvViewImportFromFleetBindingImpl;
import com.talvivo.sdk.databinding.WprvViewInfoBindingImpl;
import com.talvivo.sdk.databinding.WprvViewInfoDropdownBindingImpl;
import com.talvivo.sdk.databinding.WprvViewInfoPlateScanBindingImpl;
import com.talvivo.sdk.databinding.WprvViewInfoReadonlyBindingImpl;
import com.talvivo.sdk.databinding.WprvViewInfoVinScanBindingImpl;
import com.talvivo.sdk.databinding.WprvViewInfoWebviewBindingImpl;
import com.talvivo.sdk.databinding.WprvViewItemItemBindingImpl;
import com.talvivo.sdk.databinding.WprvViewLoadMoreBindingImpl;
import com.talvivo.sdk.databinding.WprvViewLoadableRecyclerViewBindingImpl;
import com.talvivo.sdk.databinding.WprvViewMiniPhotoBindingImpl;
import com.talvivo.sdk.databinding.WprvViewMiniPhotoDuoCompareBindingImpl;
import com.talvivo.sdk.databinding.WprvViewNextStepBindingImpl;
import com.talvivo.sdk.databinding.WprvViewPhotoRawBindingImpl;
import com.talvivo.sdk.databinding.WprvViewPhotoScanPhotoContainerBindingImpl;
import com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBindingImpl;
import com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBindingImpl;
import com.talvivo.sdk.databinding.WprvViewReportDateArchivedBindingImpl;
import com.talvivo.sdk.databinding.WprvViewReportDateFinalBindingImpl;
import com.talvivo.sdk.databinding.WprvViewResumeFieldRowBindingImpl;
import com.talvivo.sdk.databinding.WprvViewResumePartHeaderRowBindingImpl;
import com.talvivo.sdk.databinding.WprvViewResumePhotoRowBindingImpl;
import com.talvivo.sdk.databinding.WprvViewSectionDividerBindingImpl;
import com.talvivo.sdk.databinding.WprvViewSlidingMenuButtonBindingImpl;
import com.talvivo.sdk.databinding.WprvViewStartPhotoscanBindingImpl;
import com.talvivo.sdk.databinding.WprvViewStatedRecyclerViewBindingImpl;
import com.talvivo.sdk.databinding.WprvViewUnsignaledPhotoVeilBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances keep no fields of their own, because every lookup table is a static member or lives in
 * a nested class. Any number of mapper objects therefore answer every query in the same way. To
 * add a layout, a maintainer must keep four places in step: a constant below, a put in the static
 * block, a case in the single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. If any
 * one of them is missing, that layout's binding cannot be created or found by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder uses a result greater than 0 to mean "one of our layouts". If any constant
   * were given the value 0, its layout would look unknown and would always yield null.
   */
  private static final int LAYOUT_TMPWPRVACTIVITYDAMAGEADDITIONALPHOTO = 1;

  private static final int LAYOUT_TMPWPRVACTIVITYPHOTOVALIDATIONANDDAMAGE = 2;

  private static final int LAYOUT_WPRVACTIVITYCHANGELANG = 3;

  /**
   * This one index covers two binding classes, a portrait one and a landscape one, and the view
   * tag chooses between them inside the switch. The constants at 122 and 126 work the same way.
   * The other indexes each match a single tag.
   */
  private static final int LAYOUT_WPRVACTIVITYDAMAGEADDITIONALPHOTO = 4;

  private static final int LAYOUT_WPRVACTIVITYDOUBLEAUTHWEBVIEW = 5;

  private static final int LAYOUT_WPRVACTIVITYIMPORTCONTACT = 6;

  private static final int LAYOUT_WPRVACTIVITYIMPORTFROMFLEET = 7;

  private static final int LAYOUT_WPRVACTIVITYINFOWEBVIEW = 8;

  private static final int LAYOUT_WPRVACTIVITYINITIALPHOTOVIEWER = 9;

  private static final int LAYOUT_WPRVACTIVITYPHOTOANNOTATION = 10;

  private static final int LAYOUT_WPRVACTIVITYPHOTOCOMPARISON = 11;

  private static final int LAYOUT_WPRVACTIVITYPHOTODAMAGEANNOTATION = 12;

  private static final int LAYOUT_WPRVACTIVITYPHOTOSCAN = 13;

  private static final int LAYOUT_WPRVACTIVITYPHOTOVALIDATION = 14;

  private static final int LAYOUT_WPRVACTIVITYPHOTOVALIDATIONANDDAMAGE = 15;

  private static final int LAYOUT_WPRVACTIVITYPHOTOVIEWER = 16;

  private static final int LAYOUT_WPRVACTIVITYREPORT = 17;

  private static final int LAYOUT_WPRVACTIVITYRESUME = 18;

  private static final int LAYOUT_WPRVACTIVITYSAVEREPORT = 19;

  private static final int LAYOUT_WPRVACTIVITYSCANBARCODE = 20;

  private static final int LAYOUT_WPRVACTIVITYSIGNATURE = 21;

  private static final int LAYOUT_WPRVACTIVITYUPLOAD = 22;

  private static final int LAYOUT_WPRVACTIVITYVINBARCODESCANNER = 23;

  private static final int LAYOUT_WPRVACTIVITYVINSCANNER = 24;

  private static final int LAYOUT_WPRVCONTAINERSUPPORTS = 25;

  private static final int LAYOUT_WPRVDAMAGECELL = 26;

  private static final int LAYOUT_WPRVDAMAGEDETAILDIALOG = 27;

  private static final int LAYOUT_WPRVDIALOGANNOTATIONTYPE = 28;

  private static final int LAYOUT_WPRVDIALOGINFOLISTPICKER = 29;

  private static final int LAYOUT_WPRVEMPTYVIEW = 30;

  private static final int LAYOUT_WPRVFRAGMENTCONTACT = 31;

  private static final int LAYOUT_WPRVFRAGMENTPART = 32;

  private static final int LAYOUT_WPRVFRAGMENTPROCESS = 33;

  private static final int LAYOUT_WPRVFRAGMENTREPORT = 34;

  private static final int LAYOUT_WPRVLAYOUTINITIALMINIATURE = 35;

  private static final int LAYOUT_WPRVREPORTBOTTOMDIALOG = 36;

  private static final int LAYOUT_WPRVROWANNOTATIONDAMAGE = 37;

  private static final int LAYOUT_WPRVSEARCHEDITTEXT = 38;

  private static final int LAYOUT_WPRVSEARCHINPUT = 39;

  private static final int LAYOUT_WPRVVIEWANNOTATIONCONTAINER = 40;

  private static final int LAYOUT_WPRVVIEWANNOTATIONROW = 41;

  private static final int LAYOUT_WPRVVIEWBUTSIGNANDFINISH = 42;

  private static final int LAYOUT_WPRVVIEWCHANGELANGROW = 43;

  private static final int LAYOUT_WPRVVIEWCHECKLIST = 44;

  private static final int LAYOUT_WPRVVIEWCHECKLISTREADONLY = 45;

  private static final int LAYOUT_WPRVVIEWCOMMENT = 46;

  private static final int LAYOUT_WPRVVIEWCONTACTITEM = 47;

  private static final int LAYOUT_WPRVVIEWCOUNTER = 48;

  private static final int LAYOUT_WPRVVIEWCUSTOMDIALOG = 49;

  private static final int LAYOUT_WPRVVIEWDAMAGESUMMARY = 50;

  private static final int LAYOUT_WPRVVIEWFREEPHOTO = 51;

  private static final int LAYOUT_WPRVVIEWHEADER = 52;

  private static final int LAYOUT_WPRVVIEWIMPORTFROMCONTACT = 53;

  private static final int LAYOUT_WPRVVIEWIMPORTFROMFLEET = 54;

  private static final int LAYOUT_WPRVVIEWINFO = 55;

  private static final int LAYOUT_WPRVVIEWINFODROPDOWN = 56;

  private static final int LAYOUT_WPRVVIEWINFOREADONLY = 57;

  private static final int LAYOUT_WPRVVIEWINFOVINSCAN = 58;

  private static final int LAYOUT_WPRVVIEWINFOWEBVIEW = 59;

  private static final int LAYOUT_WPRVVIEWITEMITEM = 60;

  private static final int LAYOUT_WPRVVIEWLOADMORE = 61;

  private static final int LAYOUT_WPRVVIEWLOADABLERECYCLERVIEW = 62;

  private static final int LAYOUT_WPRVVIEWMINIPHOTO = 63;

  private static final int LAYOUT_WPRVVIEWMINIPHOTODUOCOMPARE = 64;

  private static final int LAYOUT_WPRVVIEWNEXTSTEP = 65;

  private static final int LAYOUT_WPRVVIEWPHOTORAW = 66;

  private static final int LAYOUT_WPRVVIEWPHOTOSCANPHOTOCONTAINER = 67;

  private static final int LAYOUT_WPRVVIEWPHOTOTITLEINDEX = 68;

  private static final int LAYOUT_WPRVVIEWPHOTOTITLEINDEXVERTICAL = 69;

  private static final int LAYOUT_WPRVVIEWREPORTDATEARCHIVED = 70;

  private static final int LAYOUT_WPRVVIEWREPORTDATEFINAL = 71;

  private static final int LAYOUT_WPRVVIEWRESUMEFIELDROW = 72;

  private static final int LAYOUT_WPRVVIEWRESUMEPARTHEADERROW = 73;

  private static final int LAYOUT_WPRVVIEWRESUMEPHOTOROW = 74;

  private static final int LAYOUT_WPRVVIEWSECTIONDIVIDER = 75;

  private static final int LAYOUT_WPRVVIEWSLIDINGMENUBUTTON = 76;

  private static final int LAYOUT_WPRVVIEWSTARTPHOTOSCAN = 77;

  private static final int LAYOUT_WPRVVIEWSTATEDRECYCLERVIEW = 78;

  private static final int LAYOUT_WPRVVIEWUNSIGNALEDPHOTOVEIL = 79;

  /**
   * Values 80 to 83 follow 79 even though their names are not in alphabetical order with the rest.
   * A value only has to be positive, unique and used the same way in the static block and the
   * switch. Java rejects duplicate case labels, so a repeated value would not compile. A mismatch
   * between the put and the case, however, would send a layout to the wrong case's tag check.
   */
  private static final int LAYOUT_WPRVDAMAGEDETAILMATRIXDIALOG = 80;

  private static final int LAYOUT_WPRVDIALOGINFOLISTPICKERMATRIX = 81;

  private static final int LAYOUT_WPRVROWSEARCHANNOTATIONDAMAGE = 82;

  /**
   * 83 is both the highest local index and the number of layouts in the table. That is why the
   * SparseIntArray below is sized 83 and holds all of its entries without growing.
   */
  private static final int LAYOUT_WPRVVIEWINFOPLATESCAN = 83;

  /**
   * R.layout ids are large, sparse integers, so they are looked up by binary search in this
   * SparseIntArray instead of being used as array indexes. Each key appears once. Calling put
   * again with the same key would overwrite the earlier index rather than add a second one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // The static initializer runs once, when the class is initialized, so the table is full before
    // any getDataBinder call reads it. Each line pairs an R.layout id with its local index. A
    // layout left out here makes get return 0, and getDataBinder then returns null for it without
    // checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmp_wprv_activity_damage_additional_photo, LAYOUT_TMPWPRVACTIVITYDAMAGEADDITIONALPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmp_wprv_activity_photo_validation_and_damage, LAYOUT_TMPWPRVACTIVITYPHOTOVALIDATIONANDDAMAGE);
    // From here on, the names without the tmp_ prefix can have a default "layout/" tag. The two
    // entries above are reached only through "layout-land/" tags in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_change_lang, LAYOUT_WPRVACTIVITYCHANGELANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_damage_additional_photo, LAYOUT_WPRVACTIVITYDAMAGEADDITIONALPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_double_auth_web_view, LAYOUT_WPRVACTIVITYDOUBLEAUTHWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_import_contact, LAYOUT_WPRVACTIVITYIMPORTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_import_from_fleet, LAYOUT_WPRVACTIVITYIMPORTFROMFLEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_info_web_view, LAYOUT_WPRVACTIVITYINFOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_initial_photo_viewer, LAYOUT_WPRVACTIVITYINITIALPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_annotation, LAYOUT_WPRVACTIVITYPHOTOANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_comparison, LAYOUT_WPRVACTIVITYPHOTOCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_damage_annotation, LAYOUT_WPRVACTIVITYPHOTODAMAGEANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_scan, LAYOUT_WPRVACTIVITYPHOTOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_validation, LAYOUT_WPRVACTIVITYPHOTOVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_validation_and_damage, LAYOUT_WPRVACTIVITYPHOTOVALIDATIONANDDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_viewer, LAYOUT_WPRVACTIVITYPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_report, LAYOUT_WPRVACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_resume, LAYOUT_WPRVACTIVITYRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_save_report, LAYOUT_WPRVACTIVITYSAVEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_scan_bar_code, LAYOUT_WPRVACTIVITYSCANBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_signature, LAYOUT_WPRVACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_upload, LAYOUT_WPRVACTIVITYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_vinbar_code_scanner, LAYOUT_WPRVACTIVITYVINBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_vinscanner, LAYOUT_WPRVACTIVITYVINSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_container_supports, LAYOUT_WPRVCONTAINERSUPPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_damage_cell, LAYOUT_WPRVDAMAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_damage_detail_dialog, LAYOUT_WPRVDAMAGEDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_dialog_annotation_type, LAYOUT_WPRVDIALOGANNOTATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_dialog_info_list_picker, LAYOUT_WPRVDIALOGINFOLISTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_empty_view, LAYOUT_WPRVEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_fragment_contact, LAYOUT_WPRVFRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_fragment_part, LAYOUT_WPRVFRAGMENTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_fragment_process, LAYOUT_WPRVFRAGMENTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_fragment_report, LAYOUT_WPRVFRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_layout_initial_miniature, LAYOUT_WPRVLAYOUTINITIALMINIATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_report_bottom_dialog, LAYOUT_WPRVREPORTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_row_annotation_damage, LAYOUT_WPRVROWANNOTATIONDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_search_edit_text, LAYOUT_WPRVSEARCHEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_search_input, LAYOUT_WPRVSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_annotation_container, LAYOUT_WPRVVIEWANNOTATIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_annotation_row, LAYOUT_WPRVVIEWANNOTATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_but_sign_and_finish, LAYOUT_WPRVVIEWBUTSIGNANDFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_change_lang_row, LAYOUT_WPRVVIEWCHANGELANGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_checklist, LAYOUT_WPRVVIEWCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_checklist_readonly, LAYOUT_WPRVVIEWCHECKLISTREADONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_comment, LAYOUT_WPRVVIEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_contact_item, LAYOUT_WPRVVIEWCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_counter, LAYOUT_WPRVVIEWCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_custom_dialog, LAYOUT_WPRVVIEWCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_damage_summary, LAYOUT_WPRVVIEWDAMAGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_free_photo, LAYOUT_WPRVVIEWFREEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_header, LAYOUT_WPRVVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_import_from_contact, LAYOUT_WPRVVIEWIMPORTFROMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_import_from_fleet, LAYOUT_WPRVVIEWIMPORTFROMFLEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_info, LAYOUT_WPRVVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_info_dropdown, LAYOUT_WPRVVIEWINFODROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_info_readonly, LAYOUT_WPRVVIEWINFOREADONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_info_vin_scan, LAYOUT_WPRVVIEWINFOVINSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_info_webview, LAYOUT_WPRVVIEWINFOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_item_item, LAYOUT_WPRVVIEWITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_load_more, LAYOUT_WPRVVIEWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_loadable_recycler_view, LAYOUT_WPRVVIEWLOADABLERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_mini_photo, LAYOUT_WPRVVIEWMINIPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_mini_photo_duo_compare, LAYOUT_WPRVVIEWMINIPHOTODUOCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_next_step, LAYOUT_WPRVVIEWNEXTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_photo_raw, LAYOUT_WPRVVIEWPHOTORAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_photo_scan_photo_container, LAYOUT_WPRVVIEWPHOTOSCANPHOTOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_photo_title_index, LAYOUT_WPRVVIEWPHOTOTITLEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_photo_title_index_vertical, LAYOUT_WPRVVIEWPHOTOTITLEINDEXVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_report_date_archived, LAYOUT_WPRVVIEWREPORTDATEARCHIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_report_date_final, LAYOUT_WPRVVIEWREPORTDATEFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_resume_field_row, LAYOUT_WPRVVIEWRESUMEFIELDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_resume_part_header_row, LAYOUT_WPRVVIEWRESUMEPARTHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_resume_photo_row, LAYOUT_WPRVVIEWRESUMEPHOTOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_section_divider, LAYOUT_WPRVVIEWSECTIONDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_sliding_menu_button, LAYOUT_WPRVVIEWSLIDINGMENUBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_start_photoscan, LAYOUT_WPRVVIEWSTARTPHOTOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_stated_recycler_view, LAYOUT_WPRVVIEWSTATEDRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_unsignaled_photo_veil, LAYOUT_WPRVVIEWUNSIGNALEDPHOTOVEIL);
    // The last four entries register the indexes 80 to 83. They are matched by the last four cases
    // in getDataBinder and the last four tag entries in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_damage_detail_matrix_dialog, LAYOUT_WPRVDAMAGEDETAILMATRIXDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_dialog_info_list_picker_matrix, LAYOUT_WPRVDIALOGINFOLISTPICKERMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_row_search_annotation_damage, LAYOUT_WPRVROWSEARCHANNOTATIONDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_info_plate_scan, LAYOUT_WPRVVIEWINFOPLATESCAN);
  }

  /**
   * Resolves a single root view in three steps: R.layout id to local index, index to case, then
   * tag to binding class. It has three outcomes. It returns null when the layout id is not in the
   * table. It throws when the view has no tag or the wrong one. Otherwise it returns a new binding
   * built with the given component and view, and a new object is created on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.wprv_view_counter gives 48. An R.layout id from some other module is
    // not a key here, so get returns SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index goes on to the tag checks. An index of 0 skips all of them and leads
    // to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused in every comparison, and in the error message when no tag
      // matches.
      final Object tag = view.getTag();
      // A missing tag is caught before the switch, so it raises RuntimeException for any known
      // layout. A tag that is present but wrong raises IllegalArgumentException inside the
      // matching case instead. Callers that catch one type will not catch the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case ends in either a return or a throw, so control never falls from one case into
      // the next. No case has a default branch, because every positive index that get can return
      // has a case of its own.
      switch(localizedLayoutId) {
        // Only the landscape tag is accepted here. A view tagged
        // "layout/tmp_wprv_activity_damage_additional_photo_0" matches nothing in this case and
        // reaches the throw below.
        case  LAYOUT_TMPWPRVACTIVITYDAMAGEADDITIONALPHOTO: {
          // equals is called on the string literal, not on the tag. A tag of any other type, such
          // as an Integer, simply compares false and leads to the IllegalArgumentException, not a
          // ClassCastException.
          if ("layout-land/tmp_wprv_activity_damage_additional_photo_0".equals(tag)) {
            return new TmpWprvActivityDamageAdditionalPhotoBindingImpl(component, view);
          }
          // Joining the tag into the message calls String.valueOf on it, so the exception shows
          // the actual tag value for any object type.
          throw new IllegalArgumentException("The tag for tmp_wprv_activity_damage_additional_photo is invalid. Received: " + tag);
        }
        // Like the case above, this layout accepts only a "layout-land/" tag. It has its own index
        // and binding class, separate from wprv_activity_photo_validation_and_damage at index 15.
        case  LAYOUT_TMPWPRVACTIVITYPHOTOVALIDATIONANDDAMAGE: {
          if ("layout-land/tmp_wprv_activity_photo_validation_and_damage_0".equals(tag)) {
            return new TmpWprvActivityPhotoValidationAndDamageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tmp_wprv_activity_photo_validation_and_damage is invalid. Received: " + tag);
        }
        // This is the first case with only a default tag. From here on, most layouts accept
        // exactly one "layout/…_0" string and throw for anything else, including the same name
        // with a "layout-land/" prefix.
        case  LAYOUT_WPRVACTIVITYCHANGELANG: {
          if ("layout/wprv_activity_change_lang_0".equals(tag)) {
            return new WprvActivityChangeLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_change_lang is invalid. Received: " + tag);
        }
        // This layout has two tags for the same index. The checks can run in either order, because
        // the two strings differ in their prefix. For example,
        // "layout/wprv_activity_damage_additional_photo_0" builds the plain Impl, and
        // "layout-land/wprv_activity_damage_additional_photo_0" builds the Land variant.
        case  LAYOUT_WPRVACTIVITYDAMAGEADDITIONALPHOTO: {
          if ("layout/wprv_activity_damage_additional_photo_0".equals(tag)) {
            return new WprvActivityDamageAdditionalPhotoBindingImpl(component, view);
          }
          // The landscape tag builds a separate class,
          // WprvActivityDamageAdditionalPhotoBindingLandImpl. It shares this case and this index
          // with the portrait class.
          if ("layout-land/wprv_activity_damage_additional_photo_0".equals(tag)) {
            return new WprvActivityDamageAdditionalPhotoBindingLandImpl(component, view);
          }
          // The throw is reached only when the tag matches neither of the two accepted strings.
          throw new IllegalArgumentException("The tag for wprv_activity_damage_additional_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYDOUBLEAUTHWEBVIEW: {
          if ("layout/wprv_activity_double_auth_web_view_0".equals(tag)) {
            return new WprvActivityDoubleAuthWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_double_auth_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYIMPORTCONTACT: {
          if ("layout/wprv_activity_import_contact_0".equals(tag)) {
            return new WprvActivityImportContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_import_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYIMPORTFROMFLEET: {
          if ("layout/wprv_activity_import_from_fleet_0".equals(tag)) {
            return new WprvActivityImportFromFleetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_import_from_fleet is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYINFOWEBVIEW: {
          if ("layout/wprv_activity_info_web_view_0".equals(tag)) {
            return new WprvActivityInfoWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_info_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYINITIALPHOTOVIEWER: {
          if ("layout/wprv_activity_initial_photo_viewer_0".equals(tag)) {
            return new WprvActivityInitialPhotoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_initial_photo_viewer is invalid. Received: " + tag);
        }
        // This is the second layout with both a portrait and a landscape tag. Each tag builds its
        // own binding class, as in the case at index 4.
        case  LAYOUT_WPRVACTIVITYPHOTOANNOTATION: {
          if ("layout/wprv_activity_photo_annotation_0".equals(tag)) {
            return new WprvActivityPhotoAnnotationBindingImpl(component, view);
          }
          // Landscape variant of the photo annotation layout. Removing this check would make every
          // landscape-tagged view of this layout throw.
          if ("layout-land/wprv_activity_photo_annotation_0".equals(tag)) {
            return new WprvActivityPhotoAnnotationBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_photo_annotation is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYPHOTOCOMPARISON: {
          if ("layout/wprv_activity_photo_comparison_0".equals(tag)) {
            return new WprvActivityPhotoComparisonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_photo_comparison is invalid. Received: " + tag);
        }
        // This is the third and last layout whose case accepts two tags. Its InnerLayoutIdLookup
        // entries also map both strings back to one R.layout id.
        case  LAYOUT_WPRVACTIVITYPHOTODAMAGEANNOTATION: {
          if ("layout/wprv_activity_photo_damage_annotation_0".equals(tag)) {
            return new WprvActivityPhotoDamageAnnotationBindingImpl(component, view);
          }
          if ("layout-land/wprv_activity_photo_damage_annotation_0".equals(tag)) {
            return new WprvActivityPhotoDamageAnnotationBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_photo_damage_annotation is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYPHOTOSCAN: {
          if ("layout/wprv_activity_photo_scan_0".equals(tag)) {
            return new WprvActivityPhotoScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_photo_scan is invalid. Received: " + tag);
        }
        // equals compares whole strings, so this tag never matches the longer "…_and_damage_0" tag
        // at index 15, even though both begin the same way.
        case  LAYOUT_WPRVACTIVITYPHOTOVALIDATION: {
          if ("layout/wprv_activity_photo_validation_0".equals(tag)) {
            return new WprvActivityPhotoValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_photo_validation is invalid. Received: " + tag);
        }
        // The default-tag version of photo validation and damage. Its R.layout id and binding
        // class are separate from the tmp_ landscape-only version handled at index 2.
        case  LAYOUT_WPRVACTIVITYPHOTOVALIDATIONANDDAMAGE: {
          if ("layout/wprv_activity_photo_validation_and_damage_0".equals(tag)) {
            return new WprvActivityPhotoValidationAndDamageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_photo_validation_and_damage is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYPHOTOVIEWER: {
          if ("layout/wprv_activity_photo_viewer_0".equals(tag)) {
            return new WprvActivityPhotoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_photo_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYREPORT: {
          if ("layout/wprv_activity_report_0".equals(tag)) {
            return new WprvActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYRESUME: {
          if ("layout/wprv_activity_resume_0".equals(tag)) {
            return new WprvActivityResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYSAVEREPORT: {
          if ("layout/wprv_activity_save_report_0".equals(tag)) {
            return new WprvActivitySaveReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_save_report is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYSCANBARCODE: {
          if ("layout/wprv_activity_scan_bar_code_0".equals(tag)) {
            return new WprvActivityScanBarCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_scan_bar_code is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYSIGNATURE: {
          if ("layout/wprv_activity_signature_0".equals(tag)) {
            return new WprvActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYUPLOAD: {
          if ("layout/wprv_activity_upload_0".equals(tag)) {
            return new WprvActivityUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYVINBARCODESCANNER: {
          if ("layout/wprv_activity_vinbar_code_scanner_0".equals(tag)) {
            return new WprvActivityVinbarCodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_vinbar_code_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVACTIVITYVINSCANNER: {
          if ("layout/wprv_activity_vinscanner_0".equals(tag)) {
            return new WprvActivityVinscannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_activity_vinscanner is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVCONTAINERSUPPORTS: {
          if ("layout/wprv_container_supports_0".equals(tag)) {
            return new WprvContainerSupportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_container_supports is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVDAMAGECELL: {
          if ("layout/wprv_damage_cell_0".equals(tag)) {
            return new WprvDamageCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_damage_cell is invalid. Received: " + tag);
        }
        // The plain damage detail dialog has index 27. The matrix dialog has its own index, 80,
        // near the end, and neither case accepts the other's tag.
        case  LAYOUT_WPRVDAMAGEDETAILDIALOG: {
          if ("layout/wprv_damage_detail_dialog_0".equals(tag)) {
            return new WprvDamageDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_damage_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVDIALOGANNOTATIONTYPE: {
          if ("layout/wprv_dialog_annotation_type_0".equals(tag)) {
            return new WprvDialogAnnotationTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_dialog_annotation_type is invalid. Received: " + tag);
        }
        // The info list picker dialog. Its matrix form is handled separately at index 81.
        case  LAYOUT_WPRVDIALOGINFOLISTPICKER: {
          if ("layout/wprv_dialog_info_list_picker_0".equals(tag)) {
            return new WprvDialogInfoListPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_dialog_info_list_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVEMPTYVIEW: {
          if ("layout/wprv_empty_view_0".equals(tag)) {
            return new WprvEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVFRAGMENTCONTACT: {
          if ("layout/wprv_fragment_contact_0".equals(tag)) {
            return new WprvFragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVFRAGMENTPART: {
          if ("layout/wprv_fragment_part_0".equals(tag)) {
            return new WprvFragmentPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_fragment_part is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVFRAGMENTPROCESS: {
          if ("layout/wprv_fragment_process_0".equals(tag)) {
            return new WprvFragmentProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_fragment_process is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVFRAGMENTREPORT: {
          if ("layout/wprv_fragment_report_0".equals(tag)) {
            return new WprvFragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVLAYOUTINITIALMINIATURE: {
          if ("layout/wprv_layout_initial_miniature_0".equals(tag)) {
            return new WprvLayoutInitialMiniatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_layout_initial_miniature is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVREPORTBOTTOMDIALOG: {
          if ("layout/wprv_report_bottom_dialog_0".equals(tag)) {
            return new WprvReportBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_report_bottom_dialog is invalid. Received: " + tag);
        }
        // The annotation damage row. The similarly named search row is handled at index 82, with a
        // tag that differs in the middle of the string.
        case  LAYOUT_WPRVROWANNOTATIONDAMAGE: {
          if ("layout/wprv_row_annotation_damage_0".equals(tag)) {
            return new WprvRowAnnotationDamageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_row_annotation_damage is invalid. Received: " + tag);
        }
        // The search edit text and the search input at index 39 are separate layouts with separate
        // tags. A view of one passed with the other's layout id throws.
        case  LAYOUT_WPRVSEARCHEDITTEXT: {
          if ("layout/wprv_search_edit_text_0".equals(tag)) {
            return new WprvSearchEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_search_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVSEARCHINPUT: {
          if ("layout/wprv_search_input_0".equals(tag)) {
            return new WprvSearchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_search_input is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWANNOTATIONCONTAINER: {
          if ("layout/wprv_view_annotation_container_0".equals(tag)) {
            return new WprvViewAnnotationContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_annotation_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWANNOTATIONROW: {
          if ("layout/wprv_view_annotation_row_0".equals(tag)) {
            return new WprvViewAnnotationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_annotation_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWBUTSIGNANDFINISH: {
          if ("layout/wprv_view_but_sign_and_finish_0".equals(tag)) {
            return new WprvViewButSignAndFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_but_sign_and_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWCHANGELANGROW: {
          if ("layout/wprv_view_change_lang_row_0".equals(tag)) {
            return new WprvViewChangeLangRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_change_lang_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWCHECKLIST: {
          if ("layout/wprv_view_checklist_0".equals(tag)) {
            return new WprvViewChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_checklist is invalid. Received: " + tag);
        }
        // The read-only checklist has its own layout id and binding class. Passing a plain
        // checklist view with this layout id fails the tag check.
        case  LAYOUT_WPRVVIEWCHECKLISTREADONLY: {
          if ("layout/wprv_view_checklist_readonly_0".equals(tag)) {
            return new WprvViewChecklistReadonlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_checklist_readonly is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWCOMMENT: {
          if ("layout/wprv_view_comment_0".equals(tag)) {
            return new WprvViewCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWCONTACTITEM: {
          if ("layout/wprv_view_contact_item_0".equals(tag)) {
            return new WprvViewContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWCOUNTER: {
          if ("layout/wprv_view_counter_0".equals(tag)) {
            return new WprvViewCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWCUSTOMDIALOG: {
          if ("layout/wprv_view_custom_dialog_0".equals(tag)) {
            return new WprvViewCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWDAMAGESUMMARY: {
          if ("layout/wprv_view_damage_summary_0".equals(tag)) {
            return new WprvViewDamageSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_damage_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWFREEPHOTO: {
          if ("layout/wprv_view_free_photo_0".equals(tag)) {
            return new WprvViewFreePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_free_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWHEADER: {
          if ("layout/wprv_view_header_0".equals(tag)) {
            return new WprvViewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWIMPORTFROMCONTACT: {
          if ("layout/wprv_view_import_from_contact_0".equals(tag)) {
            return new WprvViewImportFromContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_import_from_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWIMPORTFROMFLEET: {
          if ("layout/wprv_view_import_from_fleet_0".equals(tag)) {
            return new WprvViewImportFromFleetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_import_from_fleet is invalid. Received: " + tag);
        }
        // The base info view. Its dropdown, read-only, VIN scan, web view and plate scan forms
        // each have their own index, tag and binding class.
        case  LAYOUT_WPRVVIEWINFO: {
          if ("layout/wprv_view_info_0".equals(tag)) {
            return new WprvViewInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWINFODROPDOWN: {
          if ("layout/wprv_view_info_dropdown_0".equals(tag)) {
            return new WprvViewInfoDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_info_dropdown is invalid. Received: " + tag);
        }
        // Read-only info has index 57 and its own binding class. It matches only its own
        // "_readonly_0" tag, not the base info tag.
        case  LAYOUT_WPRVVIEWINFOREADONLY: {
          if ("layout/wprv_view_info_readonly_0".equals(tag)) {
            return new WprvViewInfoReadonlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_info_readonly is invalid. Received: " + tag);
        }
        // The VIN scan info view. The plate scan info view is handled at index 83, the last case
        // in the switch.
        case  LAYOUT_WPRVVIEWINFOVINSCAN: {
          if ("layout/wprv_view_info_vin_scan_0".equals(tag)) {
            return new WprvViewInfoVinScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_info_vin_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWINFOWEBVIEW: {
          if ("layout/wprv_view_info_webview_0".equals(tag)) {
            return new WprvViewInfoWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_info_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWITEMITEM: {
          if ("layout/wprv_view_item_item_0".equals(tag)) {
            return new WprvViewItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_item_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWLOADMORE: {
          if ("layout/wprv_view_load_more_0".equals(tag)) {
            return new WprvViewLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_load_more is invalid. Received: " + tag);
        }
        // The loadable recycler view. The separately indexed "stated" recycler view is handled at
        // index 78.
        case  LAYOUT_WPRVVIEWLOADABLERECYCLERVIEW: {
          if ("layout/wprv_view_loadable_recycler_view_0".equals(tag)) {
            return new WprvViewLoadableRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_loadable_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWMINIPHOTO: {
          if ("layout/wprv_view_mini_photo_0".equals(tag)) {
            return new WprvViewMiniPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_mini_photo is invalid. Received: " + tag);
        }
        // The two-photo compare miniature is a separate layout from the single mini photo at index
        // 63. Its tag must carry the full "_duo_compare" suffix.
        case  LAYOUT_WPRVVIEWMINIPHOTODUOCOMPARE: {
          if ("layout/wprv_view_mini_photo_duo_compare_0".equals(tag)) {
            return new WprvViewMiniPhotoDuoCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_mini_photo_duo_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWNEXTSTEP: {
          if ("layout/wprv_view_next_step_0".equals(tag)) {
            return new WprvViewNextStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_next_step is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWPHOTORAW: {
          if ("layout/wprv_view_photo_raw_0".equals(tag)) {
            return new WprvViewPhotoRawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_photo_raw is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWPHOTOSCANPHOTOCONTAINER: {
          if ("layout/wprv_view_photo_scan_photo_container_0".equals(tag)) {
            return new WprvViewPhotoScanPhotoContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_photo_scan_photo_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWPHOTOTITLEINDEX: {
          if ("layout/wprv_view_photo_title_index_0".equals(tag)) {
            return new WprvViewPhotoTitleIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_photo_title_index is invalid. Received: " + tag);
        }
        // The vertical title index has its own index, 69. Its tag differs from the horizontal form
        // only by the "_vertical" suffix.
        case  LAYOUT_WPRVVIEWPHOTOTITLEINDEXVERTICAL: {
          if ("layout/wprv_view_photo_title_index_vertical_0".equals(tag)) {
            return new WprvViewPhotoTitleIndexVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_photo_title_index_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWREPORTDATEARCHIVED: {
          if ("layout/wprv_view_report_date_archived_0".equals(tag)) {
            return new WprvViewReportDateArchivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_report_date_archived is invalid. Received: " + tag);
        }
        // The final-date and archived-date report views at indexes 71 and 70 are separate layouts,
        // each with a single default tag.
        case  LAYOUT_WPRVVIEWREPORTDATEFINAL: {
          if ("layout/wprv_view_report_date_final_0".equals(tag)) {
            return new WprvViewReportDateFinalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_report_date_final is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWRESUMEFIELDROW: {
          if ("layout/wprv_view_resume_field_row_0".equals(tag)) {
            return new WprvViewResumeFieldRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_resume_field_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWRESUMEPARTHEADERROW: {
          if ("layout/wprv_view_resume_part_header_row_0".equals(tag)) {
            return new WprvViewResumePartHeaderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_resume_part_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWRESUMEPHOTOROW: {
          if ("layout/wprv_view_resume_photo_row_0".equals(tag)) {
            return new WprvViewResumePhotoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_resume_photo_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWSECTIONDIVIDER: {
          if ("layout/wprv_view_section_divider_0".equals(tag)) {
            return new WprvViewSectionDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_section_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWSLIDINGMENUBUTTON: {
          if ("layout/wprv_view_sliding_menu_button_0".equals(tag)) {
            return new WprvViewSlidingMenuButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_sliding_menu_button is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWSTARTPHOTOSCAN: {
          if ("layout/wprv_view_start_photoscan_0".equals(tag)) {
            return new WprvViewStartPhotoscanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_start_photoscan is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWSTATEDRECYCLERVIEW: {
          if ("layout/wprv_view_stated_recycler_view_0".equals(tag)) {
            return new WprvViewStatedRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_stated_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVVIEWUNSIGNALEDPHOTOVEIL: {
          if ("layout/wprv_view_unsignaled_photo_veil_0".equals(tag)) {
            return new WprvViewUnsignaledPhotoVeilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_unsignaled_photo_veil is invalid. Received: " + tag);
        }
        // The first of the four cases numbered 80 to 83. These cases pair with the last four puts
        // in the static block.
        case  LAYOUT_WPRVDAMAGEDETAILMATRIXDIALOG: {
          if ("layout/wprv_damage_detail_matrix_dialog_0".equals(tag)) {
            return new WprvDamageDetailMatrixDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_damage_detail_matrix_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVDIALOGINFOLISTPICKERMATRIX: {
          if ("layout/wprv_dialog_info_list_picker_matrix_0".equals(tag)) {
            return new WprvDialogInfoListPickerMatrixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_dialog_info_list_picker_matrix is invalid. Received: " + tag);
        }
        case  LAYOUT_WPRVROWSEARCHANNOTATIONDAMAGE: {
          if ("layout/wprv_row_search_annotation_damage_0".equals(tag)) {
            return new WprvRowSearchAnnotationDamageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_row_search_annotation_damage is invalid. Received: " + tag);
        }
        // The last case, at index 83, which is the largest index INTERNAL_LAYOUT_ID_LOOKUP can
        // return.
        case  LAYOUT_WPRVVIEWINFOPLATESCAN: {
          if ("layout/wprv_view_info_plate_scan_0".equals(tag)) {
            return new WprvViewInfoPlateScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wprv_view_info_plate_scan is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, because every case inside the switch
    // returns or throws first.
    return null;
  }

  /**
   * Multi-view form of the lookup, taking a whole array of root views. For a layout in the table,
   * its only effect is to throw when the first view has no tag. Every path, including the
   * known-layout path, then returns null, because no layout here is given a binding built from
   * several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from failing with a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view method, where 0 again means the layout is
    // not one of ours.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This is the same exception type and message as the single-view method gives for a
        // missing tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts both end here with null, once the tag check above has passed.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout id. It returns 0 both for a null tag and
   * for a tag not in the table, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns 0 before InnerLayoutIdLookup is touched. This means a null tag does
    // not trigger initialization of that nested class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, which runs its
    // static block and fills the 86-entry map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes a found Integer and turns a miss into 0. For example,
    // "layout-land/wprv_activity_photo_annotation_0" gives
    // R.layout.wprv_activity_photo_annotation, while "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name, using the table in InnerBrLookup. Any id outside 0
   * to 8 has no entry, and SparseArray.get then returns null, which this method passes straight
   * back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, id 4 gives "vm" and id 8 gives "url". Id 9 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mapper that this one depends on, so that bindings from that library can also
   * be resolved. A new list and a new mapper are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized 1 because exactly one mapper is added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class is also called DataBinderMapperImpl,
    // the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, initialized by the JVM only when sKeys is first read. The name table is
   * therefore built on the first call to convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 9 entries, ids 0 to 8, within an initial capacity of 10, so no growth is needed while
     * the static block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is paired with "_all", a name that is not a property of its own. The property names
      // are the entries from 1 to 8.
      sKeys.put(0, "_all");
      sKeys.put(1, "cursorVisible");
      sKeys.put(2, "adapter");
      sKeys.put(3, "refreshing");
      sKeys.put(4, "vm");
      sKeys.put(5, "isFed");
      sKeys.put(6, "searchedText");
      sKeys.put(7, "count");
      sKeys.put(8, "url");
    }
  }

  /**
   * A nested holder class for the tag-to-layout map, initialized on the first getLayoutId call
   * that has a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 86 entries is the 83 layouts plus 3 extra landscape tags. HashMap(86) rounds its table up to
     * 128 buckets. With the default load factor of 0.75 the resize threshold is 96, so all 86 puts
     * fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // The two tmp_ layouts have only landscape tags, matching the only tags their switch cases
      // accept.
      sKeys.put("layout-land/tmp_wprv_activity_damage_additional_photo_0", com.talvivo.sdk.R.layout.tmp_wprv_activity_damage_additional_photo);
      sKeys.put("layout-land/tmp_wprv_activity_photo_validation_and_damage_0", com.talvivo.sdk.R.layout.tmp_wprv_activity_photo_validation_and_damage);
      sKeys.put("layout/wprv_activity_change_lang_0", com.talvivo.sdk.R.layout.wprv_activity_change_lang);
      // This layout has two keys, the portrait and the landscape tag, and both map to the same
      // R.layout id. That mirrors the two checks in its getDataBinder case.
      sKeys.put("layout/wprv_activity_damage_additional_photo_0", com.talvivo.sdk.R.layout.wprv_activity_damage_additional_photo);
      sKeys.put("layout-land/wprv_activity_damage_additional_photo_0", com.talvivo.sdk.R.layout.wprv_activity_damage_additional_photo);
      sKeys.put("layout/wprv_activity_double_auth_web_view_0", com.talvivo.sdk.R.layout.wprv_activity_double_auth_web_view);
      sKeys.put("layout/wprv_activity_import_contact_0", com.talvivo.sdk.R.layout.wprv_activity_import_contact);
      sKeys.put("layout/wprv_activity_import_from_fleet_0", com.talvivo.sdk.R.layout.wprv_activity_import_from_fleet);
      sKeys.put("layout/wprv_activity_info_web_view_0", com.talvivo.sdk.R.layout.wprv_activity_info_web_view);
      sKeys.put("layout/wprv_activity_initial_photo_viewer_0", com.talvivo.sdk.R.layout.wprv_activity_initial_photo_viewer);
      sKeys.put("layout/wprv_activity_photo_annotation_0", com.talvivo.sdk.R.layout.wprv_activity_photo_annotation);
      // Second layout with two tag keys for one id, matching the two binding classes at index 10.
      sKeys.put("layout-land/wprv_activity_photo_annotation_0", com.talvivo.sdk.R.layout.wprv_activity_photo_annotation);
      sKeys.put("layout/wprv_activity_photo_comparison_0", com.talvivo.sdk.R.layout.wprv_activity_photo_comparison);
      sKeys.put("layout/wprv_activity_photo_damage_annotation_0", com.talvivo.sdk.R.layout.wprv_activity_photo_damage_annotation);
      // Third and last layout with two tag keys for one id, which accounts for the last of the
      // three extra entries in the count of 86.
      sKeys.put("layout-land/wprv_activity_photo_damage_annotation_0", com.talvivo.sdk.R.layout.wprv_activity_photo_damage_annotation);
      sKeys.put("layout/wprv_activity_photo_scan_0", com.talvivo.sdk.R.layout.wprv_activity_photo_scan);
      sKeys.put("layout/wprv_activity_photo_validation_0", com.talvivo.sdk.R.layout.wprv_activity_photo_validation);
      // This key carries the default prefix and maps to the non-tmp layout id. It stays distinct
      // from the tmp_ landscape key at the top of the table.
      sKeys.put("layout/wprv_activity_photo_validation_and_damage_0", com.talvivo.sdk.R.layout.wprv_activity_photo_validation_and_damage);
      sKeys.put("layout/wprv_activity_photo_viewer_0", com.talvivo.sdk.R.layout.wprv_activity_photo_viewer);
      sKeys.put("layout/wprv_activity_report_0", com.talvivo.sdk.R.layout.wprv_activity_report);
      sKeys.put("layout/wprv_activity_resume_0", com.talvivo.sdk.R.layout.wprv_activity_resume);
      sKeys.put("layout/wprv_activity_save_report_0", com.talvivo.sdk.R.layout.wprv_activity_save_report);
      sKeys.put("layout/wprv_activity_scan_bar_code_0", com.talvivo.sdk.R.layout.wprv_activity_scan_bar_code);
      sKeys.put("layout/wprv_activity_signature_0", com.talvivo.sdk.R.layout.wprv_activity_signature);
      sKeys.put("layout/wprv_activity_upload_0", com.talvivo.sdk.R.layout.wprv_activity_upload);
      sKeys.put("layout/wprv_activity_vinbar_code_scanner_0", com.talvivo.sdk.R.layout.wprv_activity_vinbar_code_scanner);
      sKeys.put("layout/wprv_activity_vinscanner_0", com.talvivo.sdk.R.layout.wprv_activity_vinscanner);
      sKeys.put("layout/wprv_container_supports_0", com.talvivo.sdk.R.layout.wprv_container_supports);
      sKeys.put("layout/wprv_damage_cell_0", com.talvivo.sdk.R.layout.wprv_damage_cell);
      sKeys.put("layout/wprv_damage_detail_dialog_0", com.talvivo.sdk.R.layout.wprv_damage_detail_dialog);
      sKeys.put("layout/wprv_dialog_annotation_type_0", com.talvivo.sdk.R.layout.wprv_dialog_annotation_type);
      sKeys.put("layout/wprv_dialog_info_list_picker_0", com.talvivo.sdk.R.layout.wprv_dialog_info_list_picker);
      sKeys.put("layout/wprv_empty_view_0", com.talvivo.sdk.R.layout.wprv_empty_view);
      sKeys.put("layout/wprv_fragment_contact_0", com.talvivo.sdk.R.layout.wprv_fragment_contact);
      sKeys.put("layout/wprv_fragment_part_0", com.talvivo.sdk.R.layout.wprv_fragment_part);
      sKeys.put("layout/wprv_fragment_process_0", com.talvivo.sdk.R.layout.wprv_fragment_process);
      sKeys.put("layout/wprv_fragment_report_0", com.talvivo.sdk.R.layout.wprv_fragment_report);
      sKeys.put("layout/wprv_layout_initial_miniature_0", com.talvivo.sdk.R.layout.wprv_layout_initial_miniature);
      sKeys.put("layout/wprv_report_bottom_dialog_0", com.talvivo.sdk.R.layout.wprv_report_bottom_dialog);
      sKeys.put("layout/wprv_row_annotation_damage_0", com.talvivo.sdk.R.layout.wprv_row_annotation_damage);
      sKeys.put("layout/wprv_search_edit_text_0", com.talvivo.sdk.R.layout.wprv_search_edit_text);
      sKeys.put("layout/wprv_search_input_0", com.talvivo.sdk.R.layout.wprv_search_input);
      sKeys.put("layout/wprv_view_annotation_container_0", com.talvivo.sdk.R.layout.wprv_view_annotation_container);
      sKeys.put("layout/wprv_view_annotation_row_0", com.talvivo.sdk.R.layout.wprv_view_annotation_row);
      sKeys.put("layout/wprv_view_but_sign_and_finish_0", com.talvivo.sdk.R.layout.wprv_view_but_sign_and_finish);
      sKeys.put("layout/wprv_view_change_lang_row_0", com.talvivo.sdk.R.layout.wprv_view_change_lang_row);
      sKeys.put("layout/wprv_view_checklist_0", com.talvivo.sdk.R.layout.wprv_view_checklist);
      sKeys.put("layout/wprv_view_checklist_readonly_0", com.talvivo.sdk.R.layout.wprv_view_checklist_readonly);
      sKeys.put("layout/wprv_view_comment_0", com.talvivo.sdk.R.layout.wprv_view_comment);
      sKeys.put("layout/wprv_view_contact_item_0", com.talvivo.sdk.R.layout.wprv_view_contact_item);
      sKeys.put("layout/wprv_view_counter_0", com.talvivo.sdk.R.layout.wprv_view_counter);
      sKeys.put("layout/wprv_view_custom_dialog_0", com.talvivo.sdk.R.layout.wprv_view_custom_dialog);
      sKeys.put("layout/wprv_view_damage_summary_0", com.talvivo.sdk.R.layout.wprv_view_damage_summary);
      sKeys.put("layout/wprv_view_free_photo_0", com.talvivo.sdk.R.layout.wprv_view_free_photo);
      sKeys.put("layout/wprv_view_header_0", com.talvivo.sdk.R.layout.wprv_view_header);
      sKeys.put("layout/wprv_view_import_from_contact_0", com.talvivo.sdk.R.layout.wprv_view_import_from_contact);
      sKeys.put("layout/wprv_view_import_from_fleet_0", com.talvivo.sdk.R.layout.wprv_view_import_from_fleet);
      sKeys.put("layout/wprv_view_info_0", com.talvivo.sdk.R.layout.wprv_view_info);
      sKeys.put("layout/wprv_view_info_dropdown_0", com.talvivo.sdk.R.layout.wprv_view_info_dropdown);
      sKeys.put("layout/wprv_view_info_readonly_0", com.talvivo.sdk.R.layout.wprv_view_info_readonly);
      sKeys.put("layout/wprv_view_info_vin_scan_0", com.talvivo.sdk.R.layout.wprv_view_info_vin_scan);
      sKeys.put("layout/wprv_view_info_webview_0", com.talvivo.sdk.R.layout.wprv_view_info_webview);
      sKeys.put("layout/wprv_view_item_item_0", com.talvivo.sdk.R.layout.wprv_view_item_item);
      sKeys.put("layout/wprv_view_load_more_0", com.talvivo.sdk.R.layout.wprv_view_load_more);
      sKeys.put("layout/wprv_view_loadable_recycler_view_0", com.talvivo.sdk.R.layout.wprv_view_loadable_recycler_view);
      sKeys.put("layout/wprv_view_mini_photo_0", com.talvivo.sdk.R.layout.wprv_view_mini_photo);
      sKeys.put("layout/wprv_view_mini_photo_duo_compare_0", com.talvivo.sdk.R.layout.wprv_view_mini_photo_duo_compare);
      sKeys.put("layout/wprv_view_next_step_0", com.talvivo.sdk.R.layout.wprv_view_next_step);
      sKeys.put("layout/wprv_view_photo_raw_0", com.talvivo.sdk.R.layout.wprv_view_photo_raw);
      sKeys.put("layout/wprv_view_photo_scan_photo_container_0", com.talvivo.sdk.R.layout.wprv_view_photo_scan_photo_container);
      sKeys.put("layout/wprv_view_photo_title_index_0", com.talvivo.sdk.R.layout.wprv_view_photo_title_index);
      sKeys.put("layout/wprv_view_photo_title_index_vertical_0", com.talvivo.sdk.R.layout.wprv_view_photo_title_index_vertical);
      sKeys.put("layout/wprv_view_report_date_archived_0", com.talvivo.sdk.R.layout.wprv_view_report_date_archived);
      sKeys.put("layout/wprv_view_report_date_final_0", com.talvivo.sdk.R.layout.wprv_view_report_date_final);
      sKeys.put("layout/wprv_view_resume_field_row_0", com.talvivo.sdk.R.layout.wprv_view_resume_field_row);
      sKeys.put("layout/wprv_view_resume_part_header_row_0", com.talvivo.sdk.R.layout.wprv_view_resume_part_header_row);
      sKeys.put("layout/wprv_view_resume_photo_row_0", com.talvivo.sdk.R.layout.wprv_view_resume_photo_row);
      sKeys.put("layout/wprv_view_section_divider_0", com.talvivo.sdk.R.layout.wprv_view_section_divider);
      sKeys.put("layout/wprv_view_sliding_menu_button_0", com.talvivo.sdk.R.layout.wprv_view_sliding_menu_button);
      sKeys.put("layout/wprv_view_start_photoscan_0", com.talvivo.sdk.R.layout.wprv_view_start_photoscan);
      sKeys.put("layout/wprv_view_stated_recycler_view_0", com.talvivo.sdk.R.layout.wprv_view_stated_recycler_view);
      sKeys.put("layout/wprv_view_unsignaled_photo_veil_0", com.talvivo.sdk.R.layout.wprv_view_unsignaled_photo_veil);
      // The last four keys match the layouts given local indexes 80 to 83. Each lookup ends in the
      // same R.layout id that getDataBinder's table maps to those indexes.
      sKeys.put("layout/wprv_damage_detail_matrix_dialog_0", com.talvivo.sdk.R.layout.wprv_damage_detail_matrix_dialog);
      sKeys.put("layout/wprv_dialog_info_list_picker_matrix_0", com.talvivo.sdk.R.layout.wprv_dialog_info_list_picker_matrix);
      sKeys.put("layout/wprv_row_search_annotation_damage_0", com.talvivo.sdk.R.layout.wprv_row_search_annotation_damage);
      // Last entry. Any tag not listed in this map makes getLayoutId return 0.
      sKeys.put("layout/wprv_view_info_plate_scan_0", com.talvivo.sdk.R.layout.wprv_view_info_plate_scan);
    }
  }
}
