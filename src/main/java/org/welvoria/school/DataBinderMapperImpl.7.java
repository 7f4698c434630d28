package org.welvoria.school;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.welvoria.school.databinding.PartialReplyCommentBindingImpl;
import org.welvoria.school.databinding.PartialReplyCommentBindingLdltrImpl;
import org.welvoria.school.databinding.PartialReplyMessageBindingImpl;
import org.welvoria.school.databinding.PartialReplyMessageBindingLdltrImpl;
import org.welvoria.school.databinding.PartialWebViewHomeElemntBindingImpl;
import org.welvoria.school.databinding.PartialWebViewHomeElemntBindingLdltrImpl;
import org.welvoria.school.databinding.PieChartElementViewBindingImpl;
import org.welvoria.school.databinding.PieChartElementViewBindingLandImpl;
import org.welvoria.school.databinding.PriceFormElemetBindingImpl;
import org.welvoria.school.databinding.RelTextFormElementBindingImpl;
import org.welvoria.school.databinding.RelTextFormElementBindingLdltrImpl;
import org.welvoria.school.databinding.RowChatFileReceiveBindingImpl;
import org.welvoria.school.databinding.RowChatFileReceiveBindingLdltrImpl;
import org.welvoria.school.databinding.RowChatFileSendBindingImpl;
import org.welvoria.school.databinding.RowChatFileSendBindingLdltrImpl;
import org.welvoria.school.databinding.RowChatImageReceiveBindingImpl;
import org.welvoria.school.databinding.RowChatImageReceiveBindingLdltrImpl;
import org.welvoria.school.databinding.RowChatImageSendBindingImpl;
import org.welvoria.school.databinding.RowChatImageSendBindingLdltrImpl;
import org.welvoria.school.databinding.RowChatMessageBindingImpl;
import org.welvoria.school.databinding.RowChatMessageBindingLdltrImpl;
import org.welvoria.school.databinding.RowChatMessageEmptyBindingImpl;
import org.welvoria.school.databinding.RowChatMessageEmptyBindingLdltrImpl;
import org.welvoria.school.databinding.RowChatMessageReciveBindingImpl;
import org.welvoria.school.databinding.RowChatMessageReciveBindingLdltrImpl;
import org.welvoria.school.databinding.RowChatMessageSendBindingImpl;
import org.welvoria.school.databinding.RowChatMessageSendBindingLdltrImpl;
import org.welvoria.school.databinding.RowChatVideoReceiveBindingImpl;
import org.welvoria.school.databinding.RowChatVideoReceiveBindingLdltrImpl;
import org.welvoria.school.databinding.RowChatVideoSendBindingImpl;
import org.welvoria.school.databinding.RowChatVideoSendBindingLdltrImpl;
import org.welvoria.school.databinding.RowChatVoiceReceiveBindingImpl;
import org.welvoria.school.databinding.RowChatVoiceReceiveBindingLdltrImpl;
import org.welvoria.school.databinding.RowChatVoiceSendBindingImpl;
import org.welvoria.school.databinding.RowChatVoiceSendBindingLdltrImpl;
import org.welvoria.school.databinding.RowCommentReceiveImageViewBindingImpl;
import org.welvoria.school.databinding.RowCommentReceiveImageViewBindingLdltrImpl;
import org.welvoria.school.databinding.RowCommentReceiveVideoBindingImpl;
import org.welvoria.school.databinding.RowCommentReceiveVideoBindingLdltrImpl;
import org.welvoria.school.databinding.RowCommentRecieveFileViewBindingImpl;
import org.welvoria.school.databinding.RowCommentRecieveFileViewBindingLdltrImpl;
import org.welvoria.school.databinding.RowCommentRecieveVoiceMessageBindingImpl;
import org.welvoria.school.databinding.RowCommentRecieveVoiceMessageBindingLdltrImpl;
import org.welvoria.school.databinding.RowCommentReciveBindingImpl;
import org.welvoria.school.databinding.RowCommentReciveBindingLdltrImpl;
import org.welvoria.school.databinding.RowCommentSendBindingImpl;
import org.welvoria.school.databinding.RowCommentSendBindingLdltrImpl;
import org.welvoria.school.databinding.RowCommentSendFileViewBindingImpl;
import org.welvoria.school.databinding.RowCommentSendFileViewBindingLdltrImpl;
import org.welvoria.school.databinding.RowCommentSendImageViewBindingImpl;
import org.welvoria.school.databinding.RowCommentSendImageViewBindingLdltrImpl;
import org.welvoria.school.databinding.RowCommentSendVideoViewBindingImpl;
import org.welvoria.school.databinding.RowCommentSendVideoViewBindingLdltrImpl;
import org.welvoria.school.databinding.RowCommentSendVoiceMessageBindingImpl;
import org.welvoria.school.databinding.RowCommentSendVoiceMessageBindingLdltrImpl;
import org.welvoria.school.databinding.RowCommentSystemMessageBindingImpl;
import org.welvoria.school.databinding.RowCommentSystemMessageBindingLdltrImpl;
import org.welvoria.school.databinding.RowDrawerBindingImpl;
import org.welvoria.school.databinding.RowDrawerBindingLdltrImpl;
import org.welvoria.school.databinding.RowEventGroupViewBindingImpl;
import org.welvoria.school.databinding.RowFactorInfoItemBindingImpl;
import org.welvoria.school.databinding.RowFactorInfoItemBindingLdltrImpl;
import org.welvoria.school.databinding.RowFactorListBindingImpl;
import org.welvoria.school.databinding.RowFactorListBindingLdltrImpl;
import org.welvoria.school.databinding.RowFlashCardHomeItemviewBindingImpl;
import org.welvoria.school.databinding.RowFlashCardHomeItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.RowFormElementListBindingImpl;
import org.welvoria.school.databinding.RowFormElementListBindingLdltrImpl;
import org.welvoria.school.databinding.RowGalleryBindingImpl;
import org.welvoria.school.databinding.RowGalleryBindingLdltrImpl;
import org.welvoria.school.databinding.RowGalleryDetailBindingImpl;
import org.welvoria.school.databinding.RowHomeCountDownItemviewBindingImpl;
import org.welvoria.school.databinding.RowHomeCountDownItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.RowHomeFilterElementBindingImpl;
import org.welvoria.school.databinding.RowHomeFilterElementBindingLdltrImpl;
import org.welvoria.school.databinding.RowHomeFixFooterItemviewBindingImpl;
import org.welvoria.school.databinding.RowHomeFixFooterItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.RowHomeHorizontalScrollItemviewBindingImpl;
import org.welvoria.school.databinding.RowHomeHorizontalScrollItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.RowHomeInnerHorizontalScrollItemviewBindingImpl;
import org.welvoria.school.databinding.RowHomeInnerHorizontalScrollItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.RowHomeLuckywheelBindingImpl;
import org.welvoria.school.databinding.RowHomeLuckywheelBindingLdltrImpl;
import org.welvoria.school.databinding.RowHomeMultiRouletteItemviewBindingImpl;
import org.welvoria.school.databinding.RowHomeMultiRouletteItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.RowHomeOnlinesliderViewitemBindingImpl;
import org.welvoria.school.databinding.RowHomeOnlinesliderViewitemBindingLdltrImpl;
import org.welvoria.school.databinding.RowHomeSimpleElementBindingImpl;
import org.welvoria.school.databinding.RowHomeSimpleElementBindingLdltrImpl;
import org.welvoria.school.databinding.RowHomeSliderItemviewBindingImpl;
import org.welvoria.school.databinding.RowHomeSliderItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.RowHomeTemplateItemviewBindingImpl;
import org.welvoria.school.databinding.RowHomeTemplateItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.RowHomeVoteItemviewBindingImpl;
import org.welvoria.school.databinding.RowHomeVoteItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.RowHorizontalScrollItemviewBindingImpl;
import org.welvoria.school.databinding.RowHorizontalScrollItemviewBindingLdltrImpl;

