package org.welvoria.school;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.welvoria.school.databinding.RowIntroBindingImpl;
import org.welvoria.school.databinding.RowIntroBindingLdltrImpl;
import org.welvoria.school.databinding.RowMultiRouletteBindingImpl;
import org.welvoria.school.databinding.RowMultiRouletteBindingLdltrImpl;
import org.welvoria.school.databinding.RowMultiRouletteIncBindingImpl;
import org.welvoria.school.databinding.RowMultiRouletteIncBindingLdltrImpl;
import org.welvoria.school.databinding.RowQuestionMultiBindingImpl;
import org.welvoria.school.databinding.RowQuestionMultiBindingLdltrImpl;
import org.welvoria.school.databinding.RowQuestionSingleBindingImpl;
import org.welvoria.school.databinding.RowQuestionSingleBindingLdltrImpl;
import org.welvoria.school.databinding.RowQuestionTextBindingImpl;
import org.welvoria.school.databinding.RowQuestionTextBindingLdltrImpl;
import org.welvoria.school.databinding.RowReceiptCartListBindingImpl;
import org.welvoria.school.databinding.RowReceiptCartListBindingLdltrImpl;
import org.welvoria.school.databinding.RowRecycleTemplateBindingImpl;
import org.welvoria.school.databinding.RowRecycleTemplateBindingLdltrImpl;
import org.welvoria.school.databinding.RowSearchBindingImpl;
import org.welvoria.school.databinding.RowSearchBindingLdltrImpl;
import org.welvoria.school.databinding.RowSearchSelectListBindingImpl;
import org.welvoria.school.databinding.RowSearchSelectListBindingLdltrImpl;
import org.welvoria.school.databinding.RowShoppingListBindingImpl;
import org.welvoria.school.databinding.RowShoppingListBindingLdltrImpl;
import org.welvoria.school.databinding.RowTemplateSearchViewBindingImpl;
import org.welvoria.school.databinding.RowTileTemplateBindingImpl;
import org.welvoria.school.databinding.RowTileTemplateBindingLdltrImpl;
import org.welvoria.school.databinding.ShareTypePopupBindingImpl;
import org.welvoria.school.databinding.ShareTypePopupBindingLdltrImpl;
import org.welvoria.school.databinding.ShimmerShopCategoryItemBindingImpl;
import org.welvoria.school.databinding.ShimmerShopCategoryItemBindingLdltrImpl;
import org.welvoria.school.databinding.ShimmerShopRectangle2BindingImpl;
import org.welvoria.school.databinding.ShimmerShopRectangle2BindingLdltrImpl;
import org.welvoria.school.databinding.ShimmerShopRectangleBindingImpl;
import org.welvoria.school.databinding.ShimmerShopRectangleBindingLdltrImpl;
import org.welvoria.school.databinding.SwiperefreshHeadLayoutBindingImpl;
import org.welvoria.school.databinding.TableChartElementViewBindingImpl;
import org.welvoria.school.databinding.TableChartElementViewBindingLandImpl;
import org.welvoria.school.databinding.TableInnerViewBindingImpl;
import org.welvoria.school.databinding.TableInnerViewBindingLandImpl;
import org.welvoria.school.databinding.TableMainAdapterViewBindingImpl;
import org.welvoria.school.databinding.TableMainAdapterViewBindingLandImpl;
import org.welvoria.school.databinding.ToolbarEpubBindingImpl;
import org.welvoria.school.databinding.ToolbarEpubBindingLdltrImpl;
import org.welvoria.school.databinding.ToolbarMainBindingImpl;
import org.welvoria.school.databinding.ToolbarMainBindingLdltrImpl;
import org.welvoria.school.databinding.ViewAttachBottomSheetBindingImpl;
import org.welvoria.school.databinding.ViewAttachBottomSheetBindingLdltrImpl;
import org.welvoria.school.databinding.ViewAudioPlayerBindingImpl;
import org.welvoria.school.databinding.ViewAudioPlayerBindingLdltrImpl;
import org.welvoria.school.databinding.ViewConnectionProblemBindingImpl;
import org.welvoria.school.databinding.ViewConnectionProblemBindingLdltrImpl;
import org.welvoria.school.databinding.ViewConnectionProblemGlassShadowedBindingImpl;
import org.welvoria.school.databinding.ViewConnectionProblemGlassShadowedBindingLdltrImpl;
import org.welvoria.school.databinding.ViewCustomSnackbarBindingImpl;
import org.welvoria.school.databinding.ViewCustomSnackbarBindingLdltrImpl;
import org.welvoria.school.databinding.ViewFilePickerBottomSheetBindingImpl;
import org.welvoria.school.databinding.ViewFilePickerBottomSheetBindingLdltrImpl;
import org.welvoria.school.databinding.ViewLoadingBindingImpl;
import org.welvoria.school.databinding.ViewLoadingBindingLdltrImpl;
import org.welvoria.school.databinding.ViewNavigationBindingImpl;
import org.welvoria.school.databinding.ViewNavigationBindingLdltrImpl;
import org.welvoria.school.databinding.ViewPassLockBindingImpl;
import org.welvoria.school.databinding.ViewPassLockBindingLdltrImpl;
import org.welvoria.school.databinding.ViewPropertiesShopProductDetailsBindingImpl;
import org.welvoria.school.databinding.ViewPropertiesShopProductDetailsBindingLdltrImpl;
import org.welvoria.school.databinding.ViewShopFilterCheckboxBindingImpl;
import org.welvoria.school.databinding.ViewShopFilterCheckboxBindingLdltrImpl;
import org.welvoria.school.databinding.ViewShopFilterSelectBindingImpl;
import org.welvoria.school.databinding.ViewShopFilterSelectBindingLdltrImpl;
import org.welvoria.school.databinding.ViewSubCategoryMapBindingImpl;
import org.welvoria.school.databinding.ViewSubCategoryMapBindingLdltrImpl;
import org.welvoria.school.databinding.ViewTextTypeOneBindingImpl;
import org.welvoria.school.databinding.ViewTextTypeOneBindingLdltrImpl;
import org.welvoria.school.databinding.ViewTextTypeTwoBindingImpl;
import org.welvoria.school.databinding.ViewTxtFrgUpdateBindingImpl;
import org.welvoria.school.databinding.ViewTxtFrgUpdateBindingLdltrImpl;
import org.welvoria.school.databinding.WaveViewLoadingBindingImpl;
import org.welvoria.school.databinding.WaveViewLoadingBindingLdltrImpl;

