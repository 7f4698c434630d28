package org.welvoria.school;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.welvoria.school.databinding.FragmentShopAddressBindingImpl;
import org.welvoria.school.databinding.FragmentShopAddressBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentShopCartBindingImpl;
import org.welvoria.school.databinding.FragmentShopCartBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentShopCategoryBindingImpl;
import org.welvoria.school.databinding.FragmentShopCategoryBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentShopDetailsProductBindingImpl;
import org.welvoria.school.databinding.FragmentShopDetailsProductBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentShopProductsBindingImpl;
import org.welvoria.school.databinding.FragmentShopProductsBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentShopSubCategoryBindingImpl;
import org.welvoria.school.databinding.FragmentShopSubCategoryBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentShoppingCartBindingImpl;
import org.welvoria.school.databinding.FragmentShoppingCartBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentStudentprofileBindingImpl;
import org.welvoria.school.databinding.FragmentStudentprofileBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentStudentsBindingImpl;
import org.welvoria.school.databinding.FragmentStudentsBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentSurveyBindingImpl;
import org.welvoria.school.databinding.FragmentSurveyBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentTemplateSearchBindingImpl;
import org.welvoria.school.databinding.FragmentTemplateSearchBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentWalletBindingImpl;
import org.welvoria.school.databinding.FragmentWalletBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentWalletChargingBindingImpl;
import org.welvoria.school.databinding.FragmentWalletChargingBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentWebRtcCallBindingImpl;
import org.welvoria.school.databinding.FragmentWebRtcCallBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentWebrtcBindingImpl;
import org.welvoria.school.databinding.FragmentWebrtcBindingLdltrImpl;
import org.welvoria.school.databinding.FrgBaseIntroBindingImpl;
import org.welvoria.school.databinding.FrgBaseIntroBindingLdltrImpl;
import org.welvoria.school.databinding.FrgBtmDlgBuyScoreBindingImpl;
import org.welvoria.school.databinding.FrgBtmDlgBuyScoreBindingLdltrImpl;
import org.welvoria.school.databinding.FrgBuyTileBottomBindingImpl;
import org.welvoria.school.databinding.FrgBuyTileBottomBindingLdltrImpl;
import org.welvoria.school.databinding.FrgCommentBindingImpl;
import org.welvoria.school.databinding.FrgCommentBindingLdltrImpl;
import org.welvoria.school.databinding.FrgDiscussBindingImpl;
import org.welvoria.school.databinding.FrgDiscussBindingLdltrImpl;
import org.welvoria.school.databinding.FrgEditProfileBindingImpl;
import org.welvoria.school.databinding.FrgEditProfileBindingLdltrImpl;
import org.welvoria.school.databinding.FrgFactorsListBindingImpl;
import org.welvoria.school.databinding.FrgFactorsListBindingLdltrImpl;
import org.welvoria.school.databinding.FrgFilterBottomSheetBindingImpl;
import org.welvoria.school.databinding.FrgFormmakerBindingImpl;
import org.welvoria.school.databinding.FrgFormmakerBindingLdltrImpl;
import org.welvoria.school.databinding.FrgGalleryBindingImpl;
import org.welvoria.school.databinding.FrgGalleryBindingLdltrImpl;
import org.welvoria.school.databinding.FrgHomeBindingImpl;
import org.welvoria.school.databinding.FrgHomeBindingLdltrImpl;
import org.welvoria.school.databinding.FrgHtmlBindingImpl;
import org.welvoria.school.databinding.FrgHtmlBindingLdltrImpl;
import org.welvoria.school.databinding.FrgMchatEntryBindingImpl;
import org.welvoria.school.databinding.FrgMchatEntryBindingLdltrImpl;
import org.welvoria.school.databinding.FrgMchatMessageBindingImpl;
import org.welvoria.school.databinding.FrgMchatMessageBindingLdltrImpl;
import org.welvoria.school.databinding.FrgMchatsAllBindingImpl;
import org.welvoria.school.databinding.FrgMchatsAllBindingLdltrImpl;
import org.welvoria.school.databinding.FrgMchatsGroupBindingImpl;
import org.welvoria.school.databinding.FrgMchatsGroupBindingLdltrImpl;
import org.welvoria.school.databinding.FrgMchatsPrivateBindingImpl;
import org.welvoria.school.databinding.FrgMchatsPrivateBindingLdltrImpl;
import org.welvoria.school.databinding.FrgMessageBindingImpl;
import org.welvoria.school.databinding.FrgMessageBindingLdltrImpl;
import org.welvoria.school.databinding.FrgNewUpdateBindingImpl;
import org.welvoria.school.databinding.FrgNewUpdateBindingLdltrImpl;
import org.welvoria.school.databinding.FrgPdfRenderBindingImpl;
import org.welvoria.school.databinding.FrgPdfRenderBindingLdltrImpl;
import org.welvoria.school.databinding.FrgQrcodeBindingImpl;
import org.welvoria.school.databinding.FrgQrcodeBindingLdltrImpl;
import org.welvoria.school.databinding.FrgReservationBindingImpl;
import org.welvoria.school.databinding.FrgReservationBindingLdltrImpl;
import org.welvoria.school.databinding.FrgSimpleliveBindingImpl;
import org.welvoria.school.databinding.FrgSimpleliveBindingLdltrImpl;
import org.welvoria.school.databinding.FrgTileHistoryBindingImpl;
import org.welvoria.school.databinding.FrgTileHistoryBindingLdltrImpl;
import org.welvoria.school.databinding.FrgVideoPlayerBindingImpl;
import org.welvoria.school.databinding.FrgVideoPlayerBindingLdltrImpl;
import org.welvoria.school.databinding.FrgWebBindingImpl;
import org.welvoria.school.databinding.FrgWebBindingLdltrImpl;
import org.welvoria.school.databinding.GalleryItemViewBindingImpl;
import org.welvoria.school.databinding.GalleryItemViewBindingLdltrImpl;
import org.welvoria.school.databinding.HomeInnerRowItemviewBindingImpl;
import org.welvoria.school.databinding.HomeInnerRowItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.HomeadpRowItemviewBindingImpl;
import org.welvoria.school.databinding.HomeadpRowItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.IncCountDownConstBindingImpl;
import org.welvoria.school.databinding.IncCountDownConstBindingLdltrImpl;
import org.welvoria.school.databinding.ItemCallHistoryBindingImpl;
import org.welvoria.school.databinding.ItemCallHistoryBindingLdltrImpl;
import org.welvoria.school.databinding.ItemChatEntryViewBindingImpl;
import org.welvoria.school.databinding.ItemChatEntryViewBindingLdltrImpl;
import org.welvoria.school.databinding.ItemCommentBindingImpl;
import org.welvoria.school.databinding.ItemCommentBindingLdltrImpl;
import org.welvoria.school.databinding.ItemCommentReplyBindingImpl;
import org.welvoria.school.databinding.ItemCommentReplyBindingLdltrImpl;
import org.welvoria.school.databinding.ItemDietProgramBindingImpl;
import org.welvoria.school.databinding.ItemDietProgramBindingLdltrImpl;

