/*
 * Maps this library's data-bound layouts to their binding classes. A layout resource id is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and the switch in
 * getDataBinder then checks the root view's tag before building the matching binding. getLayoutId
 * runs the other way, from a tag string back to a resource id, and convertBrIdToString names
 * binding variables by their numeric id. The two nested lookup classes hold read-only static
 * tables that are filled once in static initializers.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CameraFragmentBindingImpl;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CameraPhotoPreviewDialogBindingImpl;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CameraPhotoRecyclerViewItemBindingImpl;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CardShowTakenPictureLoadingItemViewHolderBindingImpl;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CardShowTakenPicturePreviewDialogBindingImpl;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CardShowTakenPictureViewBindingImpl;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CardShowTakenPictureViewImageRecycleItemBindingImpl;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.DialogLoaderBindingImpl;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.PermissionInformationDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles the nine layouts listed below. collectDependencies names one further mapper for layouts
 * that are not among them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * 0 can then only mean "not one of this library's layouts".
   */
  private static final int LAYOUT_CAMERAFRAGMENT = 1;

  private static final int LAYOUT_CAMERAPHOTOPREVIEWDIALOG = 2;

  private static final int LAYOUT_CAMERAPHOTORECYCLERVIEWITEM = 3;

  private static final int LAYOUT_CARDSHOWTAKENPICTURELOADINGITEMVIEWHOLDER = 4;

  private static final int LAYOUT_CARDSHOWTAKENPICTUREPREVIEWDIALOG = 5;

  private static final int LAYOUT_CARDSHOWTAKENPICTUREVIEW = 6;

  private static final int LAYOUT_CARDSHOWTAKENPICTUREVIEWIMAGERECYCLEITEM = 7;

  private static final int LAYOUT_DIALOGLOADER = 8;

  private static final int LAYOUT_PERMISSIONINFORMATIONDIALOG = 9;

  /**
   * Keyed by R.layout id, valued by the LAYOUT_ constants, sized for exactly the nine entries put
   * in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.camera_fragment, LAYOUT_CAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.camera_photo_preview_dialog, LAYOUT_CAMERAPHOTOPREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.camera_photo_recycler_view_item, LAYOUT_CAMERAPHOTORECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.card_show_taken_picture_loading_item_view_holder, LAYOUT_CARDSHOWTAKENPICTURELOADINGITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.card_show_taken_picture_preview_dialog, LAYOUT_CARDSHOWTAKENPICTUREPREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.card_show_taken_picture_view, LAYOUT_CARDSHOWTAKENPICTUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.card_show_taken_picture_view_image_recycle_item, LAYOUT_CARDSHOWTAKENPICTUREVIEWIMAGERECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.dialog_loader, LAYOUT_DIALOGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.permission_information_dialog, LAYOUT_PERMISSIONINFORMATIONDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_loader gives 8 (LAYOUT_DIALOGLOADER), while a resource id from
    // any other module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag is the only check that the view came from the expected layout file, so
      // a view without one is rejected outright rather than bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one exact tag string for its layout and throws
      // IllegalArgumentException with the received tag otherwise. For example, passing
      // R.layout.camera_fragment with a view tagged "layout/dialog_loader_0" throws instead of
      // binding the wrong layout.
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAFRAGMENT: {
          if ("layout/camera_fragment_0".equals(tag)) {
            return new CameraFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAPHOTOPREVIEWDIALOG: {
          if ("layout/camera_photo_preview_dialog_0".equals(tag)) {
            return new CameraPhotoPreviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_photo_preview_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAPHOTORECYCLERVIEWITEM: {
          if ("layout/camera_photo_recycler_view_item_0".equals(tag)) {
            return new CameraPhotoRecyclerViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_photo_recycler_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOWTAKENPICTURELOADINGITEMVIEWHOLDER: {
          if ("layout/card_show_taken_picture_loading_item_view_holder_0".equals(tag)) {
            return new CardShowTakenPictureLoadingItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_show_taken_picture_loading_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOWTAKENPICTUREPREVIEWDIALOG: {
          if ("layout/card_show_taken_picture_preview_dialog_0".equals(tag)) {
            return new CardShowTakenPicturePreviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_show_taken_picture_preview_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOWTAKENPICTUREVIEW: {
          if ("layout/card_show_taken_picture_view_0".equals(tag)) {
            return new CardShowTakenPictureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_show_taken_picture_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOWTAKENPICTUREVIEWIMAGERECYCLEITEM: {
          if ("layout/card_show_taken_picture_view_image_recycle_item_0".equals(tag)) {
            return new CardShowTakenPictureViewImageRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_show_taken_picture_view_image_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADER: {
          if ("layout/dialog_loader_0".equals(tag)) {
            return new DialogLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONINFORMATIONDIALOG: {
          if ("layout/permission_information_dialog_0".equals(tag)) {
            return new PermissionInformationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_information_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is filled only when convertBrIdToString first
   * touches sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 9 are contiguous, with 0 reserved for "_all" and 1 to 9 for the variable names in
     * alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "canEditState");
      sKeys.put(2, "cardShowTakenImage");
      sKeys.put(3, "cardStateEnum");
      sKeys.put(4, "currentAndLimitPhotosQuantityText");
      sKeys.put(5, "handler");
      sKeys.put(6, "imageUrl");
      sKeys.put(7, "photo");
      sKeys.put(8, "pictureByName");
      sKeys.put(9, "updatedAt");
    }
  }

  /**
   * Must stay the exact inverse of the tag strings tested in getDataBinder. A tag added there but
   * not here makes getLayoutId return 0 for it, and a mismatch in spelling breaks the round trip.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 9 matches the nine layouts; a HashMap is used here because the keys are strings
     * rather than int ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/camera_fragment_0", br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.camera_fragment);
      sKeys.put("layout/camera_photo_preview_dialog_0", br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.camera_photo_preview_dialog);
      sKeys.put("layout/camera_photo_recycler_view_item_0", br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.camera_photo_recycler_view_item);
      sKeys.put("layout/card_show_taken_picture_loading_item_view_holder_0", br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.card_show_taken_picture_loading_item_view_holder);
      sKeys.put("layout/card_show_taken_picture_preview_dialog_0", br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.card_show_taken_picture_preview_dialog);
      sKeys.put("layout/card_show_taken_picture_view_0", br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.card_show_taken_picture_view);
      sKeys.put("layout/card_show_taken_picture_view_image_recycle_item_0", br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.card_show_taken_picture_view_image_recycle_item);
      sKeys.put("layout/dialog_loader_0", br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.dialog_loader);
      sKeys.put("layout/permission_information_dialog_0", br.com.quameza.libraries.cardshowviewtakenpicturesview.R.layout.permission_information_dialog);
    }
  }
}
