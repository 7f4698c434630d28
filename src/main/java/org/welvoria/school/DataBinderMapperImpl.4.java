package org.welvoria.school;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.welvoria.school.databinding.FragBmraddexerciseBindingImpl;
import org.welvoria.school.databinding.FragBmraddexerciseBindingLdltrImpl;
import org.welvoria.school.databinding.FragBmraddfoodBindingImpl;
import org.welvoria.school.databinding.FragBmraddfoodBindingLdltrImpl;
import org.welvoria.school.databinding.FragBmrstudentexerciseBindingImpl;
import org.welvoria.school.databinding.FragBmrstudentexerciseBindingLdltrImpl;
import org.welvoria.school.databinding.FragBmrstudentfoodBindingImpl;
import org.welvoria.school.databinding.FragBmrstudentfoodBindingLdltrImpl;
import org.welvoria.school.databinding.FragBottomNavigationBindingImpl;
import org.welvoria.school.databinding.FragBottomNavigationBindingLdltrImpl;
import org.welvoria.school.databinding.FragFilePickerBindingImpl;
import org.welvoria.school.databinding.FragFilePickerBindingLdltrImpl;
import org.welvoria.school.databinding.FragMusicPlayerBindingImpl;
import org.welvoria.school.databinding.FragMusicPlayerBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentAddAddressShopBottomSheetBindingImpl;
import org.welvoria.school.databinding.FragmentAddAddressShopBottomSheetBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentAllChatsBindingImpl;
import org.welvoria.school.databinding.FragmentAllChatsBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentAuthenticationLockMoreOpetionBindingImpl;
import org.welvoria.school.databinding.FragmentAuthenticationLockMoreOpetionBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentBilanCaloriesBindingImpl;
import org.welvoria.school.databinding.FragmentBilanCaloriesBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentBmiBindingImpl;
import org.welvoria.school.databinding.FragmentBmiBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentBmiStudentBindingImpl;
import org.welvoria.school.databinding.FragmentBmiStudentBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentBmrBindingImpl;
import org.welvoria.school.databinding.FragmentBmrBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentBmrstudentprogramBindingImpl;
import org.welvoria.school.databinding.FragmentBmrstudentprogramBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentBottomPayDialogBindingImpl;
import org.welvoria.school.databinding.FragmentBottomPayDialogBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentCallHisttoryBindingImpl;
import org.welvoria.school.databinding.FragmentCallHisttoryBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentCommentsBindingImpl;
import org.welvoria.school.databinding.FragmentCommentsBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentConsultationBindingImpl;
import org.welvoria.school.databinding.FragmentConsultationBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentDietcreationdialogBindingImpl;
import org.welvoria.school.databinding.FragmentDietcreationdialogBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentDietplanBindingImpl;
import org.welvoria.school.databinding.FragmentDietplanBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentDiscussionBindingImpl;
import org.welvoria.school.databinding.FragmentDiscussionBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentExamBindingImpl;
import org.welvoria.school.databinding.FragmentExamBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentExercisecreationdialogBindingImpl;
import org.welvoria.school.databinding.FragmentExercisecreationdialogBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentExerciseplanBindingImpl;
import org.welvoria.school.databinding.FragmentExerciseplanBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentFeedbackBindingImpl;
import org.welvoria.school.databinding.FragmentFeedbackBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentFilterShopBottomSheetBindingImpl;
import org.welvoria.school.databinding.FragmentFilterShopBottomSheetBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentGroupEventBindingImpl;
import org.welvoria.school.databinding.FragmentGroupProfileBindingImpl;
import org.welvoria.school.databinding.FragmentGroupProfileBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentInPersonConsultationBindingImpl;
import org.welvoria.school.databinding.FragmentInPersonConsultationBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentInvitationBindingImpl;
import org.welvoria.school.databinding.FragmentInvitationBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentInviteBindingImpl;
import org.welvoria.school.databinding.FragmentInviteBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentInviteCodeBindingImpl;
import org.welvoria.school.databinding.FragmentInviteCodeBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentManagementBindingImpl;
import org.welvoria.school.databinding.FragmentManagementBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentMembershipBindingImpl;
import org.welvoria.school.databinding.FragmentMembershipBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentOnlineConsultationBindingImpl;
import org.welvoria.school.databinding.FragmentOnlineConsultationBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentOnlineGalleryBindingImpl;
import org.welvoria.school.databinding.FragmentOnlineGalleryBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentPhoneConsultationBindingImpl;
import org.welvoria.school.databinding.FragmentPhoneConsultationBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentPrivacyBindingImpl;
import org.welvoria.school.databinding.FragmentPrivacyBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentProductDetailsDescriptionBindingImpl;
import org.welvoria.school.databinding.FragmentProductDetailsDescriptionBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentProductDetailsPropertiesBindingImpl;
import org.welvoria.school.databinding.FragmentProductDetailsPropertiesBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentProgramBindingImpl;
import org.welvoria.school.databinding.FragmentProgramBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentProgramDietsBindingImpl;
import org.welvoria.school.databinding.FragmentProgramDietsBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentProgramExercisesBindingImpl;
import org.welvoria.school.databinding.FragmentProgramExercisesBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentProgramshowdialogBindingImpl;
import org.welvoria.school.databinding.FragmentProgramshowdialogBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentReceiptCartBindingImpl;
import org.welvoria.school.databinding.FragmentReceiptCartBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentReceiptNewCartBindingImpl;
import org.welvoria.school.databinding.FragmentReceiptNewCartBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentRepliesBindingImpl;
import org.welvoria.school.databinding.FragmentRepliesBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentRequestsBindingImpl;
import org.welvoria.school.databinding.FragmentRequestsBindingLdltrImpl;
import org.welvoria.school.databinding.FragmentSearchShopBottomSheetBindingImpl;
import org.welvoria.school.databinding.FragmentSearchShopBottomSheetBindingLdltrImpl;