/**
 * Maps a layout id and the tag on the inflated root view to a new binding object. Every layout
 * here has a default binding and a layout-ldltr binding, except frg_filter_bottom_sheet, which has
 * only the default one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Returns the binding for layout ids 101 to 150, choosing between the default and the
   * left-to-right variant by the view tag; an unknown tag throws, an unknown id gives null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run without gaps from 101 to 150, 150 - 101 + 1 = 50 layouts. Any other id, such as
    // 100, 151, 0 or a negative value, matches no case and ends at the null return. A new layout
    // needs a new number: Java rejects a repeated case label at compile time.
    switch (internalId) {
      // Every case follows the same rules. The tag must equal one string exactly, with no
      // trimming, prefix match or case folding. The literal is always the receiver of equals, so a
      // null tag is never dereferenced; it matches nothing and reaches the throw.
      case 101: {
        // A tag that is not a String, such as an Integer, is never equal to a String literal, so
        // it also ends in the throw and never picks a binding.
        if ("layout-ldltr/fragment_shop_address_0".equals(tag)) {
          // The two tag strings in a case differ only in the folder part, so checking layout-ldltr
          // first or second gives the same result. The order varies from case to case and can be
          // swapped freely.
          return new FragmentShopAddressBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_shop_address_0".equals(tag)) {
          return new FragmentShopAddressBindingImpl(component, view);
        }
        // The message names the layout and repeats the received tag, so a view inflated from one
        // layout but looked up under another id is easy to spot. String concatenation prints a
        // null tag as "null".
        throw new IllegalArgumentException("The tag for fragment_shop_address is invalid. Received: " + tag);
      }
      // Each tag has the form folder, slash, layout name, then "_0", for example
      // "layout/fragment_shop_cart_0". A tag ending in "_1" or any other suffix does not match and
      // throws.
      case 102: {
        if ("layout/fragment_shop_cart_0".equals(tag)) {
          return new FragmentShopCartBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_shop_cart_0".equals(tag)) {
          return new FragmentShopCartBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_cart is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_shop_category_0".equals(tag)) {
          return new FragmentShopCategoryBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_shop_category_0".equals(tag)) {
          return new FragmentShopCategoryBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_category is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_shop_details_product_0".equals(tag)) {
          return new FragmentShopDetailsProductBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_shop_details_product_0".equals(tag)) {
          return new FragmentShopDetailsProductBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_details_product is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_shop_products_0".equals(tag)) {
          return new FragmentShopProductsBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_shop_products_0".equals(tag)) {
          return new FragmentShopProductsBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_products is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_shop_sub_category_0".equals(tag)) {
          return new FragmentShopSubCategoryBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_shop_sub_category_0".equals(tag)) {
          return new FragmentShopSubCategoryBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_sub_category is invalid. Received: " + tag);
      }
      // The tag "layout/fragment_shop_cart_0" belongs to 102, not here. The names share a prefix,
      // but exact matching keeps the two layouts apart.
      case 107: {
        if ("layout-ldltr/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_studentprofile_0".equals(tag)) {
          return new FragmentStudentprofileBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_studentprofile_0".equals(tag)) {
          return new FragmentStudentprofileBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_studentprofile is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_students_0".equals(tag)) {
          return new FragmentStudentsBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_students_0".equals(tag)) {
          return new FragmentStudentsBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_students is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_survey_0".equals(tag)) {
          return new FragmentSurveyBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_survey_0".equals(tag)) {
          return new FragmentSurveyBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout-ldltr/fragment_template_search_0".equals(tag)) {
          return new FragmentTemplateSearchBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_template_search_0".equals(tag)) {
          return new FragmentTemplateSearchBindingImpl(component, view);
        }
        // Reaching this throw means the id said fragment_template_search but the view carried some
        // other tag, or null.
        throw new IllegalArgumentException("The tag for fragment_template_search is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_wallet_charging_0".equals(tag)) {
          return new FragmentWalletChargingBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_wallet_charging_0".equals(tag)) {
          return new FragmentWalletChargingBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_charging is invalid. Received: " + tag);
      }
      // Both fragment_web_rtc_call here and fragment_webrtc in 115 exist. A tag for one never
      // selects the other's binding.
      case 114: {
        if ("layout-ldltr/fragment_web_rtc_call_0".equals(tag)) {
          return new FragmentWebRtcCallBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_web_rtc_call_0".equals(tag)) {
          return new FragmentWebRtcCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_rtc_call is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_webrtc_0".equals(tag)) {
          return new FragmentWebrtcBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_webrtc_0".equals(tag)) {
          return new FragmentWebrtcBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webrtc is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/frg_base_intro_0".equals(tag)) {
          return new FrgBaseIntroBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_base_intro_0".equals(tag)) {
          return new FrgBaseIntroBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_base_intro is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/frg_btm_dlg_buy_score_0".equals(tag)) {
          return new FrgBtmDlgBuyScoreBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_btm_dlg_buy_score_0".equals(tag)) {
          return new FrgBtmDlgBuyScoreBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_btm_dlg_buy_score is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout-ldltr/frg_buy_tile_bottom_0".equals(tag)) {
          return new FrgBuyTileBottomBindingLdltrImpl(component, view);
        }
        if ("layout/frg_buy_tile_bottom_0".equals(tag)) {
          return new FrgBuyTileBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_buy_tile_bottom is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/frg_comment_0".equals(tag)) {
          return new FrgCommentBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_comment_0".equals(tag)) {
          return new FrgCommentBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_comment is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout-ldltr/frg_discuss_0".equals(tag)) {
          return new FrgDiscussBindingLdltrImpl(component, view);
        }
        if ("layout/frg_discuss_0".equals(tag)) {
          return new FrgDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_discuss is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/frg_edit_profile_0".equals(tag)) {
          return new FrgEditProfileBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_edit_profile_0".equals(tag)) {
          return new FrgEditProfileBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_edit_profile is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout-ldltr/frg_factors_list_0".equals(tag)) {
          return new FrgFactorsListBindingLdltrImpl(component, view);
        }
        if ("layout/frg_factors_list_0".equals(tag)) {
          return new FrgFactorsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_factors_list is invalid. Received: " + tag);
      }
      // This is the only case with one variant. A "layout-ldltr/frg_filter_bottom_sheet_0" tag is
      // not matched and throws instead of falling back to the default binding. Adding an ldltr
      // layout for it means adding a second check here.
      case 123: {
        if ("layout/frg_filter_bottom_sheet_0".equals(tag)) {
          // This construction runs whether the view came from the default folder or not, as long
          // as the tag matches. It is the only return in this case.
          return new FrgFilterBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout-ldltr/frg_formmaker_0".equals(tag)) {
          return new FrgFormmakerBindingLdltrImpl(component, view);
        }
        if ("layout/frg_formmaker_0".equals(tag)) {
          return new FrgFormmakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_formmaker is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/frg_gallery_0".equals(tag)) {
          return new FrgGalleryBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_gallery_0".equals(tag)) {
          return new FrgGalleryBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_gallery is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/frg_home_0".equals(tag)) {
          return new FrgHomeBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_home_0".equals(tag)) {
          return new FrgHomeBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout-ldltr/frg_html_0".equals(tag)) {
          return new FrgHtmlBindingLdltrImpl(component, view);
        }
        if ("layout/frg_html_0".equals(tag)) {
          return new FrgHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_html is invalid. Received: " + tag);
      }
      // frg_mchat_entry (128), frg_mchat_message (129) and the frg_mchats_* layouts (130 to 132)
      // differ by one letter or suffix. Keep each tag tied to its own number when editing.
      case 128: {
        if ("layout/frg_mchat_entry_0".equals(tag)) {
          return new FrgMchatEntryBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_mchat_entry_0".equals(tag)) {
          return new FrgMchatEntryBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_mchat_entry is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/frg_mchat_message_0".equals(tag)) {
          return new FrgMchatMessageBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_mchat_message_0".equals(tag)) {
          return new FrgMchatMessageBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_mchat_message is invalid. Received: " + tag);
      }
      // The plural "mchats" is part of the tag. "layout/frg_mchat_all_0" would not match and would
      // throw.
      case 130: {
        if ("layout-ldltr/frg_mchats_all_0".equals(tag)) {
          return new FrgMchatsAllBindingLdltrImpl(component, view);
        }
        if ("layout/frg_mchats_all_0".equals(tag)) {
          return new FrgMchatsAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_mchats_all is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/frg_mchats_group_0".equals(tag)) {
          return new FrgMchatsGroupBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_mchats_group_0".equals(tag)) {
          return new FrgMchatsGroupBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_mchats_group is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout-ldltr/frg_mchats_private_0".equals(tag)) {
          return new FrgMchatsPrivateBindingLdltrImpl(component, view);
        }
        if ("layout/frg_mchats_private_0".equals(tag)) {
          return new FrgMchatsPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_mchats_private is invalid. Received: " + tag);
      }
      // frg_message is separate from frg_mchat_message in 129. Neither tag matches the other's
      // case.
      case 133: {
        if ("layout-ldltr/frg_message_0".equals(tag)) {
          return new FrgMessageBindingLdltrImpl(component, view);
        }
        if ("layout/frg_message_0".equals(tag)) {
          return new FrgMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_message is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/frg_new_update_0".equals(tag)) {
          return new FrgNewUpdateBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_new_update_0".equals(tag)) {
          return new FrgNewUpdateBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_new_update is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/frg_pdf_render_0".equals(tag)) {
          return new FrgPdfRenderBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_pdf_render_0".equals(tag)) {
          return new FrgPdfRenderBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_pdf_render is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/frg_qrcode_0".equals(tag)) {
          return new FrgQrcodeBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_qrcode_0".equals(tag)) {
          return new FrgQrcodeBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_qrcode is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout-ldltr/frg_reservation_0".equals(tag)) {
          return new FrgReservationBindingLdltrImpl(component, view);
        }
        if ("layout/frg_reservation_0".equals(tag)) {
          return new FrgReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_reservation is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/frg_simplelive_0".equals(tag)) {
          return new FrgSimpleliveBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_simplelive_0".equals(tag)) {
          return new FrgSimpleliveBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_simplelive is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout-ldltr/frg_tile_history_0".equals(tag)) {
          return new FrgTileHistoryBindingLdltrImpl(component, view);
        }
        if ("layout/frg_tile_history_0".equals(tag)) {
          return new FrgTileHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_tile_history is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout-ldltr/frg_video_player_0".equals(tag)) {
          return new FrgVideoPlayerBindingLdltrImpl(component, view);
        }
        if ("layout/frg_video_player_0".equals(tag)) {
          return new FrgVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_video_player is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/frg_web_0".equals(tag)) {
          return new FrgWebBindingImpl(component, view);
        }
        if ("layout-ldltr/frg_web_0".equals(tag)) {
          return new FrgWebBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_web is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/gallery_item_view_0".equals(tag)) {
          return new GalleryItemViewBindingImpl(component, view);
        }
        if ("layout-ldltr/gallery_item_view_0".equals(tag)) {
          return new GalleryItemViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_item_view is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/home_inner_row_itemview_0".equals(tag)) {
          return new HomeInnerRowItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/home_inner_row_itemview_0".equals(tag)) {
          return new HomeInnerRowItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_inner_row_itemview is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/homeadp_row_itemview_0".equals(tag)) {
          return new HomeadpRowItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/homeadp_row_itemview_0".equals(tag)) {
          return new HomeadpRowItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homeadp_row_itemview is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout-ldltr/inc_count_down_const_0".equals(tag)) {
          return new IncCountDownConstBindingLdltrImpl(component, view);
        }
        if ("layout/inc_count_down_const_0".equals(tag)) {
          return new IncCountDownConstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_count_down_const is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout-ldltr/item_call_history_0".equals(tag)) {
          return new ItemCallHistoryBindingLdltrImpl(component, view);
        }
        if ("layout/item_call_history_0".equals(tag)) {
          return new ItemCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_history is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_chat_entry_view_0".equals(tag)) {
          return new ItemChatEntryViewBindingImpl(component, view);
        }
        if ("layout-ldltr/item_chat_entry_view_0".equals(tag)) {
          return new ItemChatEntryViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_entry_view is invalid. Received: " + tag);
      }
      // "layout/item_comment_0" does not match "layout/item_comment_reply_0", because equals
      // compares whole strings. A reply view given id 148 therefore throws rather than getting an
      // ItemCommentBinding.
      case 148: {
        if ("layout-ldltr/item_comment_0".equals(tag)) {
          return new ItemCommentBindingLdltrImpl(component, view);
        }
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      // The counterpart of 148. Only the full item_comment_reply tags are accepted here.
      case 149: {
        if ("layout/item_comment_reply_0".equals(tag)) {
          return new ItemCommentReplyBindingImpl(component, view);
        }
        if ("layout-ldltr/item_comment_reply_0".equals(tag)) {
          return new ItemCommentReplyBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
      }
      // The highest id handled. 151 and above fall past the switch to null.
      case 150: {
        if ("layout/item_diet_program_0".equals(tag)) {
          return new ItemDietProgramBindingImpl(component, view);
        }
        if ("layout-ldltr/item_diet_program_0".equals(tag)) {
          return new ItemDietProgramBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_program is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids without a case. Every case block ends in a return or a
    // throw, so no case falls through to here. Each successful call builds a new binding object
    // with new, so two calls for the same view give two distinct instances. The component is
    // passed to the constructor as given and is not checked here.
    return null;
  }

}
