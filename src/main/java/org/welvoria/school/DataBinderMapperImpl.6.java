package org.welvoria.school;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.welvoria.school.databinding.ItemDropdownBindingImpl;
import org.welvoria.school.databinding.ItemDropdownBindingLdltrImpl;
import org.welvoria.school.databinding.ItemExerciseProgramBindingImpl;
import org.welvoria.school.databinding.ItemExerciseProgramBindingLdltrImpl;
import org.welvoria.school.databinding.ItemFeedbackFileBindingImpl;
import org.welvoria.school.databinding.ItemFeedbackFileBindingLdltrImpl;
import org.welvoria.school.databinding.ItemFillViewShopSubCategoryBindingImpl;
import org.welvoria.school.databinding.ItemFillViewShopSubCategoryBindingLdltrImpl;
import org.welvoria.school.databinding.ItemGridShopProductsBindingImpl;
import org.welvoria.school.databinding.ItemGridShopProductsBindingLdltrImpl;
import org.welvoria.school.databinding.ItemInPersonConsultationBindingImpl;
import org.welvoria.school.databinding.ItemInPersonConsultationBindingLdltrImpl;
import org.welvoria.school.databinding.ItemListShopProductsBindingImpl;
import org.welvoria.school.databinding.ItemListShopProductsBindingLdltrImpl;
import org.welvoria.school.databinding.ItemMchatEntryViewBindingImpl;
import org.welvoria.school.databinding.ItemMchatEntryViewBindingLdltrImpl;
import org.welvoria.school.databinding.ItemMemberSearchRowBindingImpl;
import org.welvoria.school.databinding.ItemMemberSearchRowBindingLdltrImpl;
import org.welvoria.school.databinding.ItemMessageReceiveBindingImpl;
import org.welvoria.school.databinding.ItemMessageReceiveBindingLdltrImpl;
import org.welvoria.school.databinding.ItemMessageSendBindingImpl;
import org.welvoria.school.databinding.ItemMessageSendBindingLdltrImpl;
import org.welvoria.school.databinding.ItemOnlineConsultationBindingImpl;
import org.welvoria.school.databinding.ItemOnlineConsultationBindingLdltrImpl;
import org.welvoria.school.databinding.ItemPhoneConsultationBindingImpl;
import org.welvoria.school.databinding.ItemPhoneConsultationBindingLdltrImpl;
import org.welvoria.school.databinding.ItemRequestBindingImpl;
import org.welvoria.school.databinding.ItemRequestBindingLdltrImpl;
import org.welvoria.school.databinding.ItemShopAddressBindingImpl;
import org.welvoria.school.databinding.ItemShopAddressBindingLdltrImpl;
import org.welvoria.school.databinding.ItemShopCartProductsBindingImpl;
import org.welvoria.school.databinding.ItemShopCartProductsBindingLdltrImpl;
import org.welvoria.school.databinding.ItemShopCategoryBindingImpl;
import org.welvoria.school.databinding.ItemShopCategoryBindingLdltrImpl;
import org.welvoria.school.databinding.ItemShopFilterAutoCompleteViewBindingImpl;
import org.welvoria.school.databinding.ItemShopFilterAutoCompleteViewBindingLdltrImpl;
import org.welvoria.school.databinding.ItemShopFilterCheckboxSectionBindingImpl;
import org.welvoria.school.databinding.ItemShopFilterCheckboxSectionBindingLdltrImpl;
import org.welvoria.school.databinding.ItemShopFilterEmptyViewBindingImpl;
import org.welvoria.school.databinding.ItemShopFilterEmptyViewBindingLdltrImpl;
import org.welvoria.school.databinding.ItemShopFilterRangeSectionBindingImpl;
import org.welvoria.school.databinding.ItemShopFilterRangeSectionBindingLdltrImpl;
import org.welvoria.school.databinding.ItemShopFilterSelectSectionBindingImpl;
import org.welvoria.school.databinding.ItemShopFilterSelectSectionBindingLdltrImpl;
import org.welvoria.school.databinding.ItemShopProductsReceiptBindingImpl;
import org.welvoria.school.databinding.ItemShopProductsReceiptBindingLdltrImpl;
import org.welvoria.school.databinding.ItemShopSubCategoryBindingImpl;
import org.welvoria.school.databinding.ItemShopSubCategoryBindingLdltrImpl;
import org.welvoria.school.databinding.ItemStudentBindingImpl;
import org.welvoria.school.databinding.ItemStudentBindingLdltrImpl;
import org.welvoria.school.databinding.ItemSurveyAnswerBindingImpl;
import org.welvoria.school.databinding.ItemSurveyAnswerBindingLdltrImpl;
import org.welvoria.school.databinding.ItemViewChatMembersBindingImpl;
import org.welvoria.school.databinding.ItemViewChatMembersBindingLdltrImpl;
import org.welvoria.school.databinding.ItemViewOnlineMembersBindingImpl;
import org.welvoria.school.databinding.ItemViewOnlineMembersBindingLdltrImpl;
import org.welvoria.school.databinding.ItemWalletHistoryBindingImpl;
import org.welvoria.school.databinding.ItemWalletHistoryBindingLdltrImpl;
import org.welvoria.school.databinding.LabelChartElementViewBindingImpl;
import org.welvoria.school.databinding.LayoutBottomProfileBindingImpl;
import org.welvoria.school.databinding.LayoutBottomProfileBindingLdltrImpl;
import org.welvoria.school.databinding.LayoutContainerSliderItemBindingImpl;
import org.welvoria.school.databinding.LayoutContainerSliderItemBindingLdltrImpl;
import org.welvoria.school.databinding.LayoutCustomSnackbarBindingImpl;
import org.welvoria.school.databinding.LayoutLoadStateFooterBindingImpl;
import org.welvoria.school.databinding.LayoutLoadStateFooterBindingLdltrImpl;
import org.welvoria.school.databinding.LayoutNewProfileBindingImpl;
import org.welvoria.school.databinding.LayoutNewProfileBindingLdltrImpl;
import org.welvoria.school.databinding.LayoutShopToolbarBindingImpl;
import org.welvoria.school.databinding.LayoutShopToolbarBindingLdltrImpl;
import org.welvoria.school.databinding.LineChartElementViewBindingImpl;
import org.welvoria.school.databinding.LineChartElementViewBindingLandImpl;
import org.welvoria.school.databinding.MainChartViewBindingImpl;
import org.welvoria.school.databinding.MchatEntryFragmentOldBindingImpl;
import org.welvoria.school.databinding.MchatEntryFragmentOldBindingLdltrImpl;
import org.welvoria.school.databinding.MembershiplistItemviewBindingImpl;
import org.welvoria.school.databinding.MembershiplistItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.MiniProfileViewBindingImpl;
import org.welvoria.school.databinding.MiniProfileViewBindingLdltrImpl;
import org.welvoria.school.databinding.NewDrawerLayoutBindingImpl;
import org.welvoria.school.databinding.PartialBottomNavButtonsBindingImpl;
import org.welvoria.school.databinding.PartialBottomNavButtonsBindingLdltrImpl;
import org.welvoria.school.databinding.PartialDatePickerBindingImpl;
import org.welvoria.school.databinding.PartialDatePickerBindingLdltrImpl;
import org.welvoria.school.databinding.PartialFlashCardBindingImpl;
import org.welvoria.school.databinding.PartialFlashCardBindingLdltrImpl;
import org.welvoria.school.databinding.PartialLoadingViewBindingImpl;
import org.welvoria.school.databinding.PartialLoadingViewBindingLdltrImpl;
import org.welvoria.school.databinding.PartialNetworkProblemBindingImpl;
import org.welvoria.school.databinding.PartialNetworkProblemBindingLdltrImpl;
import org.welvoria.school.databinding.PartialNoContentProblemBindingImpl;
import org.welvoria.school.databinding.PartialNoContentProblemBindingLdltrImpl;
import org.welvoria.school.databinding.PartialNoContetntNoReloadBindingImpl;
import org.welvoria.school.databinding.PartialNoContetntNoReloadBindingLdltrImpl;
import org.welvoria.school.databinding.PartialRateBarBindingImpl;
import org.welvoria.school.databinding.PartialRateBarBindingLdltrImpl;