/**
 * Data binder mapper: given a layout id and its tag, builds the matching view data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles layout ids 51 to 100; any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns a binding or throws, so no case falls through into the next one.
    // The case number and the layout named in the tag must agree: a tag from another layout
    // matches neither string in the case and ends in the exception, never in a binding of the
    // wrong class.
    switch(internalId) {
      // Every case with two variants checks one tag for the default layout folder and one for the
      // layout-ldltr folder. The two strings always differ, so at most one can match. The order of
      // the two checks does not change the result, which is why it varies from case to case.
      case  51: {
        // The string literal is the receiver of equals, so a null tag compares false instead of
        // raising a NullPointerException, and it goes on to the exception below. A tag that is not
        // a String also compares false against every literal, whatever its text.
        if ("layout-ldltr/frag_bmraddexercise_0".equals(tag)) {
          // layout-ldltr is the Android resource folder qualifier for left-to-right layout
          // direction. A view inflated from that folder carries this tag and is bound by the Ldltr
          // class, while the plain layout folder gets the other class. A new binding object is
          // built on each call and nothing is cached here, so two calls with the same view give
          // two distinct bindings.
          return new FragBmraddexerciseBindingLdltrImpl(component, view);
        }
        // The match is exact and case-sensitive, covering the folder prefix, the layout name and
        // the trailing "_0". For example, "layout/frag_bmraddexercise" without the suffix is
        // rejected, and so is "Layout/frag_bmraddexercise_0".
        if ("layout/frag_bmraddexercise_0".equals(tag)) {
          return new FragBmraddexerciseBindingImpl(component, view);
        }
        // Reached for a null tag, a non-String tag, or a String naming another layout or another
        // folder. The message is built by concatenation, so a null tag shows as "Received: null"
        // and any other object shows as its toString result.
        throw new IllegalArgumentException("The tag for frag_bmraddexercise is invalid. Received: " + tag);
      }
      case  52: {
        // For this layout the default folder tag is tested first. As with every pair here,
        // swapping the two checks would not change which class is built.
        if ("layout/frag_bmraddfood_0".equals(tag)) {
          return new FragBmraddfoodBindingImpl(component, view);
        }
        if ("layout-ldltr/frag_bmraddfood_0".equals(tag)) {
          return new FragBmraddfoodBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bmraddfood is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/frag_bmrstudentexercise_0".equals(tag)) {
          return new FragBmrstudentexerciseBindingImpl(component, view);
        }
        if ("layout-ldltr/frag_bmrstudentexercise_0".equals(tag)) {
          return new FragBmrstudentexerciseBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bmrstudentexercise is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/frag_bmrstudentfood_0".equals(tag)) {
          return new FragBmrstudentfoodBindingImpl(component, view);
        }
        if ("layout-ldltr/frag_bmrstudentfood_0".equals(tag)) {
          return new FragBmrstudentfoodBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bmrstudentfood is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout-ldltr/frag_bottom_navigation_0".equals(tag)) {
          return new FragBottomNavigationBindingLdltrImpl(component, view);
        }
        if ("layout/frag_bottom_navigation_0".equals(tag)) {
          return new FragBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bottom_navigation is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout-ldltr/frag_file_picker_0".equals(tag)) {
          return new FragFilePickerBindingLdltrImpl(component, view);
        }
        if ("layout/frag_file_picker_0".equals(tag)) {
          return new FragFilePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_file_picker is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/frag_music_player_0".equals(tag)) {
          return new FragMusicPlayerBindingImpl(component, view);
        }
        if ("layout-ldltr/frag_music_player_0".equals(tag)) {
          return new FragMusicPlayerBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_music_player is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout-ldltr/fragment_add_address_shop_bottom_sheet_0".equals(tag)) {
          return new FragmentAddAddressShopBottomSheetBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_add_address_shop_bottom_sheet_0".equals(tag)) {
          return new FragmentAddAddressShopBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address_shop_bottom_sheet is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout-ldltr/fragment_all_chats_0".equals(tag)) {
          return new FragmentAllChatsBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_all_chats_0".equals(tag)) {
          return new FragmentAllChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_chats is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout-ldltr/fragment_authentication_lock_more_opetion_0".equals(tag)) {
          return new FragmentAuthenticationLockMoreOpetionBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_authentication_lock_more_opetion_0".equals(tag)) {
          return new FragmentAuthenticationLockMoreOpetionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication_lock_more_opetion is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_bilan_calories_0".equals(tag)) {
          return new FragmentBilanCaloriesBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_bilan_calories_0".equals(tag)) {
          return new FragmentBilanCaloriesBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bilan_calories is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout-ldltr/fragment_bmi_0".equals(tag)) {
          return new FragmentBmiBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_bmi_0".equals(tag)) {
          return new FragmentBmiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bmi is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_bmi_student_0".equals(tag)) {
          return new FragmentBmiStudentBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_bmi_student_0".equals(tag)) {
          return new FragmentBmiStudentBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bmi_student is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_bmr_0".equals(tag)) {
          return new FragmentBmrBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_bmr_0".equals(tag)) {
          return new FragmentBmrBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bmr is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_bmrstudentprogram_0".equals(tag)) {
          return new FragmentBmrstudentprogramBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_bmrstudentprogram_0".equals(tag)) {
          return new FragmentBmrstudentprogramBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bmrstudentprogram is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout-ldltr/fragment_bottom_pay_dialog_0".equals(tag)) {
          return new FragmentBottomPayDialogBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_bottom_pay_dialog_0".equals(tag)) {
          return new FragmentBottomPayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_pay_dialog is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout-ldltr/fragment_call_histtory_0".equals(tag)) {
          return new FragmentCallHisttoryBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_call_histtory_0".equals(tag)) {
          return new FragmentCallHisttoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_histtory is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout-ldltr/fragment_consultation_0".equals(tag)) {
          return new FragmentConsultationBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_consultation_0".equals(tag)) {
          return new FragmentConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout-ldltr/fragment_dietcreationdialog_0".equals(tag)) {
          return new FragmentDietcreationdialogBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_dietcreationdialog_0".equals(tag)) {
          return new FragmentDietcreationdialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dietcreationdialog is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout-ldltr/fragment_dietplan_0".equals(tag)) {
          return new FragmentDietplanBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_dietplan_0".equals(tag)) {
          return new FragmentDietplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dietplan is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout-ldltr/fragment_discussion_0".equals(tag)) {
          return new FragmentDiscussionBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_discussion_0".equals(tag)) {
          return new FragmentDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discussion is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_exam_0".equals(tag)) {
          return new FragmentExamBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_exam_0".equals(tag)) {
          return new FragmentExamBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout-ldltr/fragment_exercisecreationdialog_0".equals(tag)) {
          return new FragmentExercisecreationdialogBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_exercisecreationdialog_0".equals(tag)) {
          return new FragmentExercisecreationdialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercisecreationdialog is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout-ldltr/fragment_exerciseplan_0".equals(tag)) {
          return new FragmentExerciseplanBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_exerciseplan_0".equals(tag)) {
          return new FragmentExerciseplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exerciseplan is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout-ldltr/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout-ldltr/fragment_filter_shop_bottom_sheet_0".equals(tag)) {
          return new FragmentFilterShopBottomSheetBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_filter_shop_bottom_sheet_0".equals(tag)) {
          return new FragmentFilterShopBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_shop_bottom_sheet is invalid. Received: " + tag);
      }
      // This layout has only the default folder variant. Unlike its neighbours, this case accepts
      // a single tag.
      case  78: {
        if ("layout/fragment_group_event_0".equals(tag)) {
          return new FragmentGroupEventBindingImpl(component, view);
        }
        // A "layout-ldltr/fragment_group_event_0" tag lands here and throws, because no
        // left-to-right class is mapped for this layout. A second variant would be bound only
        // after a matching check and class are placed above this line.
        throw new IllegalArgumentException("The tag for fragment_group_event is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout-ldltr/fragment_group_profile_0".equals(tag)) {
          return new FragmentGroupProfileBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_group_profile_0".equals(tag)) {
          return new FragmentGroupProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_profile is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_in_person_consultation_0".equals(tag)) {
          return new FragmentInPersonConsultationBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_in_person_consultation_0".equals(tag)) {
          return new FragmentInPersonConsultationBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_person_consultation is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_invitation_0".equals(tag)) {
          return new FragmentInvitationBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_invitation_0".equals(tag)) {
          return new FragmentInvitationBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout-ldltr/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout-ldltr/fragment_invite_code_0".equals(tag)) {
          return new FragmentInviteCodeBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_invite_code_0".equals(tag)) {
          return new FragmentInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_code is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_management_0".equals(tag)) {
          return new FragmentManagementBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_management_0".equals(tag)) {
          return new FragmentManagementBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout-ldltr/fragment_membership_0".equals(tag)) {
          return new FragmentMembershipBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_membership_0".equals(tag)) {
          return new FragmentMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_online_consultation_0".equals(tag)) {
          return new FragmentOnlineConsultationBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_online_consultation_0".equals(tag)) {
          return new FragmentOnlineConsultationBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_consultation is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_online_gallery_0".equals(tag)) {
          return new FragmentOnlineGalleryBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_online_gallery_0".equals(tag)) {
          return new FragmentOnlineGalleryBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_gallery is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout-ldltr/fragment_phone_consultation_0".equals(tag)) {
          return new FragmentPhoneConsultationBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_phone_consultation_0".equals(tag)) {
          return new FragmentPhoneConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_consultation is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout-ldltr/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_product_details_description_0".equals(tag)) {
          return new FragmentProductDetailsDescriptionBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_product_details_description_0".equals(tag)) {
          return new FragmentProductDetailsDescriptionBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_description is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout-ldltr/fragment_product_details_properties_0".equals(tag)) {
          return new FragmentProductDetailsPropertiesBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_product_details_properties_0".equals(tag)) {
          return new FragmentProductDetailsPropertiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_properties is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout-ldltr/fragment_program_0".equals(tag)) {
          return new FragmentProgramBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_program_0".equals(tag)) {
          return new FragmentProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_program_diets_0".equals(tag)) {
          return new FragmentProgramDietsBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_program_diets_0".equals(tag)) {
          return new FragmentProgramDietsBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_diets is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_program_exercises_0".equals(tag)) {
          return new FragmentProgramExercisesBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_program_exercises_0".equals(tag)) {
          return new FragmentProgramExercisesBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_exercises is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_programshowdialog_0".equals(tag)) {
          return new FragmentProgramshowdialogBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_programshowdialog_0".equals(tag)) {
          return new FragmentProgramshowdialogBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_programshowdialog is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_receipt_cart_0".equals(tag)) {
          return new FragmentReceiptCartBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_receipt_cart_0".equals(tag)) {
          return new FragmentReceiptCartBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_cart is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout-ldltr/fragment_receipt_new_cart_0".equals(tag)) {
          return new FragmentReceiptNewCartBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_receipt_new_cart_0".equals(tag)) {
          return new FragmentReceiptNewCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_new_cart is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_replies_0".equals(tag)) {
          return new FragmentRepliesBindingImpl(component, view);
        }
        if ("layout-ldltr/fragment_replies_0".equals(tag)) {
          return new FragmentRepliesBindingLdltrImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replies is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout-ldltr/fragment_requests_0".equals(tag)) {
          return new FragmentRequestsBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_requests_0".equals(tag)) {
          return new FragmentRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requests is invalid. Received: " + tag);
      }
      // This is the last id this method handles. An id one higher, or any id below 51, skips every
      // case and reaches the null return.
      case  100: {
        if ("layout-ldltr/fragment_search_shop_bottom_sheet_0".equals(tag)) {
          return new FragmentSearchShopBottomSheetBindingLdltrImpl(component, view);
        }
        if ("layout/fragment_search_shop_bottom_sheet_0".equals(tag)) {
          return new FragmentSearchShopBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_shop_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // A null result carries a different meaning from the exceptions above. Null means the id has
    // no case in this method. An exception means the id is known but its tag does not fit any
    // variant of that layout.
    return null;
  }
}