/**
 * Resolves a binding for an inflated view from two inputs: the layout's internal id and the tag
 * string found on the view. Both must agree. The id selects the case, and the tag selects the
 * configuration-specific implementation within it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Picks the binding implementation for layout ids 251..290 from the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
      // Every branch calls equals on the string literal, not on the tag. A null or non-String tag
      // just fails each comparison and ends in that case's IllegalArgumentException, whose message
      // shows "null" or the object's toString(), never a NullPointerException.
      switch(internalId) {
          // A case number must stay paired with the id the caller passes for that layout. Shifting
          // one number silently hands the view to another layout's binding class, or to a throw.
          case 251: {
              // The tag must match exactly, including the "layout-ldltr/" or "layout/" prefix and
              // the "_0" suffix. Any other spelling or qualifier reaches the throw below.
              if ("layout-ldltr/row_intro_0".equals(tag)) {
                  // Each successful match builds a new binding object over the given view. Nothing
                  // is cached, so two calls with the same view yield two separate bindings.
                  return new RowIntroBindingLdltrImpl(component, view);
              }
              if ("layout/row_intro_0".equals(tag)) {
                  return new RowIntroBindingImpl(component, view);
              }
              // The received tag is put in the message so a mismatch between the layout file's tag
              // and these literals can be spotted from the exception alone.
              throw new IllegalArgumentException("The tag for row_intro is invalid. Received: " + tag);
          }
          case 252: {
              if ("layout-ldltr/row_multi_roulette_0".equals(tag)) {
                  return new RowMultiRouletteBindingLdltrImpl(component, view);
              }
              if ("layout/row_multi_roulette_0".equals(tag)) {
                  return new RowMultiRouletteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for row_multi_roulette is invalid. Received: " + tag);
          }
          case 253: {
              // Here the plain "layout/" check comes before the "layout-ldltr/" one, unlike the
              // case above. The two literals can never both equal one tag, so the order of checks
              // never changes the result.
              if ("layout/row_multi_roulette_inc_0".equals(tag)) {
                  return new RowMultiRouletteIncBindingImpl(component, view);
              }
              if ("layout-ldltr/row_multi_roulette_inc_0".equals(tag)) {
                  return new RowMultiRouletteIncBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for row_multi_roulette_inc is invalid. Received: " + tag);
          }
          case 254: {
              if ("layout/row_question_multi_0".equals(tag)) {
                  return new RowQuestionMultiBindingImpl(component, view);
              }
              if ("layout-ldltr/row_question_multi_0".equals(tag)) {
                  return new RowQuestionMultiBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for row_question_multi is invalid. Received: " + tag);
          }
          case 255: {
              if ("layout/row_question_single_0".equals(tag)) {
                  return new RowQuestionSingleBindingImpl(component, view);
              }
              if ("layout-ldltr/row_question_single_0".equals(tag)) {
                  return new RowQuestionSingleBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for row_question_single is invalid. Received: " + tag);
          }
          case 256: {
              if ("layout-ldltr/row_question_text_0".equals(tag)) {
                  return new RowQuestionTextBindingLdltrImpl(component, view);
              }
              if ("layout/row_question_text_0".equals(tag)) {
                  return new RowQuestionTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for row_question_text is invalid. Received: " + tag);
          }
          case 257: {
              if ("layout-ldltr/row_receipt_cart_list_0".equals(tag)) {
                  return new RowReceiptCartListBindingLdltrImpl(component, view);
              }
              if ("layout/row_receipt_cart_list_0".equals(tag)) {
                  return new RowReceiptCartListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for row_receipt_cart_list is invalid. Received: " + tag);
          }
          case 258: {
              if ("layout-ldltr/row_recycle_template_0".equals(tag)) {
                  return new RowRecycleTemplateBindingLdltrImpl(component, view);
              }
              if ("layout/row_recycle_template_0".equals(tag)) {
                  return new RowRecycleTemplateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for row_recycle_template is invalid. Received: " + tag);
          }
          case 259: {
              if ("layout-ldltr/row_search_0".equals(tag)) {
                  return new RowSearchBindingLdltrImpl(component, view);
              }
              if ("layout/row_search_0".equals(tag)) {
                  return new RowSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for row_search is invalid. Received: " + tag);
          }
          case 260: {
              if ("layout/row_search_select_list_0".equals(tag)) {
                  return new RowSearchSelectListBindingImpl(component, view);
              }
              if ("layout-ldltr/row_search_select_list_0".equals(tag)) {
                  return new RowSearchSelectListBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for row_search_select_list is invalid. Received: " + tag);
          }
          case 261: {
              if ("layout/row_shopping_list_0".equals(tag)) {
                  return new RowShoppingListBindingImpl(component, view);
              }
              if ("layout-ldltr/row_shopping_list_0".equals(tag)) {
                  return new RowShoppingListBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for row_shopping_list is invalid. Received: " + tag);
          }
          // Only the unqualified variant exists for this layout. A "layout-ldltr/" tag for
          // row_template_search_view throws here, so a qualified copy of the layout needs its own
          // branch and binding class.
          case 262: {
              if ("layout/row_template_search_view_0".equals(tag)) {
                  return new RowTemplateSearchViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for row_template_search_view is invalid. Received: " + tag);
          }
          case 263: {
              if ("layout-ldltr/row_tile_template_0".equals(tag)) {
                  return new RowTileTemplateBindingLdltrImpl(component, view);
              }
              if ("layout/row_tile_template_0".equals(tag)) {
                  return new RowTileTemplateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for row_tile_template is invalid. Received: " + tag);
          }
          case 264: {
              if ("layout-ldltr/share_type_popup_0".equals(tag)) {
                  return new ShareTypePopupBindingLdltrImpl(component, view);
              }
              if ("layout/share_type_popup_0".equals(tag)) {
                  return new ShareTypePopupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for share_type_popup is invalid. Received: " + tag);
          }
          case 265: {
              if ("layout-ldltr/shimmer_shop_category_item_0".equals(tag)) {
                  return new ShimmerShopCategoryItemBindingLdltrImpl(component, view);
              }
              if ("layout/shimmer_shop_category_item_0".equals(tag)) {
                  return new ShimmerShopCategoryItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for shimmer_shop_category_item is invalid. Received: " + tag);
          }
          case 266: {
              if ("layout/shimmer_shop_rectangle_0".equals(tag)) {
                  return new ShimmerShopRectangleBindingImpl(component, view);
              }
              if ("layout-ldltr/shimmer_shop_rectangle_0".equals(tag)) {
                  return new ShimmerShopRectangleBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for shimmer_shop_rectangle is invalid. Received: " + tag);
          }
          case 267: {
              if ("layout/shimmer_shop_rectangle2_0".equals(tag)) {
                  return new ShimmerShopRectangle2BindingImpl(component, view);
              }
              if ("layout-ldltr/shimmer_shop_rectangle2_0".equals(tag)) {
                  return new ShimmerShopRectangle2BindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for shimmer_shop_rectangle2 is invalid. Received: " + tag);
          }
          // Like row_template_search_view, swiperefresh_head_layout has no qualified variant. Any
          // tag other than the plain one throws.
          case 268: {
              if ("layout/swiperefresh_head_layout_0".equals(tag)) {
                  return new SwiperefreshHeadLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for swiperefresh_head_layout is invalid. Received: " + tag);
          }
          // The table layouts are split by "layout-land/" instead of "layout-ldltr/". An
          // ldltr-qualified tag for any of cases 269..271 is rejected.
          case 269: {
              if ("layout/table_chart_element_view_0".equals(tag)) {
                  return new TableChartElementViewBindingImpl(component, view);
              }
              if ("layout-land/table_chart_element_view_0".equals(tag)) {
                  return new TableChartElementViewBindingLandImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for table_chart_element_view is invalid. Received: " + tag);
          }
          // The landscape tag yields TableInnerViewBindingLandImpl and the plain tag yields
          // TableInnerViewBindingImpl. Both are built from the same view and component.
          case 270: {
              if ("layout/table_inner_view_0".equals(tag)) {
                  return new TableInnerViewBindingImpl(component, view);
              }
              if ("layout-land/table_inner_view_0".equals(tag)) {
                  return new TableInnerViewBindingLandImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for table_inner_view is invalid. Received: " + tag);
          }
          // The landscape check runs first here. Since the tags are distinct literals, this has
          // the same effect as the reverse order in the two cases above.
          case 271: {
              if ("layout-land/table_main_adapter_view_0".equals(tag)) {
                  return new TableMainAdapterViewBindingLandImpl(component, view);
              }
              if ("layout/table_main_adapter_view_0".equals(tag)) {
                  return new TableMainAdapterViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for table_main_adapter_view is invalid. Received: " + tag);
          }
          case 272: {
              if ("layout-ldltr/toolbar_epub_0".equals(tag)) {
                  return new ToolbarEpubBindingLdltrImpl(component, view);
              }
              if ("layout/toolbar_epub_0".equals(tag)) {
                  return new ToolbarEpubBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for toolbar_epub is invalid. Received: " + tag);
          }
          case 273: {
              if ("layout/toolbar_main_0".equals(tag)) {
                  return new ToolbarMainBindingImpl(component, view);
              }
              if ("layout-ldltr/toolbar_main_0".equals(tag)) {
                  return new ToolbarMainBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
          }
          case 274: {
              if ("layout/view_attach_bottom_sheet_0".equals(tag)) {
                  return new ViewAttachBottomSheetBindingImpl(component, view);
              }
              if ("layout-ldltr/view_attach_bottom_sheet_0".equals(tag)) {
                  return new ViewAttachBottomSheetBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_attach_bottom_sheet is invalid. Received: " + tag);
          }
          case 275: {
              if ("layout-ldltr/view_audio_player_0".equals(tag)) {
                  return new ViewAudioPlayerBindingLdltrImpl(component, view);
              }
              if ("layout/view_audio_player_0".equals(tag)) {
                  return new ViewAudioPlayerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_audio_player is invalid. Received: " + tag);
          }
          case 276: {
              if ("layout/view_connection_problem_0".equals(tag)) {
                  return new ViewConnectionProblemBindingImpl(component, view);
              }
              if ("layout-ldltr/view_connection_problem_0".equals(tag)) {
                  return new ViewConnectionProblemBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_connection_problem is invalid. Received: " + tag);
          }
          case 277: {
              if ("layout/view_connection_problem_glass_shadowed_0".equals(tag)) {
                  return new ViewConnectionProblemGlassShadowedBindingImpl(component, view);
              }
              if ("layout-ldltr/view_connection_problem_glass_shadowed_0".equals(tag)) {
                  return new ViewConnectionProblemGlassShadowedBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_connection_problem_glass_shadowed is invalid. Received: " + tag);
          }
          case 278: {
              if ("layout-ldltr/view_custom_snackbar_0".equals(tag)) {
                  return new ViewCustomSnackbarBindingLdltrImpl(component, view);
              }
              if ("layout/view_custom_snackbar_0".equals(tag)) {
                  return new ViewCustomSnackbarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_custom_snackbar is invalid. Received: " + tag);
          }
          case 279: {
              if ("layout/view_file_picker_bottom_sheet_0".equals(tag)) {
                  return new ViewFilePickerBottomSheetBindingImpl(component, view);
              }
              if ("layout-ldltr/view_file_picker_bottom_sheet_0".equals(tag)) {
                  return new ViewFilePickerBottomSheetBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_file_picker_bottom_sheet is invalid. Received: " + tag);
          }
          case 280: {
              if ("layout-ldltr/view_loading_0".equals(tag)) {
                  return new ViewLoadingBindingLdltrImpl(component, view);
              }
              if ("layout/view_loading_0".equals(tag)) {
                  return new ViewLoadingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
          }
          case 281: {
              if ("layout/view_navigation_0".equals(tag)) {
                  return new ViewNavigationBindingImpl(component, view);
              }
              if ("layout-ldltr/view_navigation_0".equals(tag)) {
                  return new ViewNavigationBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_navigation is invalid. Received: " + tag);
          }
          case 282: {
              if ("layout-ldltr/view_pass_lock_0".equals(tag)) {
                  return new ViewPassLockBindingLdltrImpl(component, view);
              }
              if ("layout/view_pass_lock_0".equals(tag)) {
                  return new ViewPassLockBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_pass_lock is invalid. Received: " + tag);
          }
          case 283: {
              if ("layout/view_properties_shop_product_details_0".equals(tag)) {
                  return new ViewPropertiesShopProductDetailsBindingImpl(component, view);
              }
              if ("layout-ldltr/view_properties_shop_product_details_0".equals(tag)) {
                  return new ViewPropertiesShopProductDetailsBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_properties_shop_product_details is invalid. Received: " + tag);
          }
          case 284: {
              if ("layout-ldltr/view_shop_filter_checkbox_0".equals(tag)) {
                  return new ViewShopFilterCheckboxBindingLdltrImpl(component, view);
              }
              if ("layout/view_shop_filter_checkbox_0".equals(tag)) {
                  return new ViewShopFilterCheckboxBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_shop_filter_checkbox is invalid. Received: " + tag);
          }
          case 285: {
              if ("layout/view_shop_filter_select_0".equals(tag)) {
                  return new ViewShopFilterSelectBindingImpl(component, view);
              }
              if ("layout-ldltr/view_shop_filter_select_0".equals(tag)) {
                  return new ViewShopFilterSelectBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_shop_filter_select is invalid. Received: " + tag);
          }
          case 286: {
              if ("layout/view_sub_category_map_0".equals(tag)) {
                  return new ViewSubCategoryMapBindingImpl(component, view);
              }
              if ("layout-ldltr/view_sub_category_map_0".equals(tag)) {
                  return new ViewSubCategoryMapBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_sub_category_map is invalid. Received: " + tag);
          }
          case 287: {
              if ("layout-ldltr/view_text_type_one_0".equals(tag)) {
                  return new ViewTextTypeOneBindingLdltrImpl(component, view);
              }
              if ("layout/view_text_type_one_0".equals(tag)) {
                  return new ViewTextTypeOneBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_text_type_one is invalid. Received: " + tag);
          }
          // view_text_type_two is the third layout in this range with no ldltr variant. An ldltr
          // tag lands on the throw, unlike its sibling view_text_type_one in case 287.
          case 288: {
              if ("layout/view_text_type_two_0".equals(tag)) {
                  return new ViewTextTypeTwoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_text_type_two is invalid. Received: " + tag);
          }
          case 289: {
              if ("layout/view_txt_frg_update_0".equals(tag)) {
                  return new ViewTxtFrgUpdateBindingImpl(component, view);
              }
              if ("layout-ldltr/view_txt_frg_update_0".equals(tag)) {
                  return new ViewTxtFrgUpdateBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_txt_frg_update is invalid. Received: " + tag);
          }
          case 290: {
              if ("layout/wave_view_loading_0".equals(tag)) {
                  return new WaveViewLoadingBindingImpl(component, view);
              }
              if ("layout-ldltr/wave_view_loading_0".equals(tag)) {
                  return new WaveViewLoadingBindingLdltrImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for wave_view_loading is invalid. Received: " + tag);
          }
      }
    // Ids outside 251..290 fall through to null instead of throwing. A null result therefore means
    // this range does not handle the id, while a bad tag for an id inside the range always throws.
    return null;
  }

}