/**
 * Picks the binding class for an inflated layout from two values: the number the layout is
 * registered under and the tag string on its root view. Only numbers 151 to 200 are handled here.
 * Each number stands for one layout name. Within it, each resource folder variant (default, ldltr,
 * land) gets its own binding class, because the variants are separate layout files that may hold
 * different views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 151 through 200, after checking the layout tag, to the
   * matching view data binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // The number selects the layout name and the tag then selects the variant. The two must agree:
    // a tag naming a different layout under a given number never matches and ends in that case's
    // exception.
    switch(internalId) {
      case  151: {
        // equals is called on the literal, so a null tag or a non-String tag just fails the
        // comparison instead of throwing NullPointerException. Such a view ends at the
        // IllegalArgumentException below, with "null" or the object's toString in the message.
        if ("layout-ldltr/item_dropdown_0".equals(tag)) {
          return new ItemDropdownBindingLdltrImpl(component, view);
        }
        // Matching is exact and case-sensitive over the whole string, including the folder prefix
        // and the trailing "_0". A tag that differs in any character, such as
        // "layout/item_dropdown_1", is rejected rather than treated as this layout.
        if ("layout/item_dropdown_0".equals(tag)) {
          return new ItemDropdownBindingImpl(component, view);
        }
        // Reached when the root view has no tag or a tag for a variant this case does not list,
        // for example "layout-sw600dp/item_dropdown_0". Every new variant folder for a layout
        // needs its own branch and binding class here; otherwise inflating that variant throws.
        throw new IllegalArgumentException("The tag for item_dropdown is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout-ldltr/item_exercise_program_0".equals(tag)) {
          return new ItemExerciseProgramBindingLdltrImpl(component, view);
        }
        if ("layout/item_exercise_program_0".equals(tag)) {
          return new ItemExerciseProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_program is invalid. Received: " + tag);
      }
      case  153: {
        // Here the default tag is tested first, while item_dropdown tests ldltr first. The tags
        // are distinct exact strings, so at most one test can succeed and the order never changes
        // the result.
        if ("layout/item_feedback_file_0".equals(tag)) {
          return new ItemFeedbackFileBindingImpl(component, view);
        }
        if ("layout-ldltr/item_feedback_file_0".equals(tag)) {
          return new ItemFeedbackFileBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_file is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout-ldltr/item_fill_view_shop_sub_category_0".equals(tag)) {
          return new ItemFillViewShopSubCategoryBindingLdltrImpl(component, view);
        }
        if ("layout/item_fill_view_shop_sub_category_0".equals(tag)) {
          return new ItemFillViewShopSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fill_view_shop_sub_category is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout-ldltr/item_grid_shop_products_0".equals(tag)) {
          return new ItemGridShopProductsBindingLdltrImpl(component, view);
        }
        if ("layout/item_grid_shop_products_0".equals(tag)) {
          return new ItemGridShopProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_shop_products is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout-ldltr/item_in_person_consultation_0".equals(tag)) {
          return new ItemInPersonConsultationBindingLdltrImpl(component, view);
        }
        if ("layout/item_in_person_consultation_0".equals(tag)) {
          return new ItemInPersonConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_person_consultation is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout-ldltr/item_list_shop_products_0".equals(tag)) {
          return new ItemListShopProductsBindingLdltrImpl(component, view);
        }
        if ("layout/item_list_shop_products_0".equals(tag)) {
          return new ItemListShopProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_shop_products is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_mchat_entry_view_0".equals(tag)) {
          return new ItemMchatEntryViewBindingImpl(component, view);
        }
        if ("layout-ldltr/item_mchat_entry_view_0".equals(tag)) {
          return new ItemMchatEntryViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mchat_entry_view is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout-ldltr/item_member_search_row_0".equals(tag)) {
          return new ItemMemberSearchRowBindingLdltrImpl(component, view);
        }
        if ("layout/item_member_search_row_0".equals(tag)) {
          return new ItemMemberSearchRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_search_row is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_message_receive_0".equals(tag)) {
          return new ItemMessageReceiveBindingImpl(component, view);
        }
        if ("layout-ldltr/item_message_receive_0".equals(tag)) {
          return new ItemMessageReceiveBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_receive is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_message_send_0".equals(tag)) {
          return new ItemMessageSendBindingImpl(component, view);
        }
        if ("layout-ldltr/item_message_send_0".equals(tag)) {
          return new ItemMessageSendBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_send is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_online_consultation_0".equals(tag)) {
          return new ItemOnlineConsultationBindingImpl(component, view);
        }
        if ("layout-ldltr/item_online_consultation_0".equals(tag)) {
          return new ItemOnlineConsultationBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_consultation is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout-ldltr/item_phone_consultation_0".equals(tag)) {
          return new ItemPhoneConsultationBindingLdltrImpl(component, view);
        }
        if ("layout/item_phone_consultation_0".equals(tag)) {
          return new ItemPhoneConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_consultation is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_request_0".equals(tag)) {
          return new ItemRequestBindingImpl(component, view);
        }
        if ("layout-ldltr/item_request_0".equals(tag)) {
          return new ItemRequestBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout-ldltr/item_shop_address_0".equals(tag)) {
          return new ItemShopAddressBindingLdltrImpl(component, view);
        }
        if ("layout/item_shop_address_0".equals(tag)) {
          return new ItemShopAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_address is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_shop_cart_products_0".equals(tag)) {
          return new ItemShopCartProductsBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_cart_products_0".equals(tag)) {
          return new ItemShopCartProductsBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_products is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_shop_category_0".equals(tag)) {
          return new ItemShopCategoryBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_category_0".equals(tag)) {
          return new ItemShopCategoryBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_category is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_shop_filter_auto_complete_view_0".equals(tag)) {
          return new ItemShopFilterAutoCompleteViewBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_filter_auto_complete_view_0".equals(tag)) {
          return new ItemShopFilterAutoCompleteViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter_auto_complete_view is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_shop_filter_checkbox_section_0".equals(tag)) {
          return new ItemShopFilterCheckboxSectionBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_filter_checkbox_section_0".equals(tag)) {
          return new ItemShopFilterCheckboxSectionBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter_checkbox_section is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout-ldltr/item_shop_filter_empty_view_0".equals(tag)) {
          return new ItemShopFilterEmptyViewBindingLdltrImpl(component, view);
        }
        if ("layout/item_shop_filter_empty_view_0".equals(tag)) {
          return new ItemShopFilterEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter_empty_view is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_shop_filter_range_section_0".equals(tag)) {
          return new ItemShopFilterRangeSectionBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_filter_range_section_0".equals(tag)) {
          return new ItemShopFilterRangeSectionBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter_range_section is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_shop_filter_select_section_0".equals(tag)) {
          return new ItemShopFilterSelectSectionBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_filter_select_section_0".equals(tag)) {
          return new ItemShopFilterSelectSectionBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter_select_section is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_shop_products_receipt_0".equals(tag)) {
          return new ItemShopProductsReceiptBindingImpl(component, view);
        }
        if ("layout-ldltr/item_shop_products_receipt_0".equals(tag)) {
          return new ItemShopProductsReceiptBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_products_receipt is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout-ldltr/item_shop_sub_category_0".equals(tag)) {
          return new ItemShopSubCategoryBindingLdltrImpl(component, view);
        }
        if ("layout/item_shop_sub_category_0".equals(tag)) {
          return new ItemShopSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_sub_category is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_student_0".equals(tag)) {
          return new ItemStudentBindingImpl(component, view);
        }
        if ("layout-ldltr/item_student_0".equals(tag)) {
          return new ItemStudentBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout-ldltr/item_survey_answer_0".equals(tag)) {
          return new ItemSurveyAnswerBindingLdltrImpl(component, view);
        }
        if ("layout/item_survey_answer_0".equals(tag)) {
          return new ItemSurveyAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_answer is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_view_chat_members_0".equals(tag)) {
          return new ItemViewChatMembersBindingImpl(component, view);
        }
        if ("layout-ldltr/item_view_chat_members_0".equals(tag)) {
          return new ItemViewChatMembersBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_chat_members is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout-ldltr/item_view_online_members_0".equals(tag)) {
          return new ItemViewOnlineMembersBindingLdltrImpl(component, view);
        }
        if ("layout/item_view_online_members_0".equals(tag)) {
          return new ItemViewOnlineMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_online_members is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout-ldltr/item_wallet_history_0".equals(tag)) {
          return new ItemWalletHistoryBindingLdltrImpl(component, view);
        }
        if ("layout/item_wallet_history_0".equals(tag)) {
          return new ItemWalletHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_history is invalid. Received: " + tag);
      }
      case  180: {
        // Only the default folder is accepted for this layout. A tag such as
        // "layout-ldltr/label_chart_element_view_0" throws below instead of falling back to the
        // default binding, so adding an ldltr copy of this layout also needs a branch here.
        if ("layout/label_chart_element_view_0".equals(tag)) {
          return new LabelChartElementViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for label_chart_element_view is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout-ldltr/layout_bottom_profile_0".equals(tag)) {
          return new LayoutBottomProfileBindingLdltrImpl(component, view);
        }
        if ("layout/layout_bottom_profile_0".equals(tag)) {
          return new LayoutBottomProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_profile is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout-ldltr/layout_container_slider_item_0".equals(tag)) {
          return new LayoutContainerSliderItemBindingLdltrImpl(component, view);
        }
        if ("layout/layout_container_slider_item_0".equals(tag)) {
          return new LayoutContainerSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_container_slider_item is invalid. Received: " + tag);
      }
      case  183: {
        // Default folder only, as with label_chart_element_view; any variant tag for
        // layout_custom_snackbar is rejected.
        if ("layout/layout_custom_snackbar_0".equals(tag)) {
          return new LayoutCustomSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_snackbar is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/layout_load_state_footer_0".equals(tag)) {
          return new LayoutLoadStateFooterBindingImpl(component, view);
        }
        if ("layout-ldltr/layout_load_state_footer_0".equals(tag)) {
          return new LayoutLoadStateFooterBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load_state_footer is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout-ldltr/layout_new_profile_0".equals(tag)) {
          return new LayoutNewProfileBindingLdltrImpl(component, view);
        }
        if ("layout/layout_new_profile_0".equals(tag)) {
          return new LayoutNewProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_profile is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout-ldltr/layout_shop_toolbar_0".equals(tag)) {
          return new LayoutShopToolbarBindingLdltrImpl(component, view);
        }
        if ("layout/layout_shop_toolbar_0".equals(tag)) {
          return new LayoutShopToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_toolbar is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/line_chart_element_view_0".equals(tag)) {
          return new LineChartElementViewBindingImpl(component, view);
        }
        // For this layout the second variant is the landscape folder, not ldltr. A view tagged
        // "layout-land/..." gets LineChartElementViewBindingLandImpl, and one tagged with the
        // default folder gets the default class. An ldltr tag is not accepted and throws.
        if ("layout-land/line_chart_element_view_0".equals(tag)) {
          return new LineChartElementViewBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line_chart_element_view is invalid. Received: " + tag);
      }
      case  188: {
        // Default folder only; main_chart_view has no ldltr or land branch, so such a tag throws.
        if ("layout/main_chart_view_0".equals(tag)) {
          return new MainChartViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_chart_view is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/mchat_entry_fragment_old_0".equals(tag)) {
          return new MchatEntryFragmentOldBindingImpl(component, view);
        }
        if ("layout-ldltr/mchat_entry_fragment_old_0".equals(tag)) {
          return new MchatEntryFragmentOldBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mchat_entry_fragment_old is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/membershiplist_itemview_0".equals(tag)) {
          return new MembershiplistItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/membershiplist_itemview_0".equals(tag)) {
          return new MembershiplistItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membershiplist_itemview is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/mini_profile_view_0".equals(tag)) {
          return new MiniProfileViewBindingImpl(component, view);
        }
        if ("layout-ldltr/mini_profile_view_0".equals(tag)) {
          return new MiniProfileViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mini_profile_view is invalid. Received: " + tag);
      }
      case  192: {
        // Default folder only; a variant tag for new_drawer_layout throws instead of reusing
        // NewDrawerLayoutBindingImpl.
        if ("layout/new_drawer_layout_0".equals(tag)) {
          return new NewDrawerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_drawer_layout is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout-ldltr/partial_bottom_nav_buttons_0".equals(tag)) {
          return new PartialBottomNavButtonsBindingLdltrImpl(component, view);
        }
        if ("layout/partial_bottom_nav_buttons_0".equals(tag)) {
          return new PartialBottomNavButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_bottom_nav_buttons is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout-ldltr/partial_date_picker_0".equals(tag)) {
          return new PartialDatePickerBindingLdltrImpl(component, view);
        }
        if ("layout/partial_date_picker_0".equals(tag)) {
          return new PartialDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_date_picker is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout-ldltr/partial_flash_card_0".equals(tag)) {
          return new PartialFlashCardBindingLdltrImpl(component, view);
        }
        if ("layout/partial_flash_card_0".equals(tag)) {
          return new PartialFlashCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_flash_card is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/partial_loading_view_0".equals(tag)) {
          return new PartialLoadingViewBindingImpl(component, view);
        }
        if ("layout-ldltr/partial_loading_view_0".equals(tag)) {
          return new PartialLoadingViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_loading_view is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/partial_network_problem_0".equals(tag)) {
          return new PartialNetworkProblemBindingImpl(component, view);
        }
        if ("layout-ldltr/partial_network_problem_0".equals(tag)) {
          return new PartialNetworkProblemBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_network_problem is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/partial_no_content_problem_0".equals(tag)) {
          return new PartialNoContentProblemBindingImpl(component, view);
        }
        if ("layout-ldltr/partial_no_content_problem_0".equals(tag)) {
          return new PartialNoContentProblemBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_no_content_problem is invalid. Received: " + tag);
      }
      case  199: {
        // The tag text and the layout file name must stay identical letter for letter. Renaming
        // the file without updating both strings here makes this case throw for every view of that
        // layout.
        if ("layout/partial_no_contetnt_no_reload_0".equals(tag)) {
          return new PartialNoContetntNoReloadBindingImpl(component, view);
        }
        if ("layout-ldltr/partial_no_contetnt_no_reload_0".equals(tag)) {
          return new PartialNoContetntNoReloadBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_no_contetnt_no_reload is invalid. Received: " + tag);
      }
      // Highest number handled in this method. A layout registered above 200 gets null here, so it
      // must be matched somewhere else.
      case  200: {
        if ("layout-ldltr/partial_rate_bar_0".equals(tag)) {
          return new PartialRateBarBindingLdltrImpl(component, view);
        }
        if ("layout/partial_rate_bar_0".equals(tag)) {
          return new PartialRateBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_rate_bar is invalid. Received: " + tag);
      }
    }
    // Any number outside 151 to 200 reaches this line and yields null rather than an exception, so
    // a caller has to treat null as "not in this range". Numbers inside the range never get here,
    // because every case either returns or throws.
    return null;
  }

}
