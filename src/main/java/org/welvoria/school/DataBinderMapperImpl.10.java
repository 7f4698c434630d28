package org.welvoria.school;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Static lookup tables that map layout resource paths to layout ids and binding ids to
 * property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout tag of the form folder/name_0 to its R.layout id. A layout drawn from several
   * resource folders gets one key per folder, and every key resolves to the same id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, HashMap rounds 566 up to a table of 1024 slots. That
     * holds 768 entries before it resizes, well above the number of keys put here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(566);

    /**
     * The map only has entries after this method runs. Order of the puts does not matter for
     * lookup. A repeated key would silently replace the earlier id, so each folder/name pair must
     * appear once.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // Only the plain layout folder is listed for this layout. A tag naming another folder for it
      // finds no entry, and HashMap.get returns null.
      sKeys.put("layout/row_question_text_0", org.welvoria.school.R.layout.row_question_text);
      // The layout-ldltr and layout keys come in pairs for most layouts. Both must be present,
      // because a view inflated from either folder carries that folder's name in its tag.
      sKeys.put("layout-ldltr/row_receipt_cart_list_0", org.welvoria.school.R.layout.row_receipt_cart_list);
      sKeys.put("layout/row_receipt_cart_list_0", org.welvoria.school.R.layout.row_receipt_cart_list);
      sKeys.put("layout-ldltr/row_recycle_template_0", org.welvoria.school.R.layout.row_recycle_template);
      sKeys.put("layout/row_recycle_template_0", org.welvoria.school.R.layout.row_recycle_template);
      sKeys.put("layout-ldltr/row_search_0", org.welvoria.school.R.layout.row_search);
      sKeys.put("layout/row_search_0", org.welvoria.school.R.layout.row_search);
      sKeys.put("layout/row_search_select_list_0", org.welvoria.school.R.layout.row_search_select_list);
      sKeys.put("layout-ldltr/row_search_select_list_0", org.welvoria.school.R.layout.row_search_select_list);
      sKeys.put("layout/row_shopping_list_0", org.welvoria.school.R.layout.row_shopping_list);
      sKeys.put("layout-ldltr/row_shopping_list_0", org.welvoria.school.R.layout.row_shopping_list);
      sKeys.put("layout/row_template_search_view_0", org.welvoria.school.R.layout.row_template_search_view);
      sKeys.put("layout-ldltr/row_tile_template_0", org.welvoria.school.R.layout.row_tile_template);
      sKeys.put("layout/row_tile_template_0", org.welvoria.school.R.layout.row_tile_template);
      sKeys.put("layout-ldltr/share_type_popup_0", org.welvoria.school.R.layout.share_type_popup);
      sKeys.put("layout/share_type_popup_0", org.welvoria.school.R.layout.share_type_popup);
      sKeys.put("layout-ldltr/shimmer_shop_category_item_0", org.welvoria.school.R.layout.shimmer_shop_category_item);
      sKeys.put("layout/shimmer_shop_category_item_0", org.welvoria.school.R.layout.shimmer_shop_category_item);
      sKeys.put("layout/shimmer_shop_rectangle_0", org.welvoria.school.R.layout.shimmer_shop_rectangle);
      sKeys.put("layout-ldltr/shimmer_shop_rectangle_0", org.welvoria.school.R.layout.shimmer_shop_rectangle);
      sKeys.put("layout/shimmer_shop_rectangle2_0", org.welvoria.school.R.layout.shimmer_shop_rectangle2);
      sKeys.put("layout-ldltr/shimmer_shop_rectangle2_0", org.welvoria.school.R.layout.shimmer_shop_rectangle2);
      sKeys.put("layout/swiperefresh_head_layout_0", org.welvoria.school.R.layout.swiperefresh_head_layout);
      sKeys.put("layout/table_chart_element_view_0", org.welvoria.school.R.layout.table_chart_element_view);
      // The table layouts have a layout-land variant instead of layout-ldltr. The landscape key
      // must map to the same id as the plain one.
      sKeys.put("layout-land/table_chart_element_view_0", org.welvoria.school.R.layout.table_chart_element_view);
      sKeys.put("layout/table_inner_view_0", org.welvoria.school.R.layout.table_inner_view);
      sKeys.put("layout-land/table_inner_view_0", org.welvoria.school.R.layout.table_inner_view);
      sKeys.put("layout-land/table_main_adapter_view_0", org.welvoria.school.R.layout.table_main_adapter_view);
      sKeys.put("layout/table_main_adapter_view_0", org.welvoria.school.R.layout.table_main_adapter_view);
      sKeys.put("layout-ldltr/toolbar_epub_0", org.welvoria.school.R.layout.toolbar_epub);
      sKeys.put("layout/toolbar_epub_0", org.welvoria.school.R.layout.toolbar_epub);
      sKeys.put("layout/toolbar_main_0", org.welvoria.school.R.layout.toolbar_main);
      sKeys.put("layout-ldltr/toolbar_main_0", org.welvoria.school.R.layout.toolbar_main);
      sKeys.put("layout/view_attach_bottom_sheet_0", org.welvoria.school.R.layout.view_attach_bottom_sheet);
      sKeys.put("layout-ldltr/view_attach_bottom_sheet_0", org.welvoria.school.R.layout.view_attach_bottom_sheet);
      sKeys.put("layout-ldltr/view_audio_player_0", org.welvoria.school.R.layout.view_audio_player);
      sKeys.put("layout/view_audio_player_0", org.welvoria.school.R.layout.view_audio_player);
      sKeys.put("layout/view_connection_problem_0", org.welvoria.school.R.layout.view_connection_problem);
      sKeys.put("layout-ldltr/view_connection_problem_0", org.welvoria.school.R.layout.view_connection_problem);
      sKeys.put("layout/view_connection_problem_glass_shadowed_0", org.welvoria.school.R.layout.view_connection_problem_glass_shadowed);
      sKeys.put("layout-ldltr/view_connection_problem_glass_shadowed_0", org.welvoria.school.R.layout.view_connection_problem_glass_shadowed);
      sKeys.put("layout-ldltr/view_custom_snackbar_0", org.welvoria.school.R.layout.view_custom_snackbar);
      sKeys.put("layout/view_custom_snackbar_0", org.welvoria.school.R.layout.view_custom_snackbar);
      sKeys.put("layout/view_file_picker_bottom_sheet_0", org.welvoria.school.R.layout.view_file_picker_bottom_sheet);
      sKeys.put("layout-ldltr/view_file_picker_bottom_sheet_0", org.welvoria.school.R.layout.view_file_picker_bottom_sheet);
      sKeys.put("layout-ldltr/view_loading_0", org.welvoria.school.R.layout.view_loading);
      sKeys.put("layout/view_loading_0", org.welvoria.school.R.layout.view_loading);
      sKeys.put("layout/view_navigation_0", org.welvoria.school.R.layout.view_navigation);
      sKeys.put("layout-ldltr/view_navigation_0", org.welvoria.school.R.layout.view_navigation);
      sKeys.put("layout-ldltr/view_pass_lock_0", org.welvoria.school.R.layout.view_pass_lock);
      sKeys.put("layout/view_pass_lock_0", org.welvoria.school.R.layout.view_pass_lock);
      sKeys.put("layout/view_properties_shop_product_details_0", org.welvoria.school.R.layout.view_properties_shop_product_details);
      sKeys.put("layout-ldltr/view_properties_shop_product_details_0", org.welvoria.school.R.layout.view_properties_shop_product_details);
      sKeys.put("layout-ldltr/view_shop_filter_checkbox_0", org.welvoria.school.R.layout.view_shop_filter_checkbox);
      sKeys.put("layout/view_shop_filter_checkbox_0", org.welvoria.school.R.layout.view_shop_filter_checkbox);
      sKeys.put("layout/view_shop_filter_select_0", org.welvoria.school.R.layout.view_shop_filter_select);
      sKeys.put("layout-ldltr/view_shop_filter_select_0", org.welvoria.school.R.layout.view_shop_filter_select);
      sKeys.put("layout/view_sub_category_map_0", org.welvoria.school.R.layout.view_sub_category_map);
      sKeys.put("layout-ldltr/view_sub_category_map_0", org.welvoria.school.R.layout.view_sub_category_map);
      sKeys.put("layout-ldltr/view_text_type_one_0", org.welvoria.school.R.layout.view_text_type_one);
      sKeys.put("layout/view_text_type_one_0", org.welvoria.school.R.layout.view_text_type_one);
      sKeys.put("layout/view_text_type_two_0", org.welvoria.school.R.layout.view_text_type_two);
      sKeys.put("layout/view_txt_frg_update_0", org.welvoria.school.R.layout.view_txt_frg_update);
      sKeys.put("layout-ldltr/view_txt_frg_update_0", org.welvoria.school.R.layout.view_txt_frg_update);
      sKeys.put("layout/wave_view_loading_0", org.welvoria.school.R.layout.wave_view_loading);
      sKeys.put("layout-ldltr/wave_view_loading_0", org.welvoria.school.R.layout.wave_view_loading);
    }
  }

  private static class InnerBrLookup {
    /**
     * The ids run from 0 to 79 with no gaps, so a capacity of 80 holds every entry without
     * growing. get for an id outside that range returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(80);

    static {
      // Id 0 is the data binding library's _all id, which stands for a change to every property
      // rather than to one named property.
      sKeys.put(0, "_all");
      // Names after _all are in ascending String order and ids rise by one with each name. For
      // example, score_name sorts after scorePayEnable because 'P' comes before '_'. Because the
      // keys ascend, each SparseArray.put lands at the end of the array and never shifts earlier
      // entries.
      sKeys.put(1, "allowClose");
      sKeys.put(2, "allowedCalorie");
      sKeys.put(3, "attachEnable");
      sKeys.put(4, "birthDate");
      sKeys.put(5, "caloriesBurned");
      sKeys.put(6, "caloriesReceived");
      sKeys.put(7, "checkedImage");
      sKeys.put(8, "checkingDiscountCode");
      sKeys.put(9, "coinCount");
      sKeys.put(10, "coinName");
      sKeys.put(11, "comment");
      sKeys.put(12, "cost");
      sKeys.put(13, "endLoading");
      sKeys.put(14, "extremelyObese");
      sKeys.put(15, "factor");
      sKeys.put(16, "factorsAdapter");
      sKeys.put(17, "fetchResult");
      sKeys.put(18, "file");
      sKeys.put(19, "fileEnable");
      sKeys.put(20, "formMakerAdapter");
      sKeys.put(21, "hasFinger");
      sKeys.put(22, "height");
      sKeys.put(23, "liked");
      sKeys.put(24, "loading");
      sKeys.put(25, "loadingMore");
      sKeys.put(26, "mChatMessageAdapter");
      sKeys.put(27, "masterAdapter");
      sKeys.put(28, "message");
      sKeys.put(29, "networkProblem");
      sKeys.put(30, "newMessageCount");
      sKeys.put(31, "noContent");
      sKeys.put(32, "normal");
      sKeys.put(33, "obese");
      sKeys.put(34, "overweight");
      sKeys.put(35, "pbLoading");
      sKeys.put(36, "percentage");
      sKeys.put(37, "photoEnable");
      sKeys.put(38, "price");
      sKeys.put(39, "product");
      sKeys.put(40, "program");
      sKeys.put(41, "questionTitle");
      sKeys.put(42, "radioButton");
      sKeys.put(43, "receiptCartAdapter");
      sKeys.put(44, "recyclerData");
      sKeys.put(45, "redirectingToPayment");
      sKeys.put(46, "reply");
      sKeys.put(47, "request");
      sKeys.put(48, "ribbonColor");
      sKeys.put(49, "scorePayEnable");
      sKeys.put(50, "score_name");
      sKeys.put(51, "score_to_pay");
      sKeys.put(52, "searchSelectAdapter");
      sKeys.put(53, "sending");
      sKeys.put(54, "setPassLock");
      sKeys.put(55, "shoppingAdapter");
      sKeys.put(56, "showClose");
      sKeys.put(57, "showCover");
      sKeys.put(58, "showDiscount");
      sKeys.put(59, "showLoadMore");
      sKeys.put(60, "showMoreOption");
      sKeys.put(61, "showNewData");
      sKeys.put(62, "showNewMessageCnt");
      sKeys.put(63, "showNewTvMessage");
      sKeys.put(64, "showSendBtn");
      sKeys.put(65, "showSignedUI");
      sKeys.put(66, "student");
      sKeys.put(67, "survey");
      sKeys.put(68, "threeDaysAgo");
      sKeys.put(69, "tile");
      sKeys.put(70, "tileData");
      sKeys.put(71, "today");
      sKeys.put(72, "total_score_to_money");
      sKeys.put(73, "twoDaysAgo");
      sKeys.put(74, "underweight");
      sKeys.put(75, "usedCalorie");
      sKeys.put(76, "videoEnable");
      sKeys.put(77, "voiceEnable");
      sKeys.put(78, "weight");
      sKeys.put(79, "yesterday");
    }
  }
}