/**
 * Turns a layout index and the root view's tag into the concrete ViewDataBinding for that layout.
 * Each index covers one layout name, and the tag picks between the plain folder and any qualified
 * folder ("layout-ldltr", "layout-land") that has its own Impl class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 201 to 250 to the binding matching the layout tag; unknown tags are rejected.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An index outside the cases falls through the switch and returns null instead of throwing, so
    // callers must treat null as "not handled here". Only a known index with a bad tag throws.
    switch(internalId) {
      case  201: {
        // The literal is the receiver of equals(), so a null tag just fails every test and reaches
        // the throw; the exception message then shows "null".
        if ("layout-ldltr/partial_reply_comment_0".equals(tag)) {
          return new PartialReplyCommentBindingLdltrImpl(component, view);
        }
        if ("layout/partial_reply_comment_0".equals(tag)) {
          return new PartialReplyCommentBindingImpl(component, view);
        }
        // The message carries only the layout name and the tag that was received. That is enough
        // to tell which layout's view was inflated from a resource folder this method does not
        // cover.
        throw new IllegalArgumentException("The tag for partial_reply_comment is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout-ldltr/partial_reply_message_0".equals(tag)) {
          return new PartialReplyMessageBindingLdltrImpl(component, view);
        }
        if ("layout/partial_reply_message_0".equals(tag)) {
          return new PartialReplyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_reply_message is invalid. Received: " + tag);
      }
      case  203: {
        // The plain tag is tested first here, unlike 201 and 202. The outcome is the same, because
        // only one of the two strings can equal the tag.
        if ("layout/partial_web_view_home_elemnt_0".equals(tag)) {
          return new PartialWebViewHomeElemntBindingImpl(component, view);
        }
        if ("layout-ldltr/partial_web_view_home_elemnt_0".equals(tag)) {
          return new PartialWebViewHomeElemntBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_web_view_home_elemnt is invalid. Received: " + tag);
      }
      case  204: {
        // This layout has a "layout-land" variant instead of a "layout-ldltr" one. A tag from
        // "layout-ldltr/pie_chart_element_view" would fall through to the throw.
        if ("layout/pie_chart_element_view_0".equals(tag)) {
          return new PieChartElementViewBindingImpl(component, view);
        }
        if ("layout-land/pie_chart_element_view_0".equals(tag)) {
          return new PieChartElementViewBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pie_chart_element_view is invalid. Received: " + tag);
      }
      case  205: {
        // This layout has only the plain "layout" folder. Any qualified tag for price_form_elemet,
        // including "layout-ldltr/...", throws.
        if ("layout/price_form_elemet_0".equals(tag)) {
          return new PriceFormElemetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_form_elemet is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/rel_text_form_element_0".equals(tag)) {
          return new RelTextFormElementBindingImpl(component, view);
        }
        if ("layout-ldltr/rel_text_form_element_0".equals(tag)) {
          return new RelTextFormElementBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rel_text_form_element is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout-ldltr/row_chat_file_receive_0".equals(tag)) {
          return new RowChatFileReceiveBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_file_receive_0".equals(tag)) {
          return new RowChatFileReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_file_receive is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout-ldltr/row_chat_file_send_0".equals(tag)) {
          return new RowChatFileSendBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_file_send_0".equals(tag)) {
          return new RowChatFileSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_file_send is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/row_chat_image_receive_0".equals(tag)) {
          return new RowChatImageReceiveBindingImpl(component, view);
        }
        if ("layout-ldltr/row_chat_image_receive_0".equals(tag)) {
          return new RowChatImageReceiveBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_image_receive is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout-ldltr/row_chat_image_send_0".equals(tag)) {
          return new RowChatImageSendBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_image_send_0".equals(tag)) {
          return new RowChatImageSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_image_send is invalid. Received: " + tag);
      }
      case  211: {
        // The "_0" suffix keeps this tag apart from the row_chat_message_empty, _recive and _send
        // tags in cases 212 to 214. Because equals() compares whole strings, a longer name that
        // starts the same way never matches here.
        if ("layout-ldltr/row_chat_message_0".equals(tag)) {
          return new RowChatMessageBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_message_0".equals(tag)) {
          return new RowChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_message is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout-ldltr/row_chat_message_empty_0".equals(tag)) {
          return new RowChatMessageEmptyBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_message_empty_0".equals(tag)) {
          return new RowChatMessageEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_message_empty is invalid. Received: " + tag);
      }
      case  213: {
        // The tag text must match the layout name exactly as spelled, here "recive". Renaming the
        // layout file without changing this string sends every inflation of it to the throw.
        if ("layout/row_chat_message_recive_0".equals(tag)) {
          return new RowChatMessageReciveBindingImpl(component, view);
        }
        if ("layout-ldltr/row_chat_message_recive_0".equals(tag)) {
          return new RowChatMessageReciveBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_message_recive is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/row_chat_message_send_0".equals(tag)) {
          return new RowChatMessageSendBindingImpl(component, view);
        }
        if ("layout-ldltr/row_chat_message_send_0".equals(tag)) {
          return new RowChatMessageSendBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_message_send is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout-ldltr/row_chat_video_receive_0".equals(tag)) {
          return new RowChatVideoReceiveBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_video_receive_0".equals(tag)) {
          return new RowChatVideoReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_video_receive is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout-ldltr/row_chat_video_send_0".equals(tag)) {
          return new RowChatVideoSendBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_video_send_0".equals(tag)) {
          return new RowChatVideoSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_video_send is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout-ldltr/row_chat_voice_receive_0".equals(tag)) {
          return new RowChatVoiceReceiveBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_voice_receive_0".equals(tag)) {
          return new RowChatVoiceReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_voice_receive is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout-ldltr/row_chat_voice_send_0".equals(tag)) {
          return new RowChatVoiceSendBindingLdltrImpl(component, view);
        }
        if ("layout/row_chat_voice_send_0".equals(tag)) {
          return new RowChatVoiceSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_voice_send is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/row_comment_receive_image_view_0".equals(tag)) {
          return new RowCommentReceiveImageViewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_comment_receive_image_view_0".equals(tag)) {
          return new RowCommentReceiveImageViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_receive_image_view is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/row_comment_receive_video_0".equals(tag)) {
          return new RowCommentReceiveVideoBindingImpl(component, view);
        }
        if ("layout-ldltr/row_comment_receive_video_0".equals(tag)) {
          return new RowCommentReceiveVideoBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_receive_video is invalid. Received: " + tag);
      }
      case  221: {
        // "recieve" in this tag and "recive" in case 223 are different strings, and each one
        // matches only its own layout. Keep each spelling exactly as it is.
        if ("layout/row_comment_recieve_file_view_0".equals(tag)) {
          return new RowCommentRecieveFileViewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_comment_recieve_file_view_0".equals(tag)) {
          return new RowCommentRecieveFileViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_recieve_file_view is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout-ldltr/row_comment_recieve_voice_message_0".equals(tag)) {
          return new RowCommentRecieveVoiceMessageBindingLdltrImpl(component, view);
        }
        if ("layout/row_comment_recieve_voice_message_0".equals(tag)) {
          return new RowCommentRecieveVoiceMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_recieve_voice_message is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout-ldltr/row_comment_recive_0".equals(tag)) {
          return new RowCommentReciveBindingLdltrImpl(component, view);
        }
        if ("layout/row_comment_recive_0".equals(tag)) {
          return new RowCommentReciveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_recive is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/row_comment_send_0".equals(tag)) {
          return new RowCommentSendBindingImpl(component, view);
        }
        if ("layout-ldltr/row_comment_send_0".equals(tag)) {
          return new RowCommentSendBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_send is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout-ldltr/row_comment_send_file_view_0".equals(tag)) {
          return new RowCommentSendFileViewBindingLdltrImpl(component, view);
        }
        if ("layout/row_comment_send_file_view_0".equals(tag)) {
          return new RowCommentSendFileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_send_file_view is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout-ldltr/row_comment_send_image_view_0".equals(tag)) {
          return new RowCommentSendImageViewBindingLdltrImpl(component, view);
        }
        if ("layout/row_comment_send_image_view_0".equals(tag)) {
          return new RowCommentSendImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_send_image_view is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/row_comment_send_video_view_0".equals(tag)) {
          return new RowCommentSendVideoViewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_comment_send_video_view_0".equals(tag)) {
          return new RowCommentSendVideoViewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_send_video_view is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout-ldltr/row_comment_send_voice_message_0".equals(tag)) {
          return new RowCommentSendVoiceMessageBindingLdltrImpl(component, view);
        }
        if ("layout/row_comment_send_voice_message_0".equals(tag)) {
          return new RowCommentSendVoiceMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_send_voice_message is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/row_comment_system_message_0".equals(tag)) {
          return new RowCommentSystemMessageBindingImpl(component, view);
        }
        if ("layout-ldltr/row_comment_system_message_0".equals(tag)) {
          return new RowCommentSystemMessageBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_system_message is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/row_drawer_0".equals(tag)) {
          return new RowDrawerBindingImpl(component, view);
        }
        if ("layout-ldltr/row_drawer_0".equals(tag)) {
          return new RowDrawerBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_drawer is invalid. Received: " + tag);
      }
      case  231: {
        // This layout has no "layout-ldltr" variant, so only the plain tag is accepted. An ldltr
        // copy of row_event_group_view would need its own Impl class and branch here.
        if ("layout/row_event_group_view_0".equals(tag)) {
          return new RowEventGroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_event_group_view is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/row_factor_info_item_0".equals(tag)) {
          return new RowFactorInfoItemBindingImpl(component, view);
        }
        if ("layout-ldltr/row_factor_info_item_0".equals(tag)) {
          return new RowFactorInfoItemBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_factor_info_item is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout-ldltr/row_factor_list_0".equals(tag)) {
          return new RowFactorListBindingLdltrImpl(component, view);
        }
        if ("layout/row_factor_list_0".equals(tag)) {
          return new RowFactorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_factor_list is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout-ldltr/row_flash_card_home_itemview_0".equals(tag)) {
          return new RowFlashCardHomeItemviewBindingLdltrImpl(component, view);
        }
        if ("layout/row_flash_card_home_itemview_0".equals(tag)) {
          return new RowFlashCardHomeItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_flash_card_home_itemview is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/row_form_element_list_0".equals(tag)) {
          return new RowFormElementListBindingImpl(component, view);
        }
        if ("layout-ldltr/row_form_element_list_0".equals(tag)) {
          return new RowFormElementListBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_form_element_list is invalid. Received: " + tag);
      }
      case  236: {
        // row_gallery (236) has both variants, but row_gallery_detail (237) has only the plain
        // one. These are separate layouts with separate indices and are not variants of each
        // other.
        if ("layout/row_gallery_0".equals(tag)) {
          return new RowGalleryBindingImpl(component, view);
        }
        if ("layout-ldltr/row_gallery_0".equals(tag)) {
          return new RowGalleryBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_gallery is invalid. Received: " + tag);
      }
      case  237: {
        // Only the plain "layout" tag is accepted for row_gallery_detail. A qualified tag here
        // throws rather than falling back to RowGalleryDetailBindingImpl.
        if ("layout/row_gallery_detail_0".equals(tag)) {
          return new RowGalleryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_gallery_detail is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/row_home_count_down_itemview_0".equals(tag)) {
          return new RowHomeCountDownItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_home_count_down_itemview_0".equals(tag)) {
          return new RowHomeCountDownItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_count_down_itemview is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/row_home_filter_element_0".equals(tag)) {
          return new RowHomeFilterElementBindingImpl(component, view);
        }
        if ("layout-ldltr/row_home_filter_element_0".equals(tag)) {
          return new RowHomeFilterElementBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_filter_element is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout-ldltr/row_home_fix_footer_itemview_0".equals(tag)) {
          return new RowHomeFixFooterItemviewBindingLdltrImpl(component, view);
        }
        if ("layout/row_home_fix_footer_itemview_0".equals(tag)) {
          return new RowHomeFixFooterItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_fix_footer_itemview is invalid. Received: " + tag);
      }
      case  241: {
        // row_home_horizontal_scroll_itemview (241), row_home_inner_horizontal_scroll_itemview
        // (242) and row_horizontal_scroll_itemview (250) are three distinct layouts. Each index
        // accepts only its own name, so a view from one of them passed with another's index
        // throws.
        if ("layout-ldltr/row_home_horizontal_scroll_itemview_0".equals(tag)) {
          return new RowHomeHorizontalScrollItemviewBindingLdltrImpl(component, view);
        }
        if ("layout/row_home_horizontal_scroll_itemview_0".equals(tag)) {
          return new RowHomeHorizontalScrollItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_horizontal_scroll_itemview is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/row_home_inner_horizontal_scroll_itemview_0".equals(tag)) {
          return new RowHomeInnerHorizontalScrollItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_home_inner_horizontal_scroll_itemview_0".equals(tag)) {
          return new RowHomeInnerHorizontalScrollItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_inner_horizontal_scroll_itemview is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/row_home_luckywheel_0".equals(tag)) {
          return new RowHomeLuckywheelBindingImpl(component, view);
        }
        if ("layout-ldltr/row_home_luckywheel_0".equals(tag)) {
          return new RowHomeLuckywheelBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_luckywheel is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/row_home_multi_roulette_itemview_0".equals(tag)) {
          return new RowHomeMultiRouletteItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_home_multi_roulette_itemview_0".equals(tag)) {
          return new RowHomeMultiRouletteItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_multi_roulette_itemview is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout-ldltr/row_home_onlineslider_viewitem_0".equals(tag)) {
          return new RowHomeOnlinesliderViewitemBindingLdltrImpl(component, view);
        }
        if ("layout/row_home_onlineslider_viewitem_0".equals(tag)) {
          return new RowHomeOnlinesliderViewitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_onlineslider_viewitem is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout-ldltr/row_home_simple_element_0".equals(tag)) {
          return new RowHomeSimpleElementBindingLdltrImpl(component, view);
        }
        if ("layout/row_home_simple_element_0".equals(tag)) {
          return new RowHomeSimpleElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_simple_element is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout-ldltr/row_home_slider_itemview_0".equals(tag)) {
          return new RowHomeSliderItemviewBindingLdltrImpl(component, view);
        }
        if ("layout/row_home_slider_itemview_0".equals(tag)) {
          return new RowHomeSliderItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_slider_itemview is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout-ldltr/row_home_template_itemview_0".equals(tag)) {
          return new RowHomeTemplateItemviewBindingLdltrImpl(component, view);
        }
        if ("layout/row_home_template_itemview_0".equals(tag)) {
          return new RowHomeTemplateItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_template_itemview is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/row_home_vote_itemview_0".equals(tag)) {
          return new RowHomeVoteItemviewBindingImpl(component, view);
        }
        if ("layout-ldltr/row_home_vote_itemview_0".equals(tag)) {
          return new RowHomeVoteItemviewBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_vote_itemview is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout-ldltr/row_horizontal_scroll_itemview_0".equals(tag)) {
          return new RowHorizontalScrollItemviewBindingLdltrImpl(component, view);
        }
        if ("layout/row_horizontal_scroll_itemview_0".equals(tag)) {
          return new RowHorizontalScrollItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_horizontal_scroll_itemview is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. Every matched case either returns a binding or
    // throws, so a known index never produces null.
    return null;
  }
}
