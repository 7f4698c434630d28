package org.welvoria.school;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.databinding.AccessGroupsItemViewBindingImpl;
import org.welvoria.school.databinding.AccessGroupsItemViewBindingLdltrImpl;
import org.welvoria.school.databinding.ActivityEpubReaderBindingImpl;
import org.welvoria.school.databinding.ActivityEpubReaderBindingLdltrImpl;
import org.welvoria.school.databinding.ActivityGoogleSignInBindingImpl;
import org.welvoria.school.databinding.ActivityGoogleSignInBindingLdltrImpl;
import org.welvoria.school.databinding.ActivityLockScreenBindingImpl;
import org.welvoria.school.databinding.ActivityLockScreenBindingLdltrImpl;
import org.welvoria.school.databinding.ActivityLoginMotionBindingImpl;
import org.welvoria.school.databinding.ActivityLoginMotionBindingLdltrImpl;
import org.welvoria.school.databinding.ActivityMainBindingImpl;
import org.welvoria.school.databinding.ActivityMainBindingLdltrImpl;
import org.welvoria.school.databinding.ActivitySplashBindingImpl;
import org.welvoria.school.databinding.ActivitySplashBindingLdltrImpl;
import org.welvoria.school.databinding.ActivitySuspensionBindingImpl;
import org.welvoria.school.databinding.ActivitySuspensionBindingLdltrImpl;
import org.welvoria.school.databinding.ActivityTestBindingImpl;
import org.welvoria.school.databinding.ActivityWebRtcCallBindingImpl;
import org.welvoria.school.databinding.ActivityWebRtcCallBindingLdltrImpl;
import org.welvoria.school.databinding.AllMemberItemViewBindingImpl;
import org.welvoria.school.databinding.AllMemberItemViewBindingLdltrImpl;
import org.welvoria.school.databinding.AttachFormElementLayoutBindingImpl;
import org.welvoria.school.databinding.AttachFormElementLayoutBindingLdltrImpl;
import org.welvoria.school.databinding.BarChartElementViewBindingImpl;
import org.welvoria.school.databinding.BarChartElementViewBindingLandImpl;
import org.welvoria.school.databinding.BmrExerciseSearchResultItemViewBindingImpl;
import org.welvoria.school.databinding.BmrExerciseSearchResultItemViewBindingLdltrImpl;
import org.welvoria.school.databinding.BmrFoodSearchResultItemViewBindingImpl;
import org.welvoria.school.databinding.BmrFoodSearchResultItemViewBindingLdltrImpl;
import org.welvoria.school.databinding.BmrSelectExerciseItemviewBindingImpl;
import org.welvoria.school.databinding.BmrSelectExerciseItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.BmrSelectFoodItemviewBindingImpl;
import org.welvoria.school.databinding.BmrSelectFoodItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.BmrstudentexerciseItemviewBindingImpl;
import org.welvoria.school.databinding.BmrstudentexerciseItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.BmrstudentfoodprogramItemviewBindingImpl;
import org.welvoria.school.databinding.BmrstudentfoodprogramItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.ChartBottomSheetViewBindingImpl;
import org.welvoria.school.databinding.ChartBottomSheetViewBindingLandImpl;
import org.welvoria.school.databinding.ChartRowItemViewBindingImpl;
import org.welvoria.school.databinding.ChatActionBarBindingImpl;
import org.welvoria.school.databinding.ChatActionBarBindingLdltrImpl;
import org.welvoria.school.databinding.ChatCallElementBindingImpl;
import org.welvoria.school.databinding.ChatCallElementBindingLdltrImpl;
import org.welvoria.school.databinding.ChatElementDateMarkBindingImpl;
import org.welvoria.school.databinding.ChatElementDateMarkBindingLdltrImpl;
import org.welvoria.school.databinding.CircleProgressChartElementViewBindingImpl;
import org.welvoria.school.databinding.ContentDetailsProductBindingImpl;
import org.welvoria.school.databinding.ContentDetailsProductBindingLdltrImpl;
import org.welvoria.school.databinding.CustomToastMainViewBindingImpl;
import org.welvoria.school.databinding.CustomToastMainViewBindingLdltrImpl;
import org.welvoria.school.databinding.DeviderDrawerBindingImpl;
import org.welvoria.school.databinding.DeviderDrawerBindingLdltrImpl;
import org.welvoria.school.databinding.DialogChatMembersBindingImpl;
import org.welvoria.school.databinding.DialogChatMembersBindingLdltrImpl;
import org.welvoria.school.databinding.DialogFileTypeBindingImpl;
import org.welvoria.school.databinding.DialogFileTypeBindingLdltrImpl;
import org.welvoria.school.databinding.DialogOnlineMembersBindingImpl;
import org.welvoria.school.databinding.DialogOnlineMembersBindingLdltrImpl;
import org.welvoria.school.databinding.DialogRatingBindingImpl;
import org.welvoria.school.databinding.DialogRatingBindingLdltrImpl;
import org.welvoria.school.databinding.DialogSearchSelectBindingImpl;
import org.welvoria.school.databinding.DialogSearchSelectBindingLdltrImpl;
import org.welvoria.school.databinding.DialogTimePickerBindingImpl;
import org.welvoria.school.databinding.DialogTimePickerBindingLdltrImpl;
import org.welvoria.school.databinding.DialogTimePickerBindingLdltrV21Impl;
import org.welvoria.school.databinding.DialogTimePickerBindingV21Impl;
import org.welvoria.school.databinding.DialogZoomImgBindingImpl;
import org.welvoria.school.databinding.DialogZoomImgBindingLdltrImpl;
import org.welvoria.school.databinding.DialogeMemberSearchBindingImpl;
import org.welvoria.school.databinding.DialogeMemberSearchBindingLdltrImpl;
import org.welvoria.school.databinding.DietplanItemviewBindingImpl;
import org.welvoria.school.databinding.DietplanItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.DonutChartElementViewBindingImpl;
import org.welvoria.school.databinding.ExerciseplanItemviewBindingImpl;
import org.welvoria.school.databinding.ExerciseplanItemviewBindingLdltrImpl;
import org.welvoria.school.databinding.ExoPlayerControlViewBindingImpl;
import org.welvoria.school.databinding.ExoPlayerControlViewBindingLdltrImpl;
import org.welvoria.school.databinding.FileToSendRowBindingImpl;
import org.welvoria.school.databinding.FileToSendRowBindingLdltrImpl;
import org.welvoria.school.databinding.FormBooleanElementBindingImpl;
import org.welvoria.school.databinding.FormBooleanElementBindingLdltrImpl;
import org.welvoria.school.databinding.FormFileInputLayoutBindingImpl;
import org.welvoria.school.databinding.FormFileInputLayoutBindingLdltrImpl;
import org.welvoria.school.databinding.FormLabelElementLayoutBindingImpl;
import org.welvoria.school.databinding.FormLabelElementLayoutBindingLdltrImpl;
import org.welvoria.school.databinding.FormTextAreaInputElementBindingImpl;
import org.welvoria.school.databinding.FormTextAreaInputElementBindingLdltrImpl;
import org.welvoria.school.databinding.FormTextInputLayoutBindingImpl;
import org.welvoria.school.databinding.FormTextInputLayoutBindingLdltrImpl;
import org.welvoria.school.databinding.FragBmrAddExerciseDialogBindingImpl;
import org.welvoria.school.databinding.FragBmrAddExerciseDialogBindingLdltrImpl;
import org.welvoria.school.databinding.FragBmrAddFoodDialogBindingImpl;
import org.welvoria.school.databinding.FragBmrAddFoodDialogBindingLdltrImpl;
import org.welvoria.school.databinding.FragBmrSelectExerciseListBindingImpl;
import org.welvoria.school.databinding.FragBmrSelectExerciseListBindingLdltrImpl;
import org.welvoria.school.databinding.FragBmrSelectFoodListBindingImpl;
import org.welvoria.school.databinding.FragBmrSelectFoodListBindingLdltrImpl;

/**
 * Turns a view and its tag into a ViewDataBinding. Each layout has a fixed internal id, and within
 * that id the tag text decides which variant class is built. Each successful call constructs a new
 * binding around the given view, and nothing is cached here, so two calls for the same view return
 * two distinct objects. The tag strings must match the tags on the views exactly. Changing a tag
 * on the view side without changing it here makes that layout throw on every bind.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps an internal layout id (1 to 50) and the view's tag to the matching generated
   * binding class, choosing between the default and the ldltr, land or v21 variants.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
      Object tag) {
      // Every case below either returns a new binding or throws, so no case falls through into the
      // next one even though none uses break. A case added later that could finish without
      // returning or throwing would run on into the following case and build a binding for the
      // wrong layout.
      switch(internalId) {
        case  1: {
          // The literal is on the left of equals, so a null tag makes every check return false
          // instead of throwing a NullPointerException, and it ends at the throw below. A tag that
          // is not a String never matches, even if its text reads the same, because String.equals
          // is only true for another String with the same characters.
          if ("layout/access_groups_item_view_0".equals(tag)) {
            return new AccessGroupsItemViewBindingImpl(component, view);
          }
          // The variant comes only from the tag the view carries, not from the current device
          // direction or orientation. A view tagged for the default folder gets the default class
          // here whatever the configuration is.
          if ("layout-ldltr/access_groups_item_view_0".equals(tag)) {
            return new AccessGroupsItemViewBindingLdltrImpl(component, view);
          }
          // The message includes the received tag, which prints as "null" when the view had no
          // tag. A tag for a variant this case does not list also ends up here, for example a land
          // tag on a layout that only has default and ldltr variants.
          throw new IllegalArgumentException("The tag for access_groups_item_view is invalid. Received: " + tag);
        }
        case  2: {
          // For two-variant layouts the checks appear in either order from case to case. The order
          // never matters, because a tag equals at most one of the two strings.
          if ("layout/activity_epub_reader_0".equals(tag)) {
            return new ActivityEpubReaderBindingImpl(component, view);
          }
          if ("layout-ldltr/activity_epub_reader_0".equals(tag)) {
            return new ActivityEpubReaderBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epub_reader is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout-ldltr/activity_google_sign_in_0".equals(tag)) {
            return new ActivityGoogleSignInBindingLdltrImpl(component, view);
          }
          if ("layout/activity_google_sign_in_0".equals(tag)) {
            return new ActivityGoogleSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_sign_in is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_lock_screen_0".equals(tag)) {
            return new ActivityLockScreenBindingImpl(component, view);
          }
          if ("layout-ldltr/activity_lock_screen_0".equals(tag)) {
            return new ActivityLockScreenBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_login_motion_0".equals(tag)) {
            return new ActivityLoginMotionBindingImpl(component, view);
          }
          if ("layout-ldltr/activity_login_motion_0".equals(tag)) {
            return new ActivityLoginMotionBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_motion is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          if ("layout-ldltr/activity_main_0".equals(tag)) {
            return new ActivityMainBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout-ldltr/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingLdltrImpl(component, view);
          }
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout-ldltr/activity_suspension_0".equals(tag)) {
            return new ActivitySuspensionBindingLdltrImpl(component, view);
          }
          if ("layout/activity_suspension_0".equals(tag)) {
            return new ActivitySuspensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suspension is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout-ldltr/activity_web_rtc_call_0".equals(tag)) {
            return new ActivityWebRtcCallBindingLdltrImpl(component, view);
          }
          if ("layout/activity_web_rtc_call_0".equals(tag)) {
            return new ActivityWebRtcCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_rtc_call is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout-ldltr/all_member_item_view_0".equals(tag)) {
            return new AllMemberItemViewBindingLdltrImpl(component, view);
          }
          if ("layout/all_member_item_view_0".equals(tag)) {
            return new AllMemberItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_member_item_view is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout-ldltr/attach_form_element_layout_0".equals(tag)) {
            return new AttachFormElementLayoutBindingLdltrImpl(component, view);
          }
          if ("layout/attach_form_element_layout_0".equals(tag)) {
            return new AttachFormElementLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attach_form_element_layout is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout-land/bar_chart_element_view_0".equals(tag)) {
            return new BarChartElementViewBindingLandImpl(component, view);
          }
          if ("layout/bar_chart_element_view_0".equals(tag)) {
            return new BarChartElementViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bar_chart_element_view is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/bmr_exercise_search_result_item_view_0".equals(tag)) {
            return new BmrExerciseSearchResultItemViewBindingImpl(component, view);
          }
          if ("layout-ldltr/bmr_exercise_search_result_item_view_0".equals(tag)) {
            return new BmrExerciseSearchResultItemViewBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmr_exercise_search_result_item_view is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout-ldltr/bmr_food_search_result_item_view_0".equals(tag)) {
            return new BmrFoodSearchResultItemViewBindingLdltrImpl(component, view);
          }
          if ("layout/bmr_food_search_result_item_view_0".equals(tag)) {
            return new BmrFoodSearchResultItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmr_food_search_result_item_view is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/bmr_select_exercise_itemview_0".equals(tag)) {
            return new BmrSelectExerciseItemviewBindingImpl(component, view);
          }
          if ("layout-ldltr/bmr_select_exercise_itemview_0".equals(tag)) {
            return new BmrSelectExerciseItemviewBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmr_select_exercise_itemview is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/bmr_select_food_itemview_0".equals(tag)) {
            return new BmrSelectFoodItemviewBindingImpl(component, view);
          }
          if ("layout-ldltr/bmr_select_food_itemview_0".equals(tag)) {
            return new BmrSelectFoodItemviewBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmr_select_food_itemview is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout-ldltr/bmrstudentexercise_itemview_0".equals(tag)) {
            return new BmrstudentexerciseItemviewBindingLdltrImpl(component, view);
          }
          if ("layout/bmrstudentexercise_itemview_0".equals(tag)) {
            return new BmrstudentexerciseItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmrstudentexercise_itemview is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/bmrstudentfoodprogram_itemview_0".equals(tag)) {
            return new BmrstudentfoodprogramItemviewBindingImpl(component, view);
          }
          if ("layout-ldltr/bmrstudentfoodprogram_itemview_0".equals(tag)) {
            return new BmrstudentfoodprogramItemviewBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmrstudentfoodprogram_itemview is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/chart_bottom_sheet_view_0".equals(tag)) {
            return new ChartBottomSheetViewBindingImpl(component, view);
          }
          if ("layout-land/chart_bottom_sheet_view_0".equals(tag)) {
            return new ChartBottomSheetViewBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_bottom_sheet_view is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/chart_row_item_view_0".equals(tag)) {
            return new ChartRowItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_row_item_view is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout-ldltr/chat_action_bar_0".equals(tag)) {
            return new ChatActionBarBindingLdltrImpl(component, view);
          }
          if ("layout/chat_action_bar_0".equals(tag)) {
            return new ChatActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_action_bar is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/chat_call_element_0".equals(tag)) {
            return new ChatCallElementBindingImpl(component, view);
          }
          if ("layout-ldltr/chat_call_element_0".equals(tag)) {
            return new ChatCallElementBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_call_element is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/chat_element_date_mark_0".equals(tag)) {
            return new ChatElementDateMarkBindingImpl(component, view);
          }
          if ("layout-ldltr/chat_element_date_mark_0".equals(tag)) {
            return new ChatElementDateMarkBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_element_date_mark is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/circle_progress_chart_element_view_0".equals(tag)) {
            return new CircleProgressChartElementViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_progress_chart_element_view is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/content_details_product_0".equals(tag)) {
            return new ContentDetailsProductBindingImpl(component, view);
          }
          if ("layout-ldltr/content_details_product_0".equals(tag)) {
            return new ContentDetailsProductBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_details_product is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/custom_toast_main_view_0".equals(tag)) {
            return new CustomToastMainViewBindingImpl(component, view);
          }
          if ("layout-ldltr/custom_toast_main_view_0".equals(tag)) {
            return new CustomToastMainViewBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_main_view is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout-ldltr/devider_drawer_0".equals(tag)) {
            return new DeviderDrawerBindingLdltrImpl(component, view);
          }
          if ("layout/devider_drawer_0".equals(tag)) {
            return new DeviderDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for devider_drawer is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_chat_members_0".equals(tag)) {
            return new DialogChatMembersBindingImpl(component, view);
          }
          if ("layout-ldltr/dialog_chat_members_0".equals(tag)) {
            return new DialogChatMembersBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_members is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout-ldltr/dialog_file_type_0".equals(tag)) {
            return new DialogFileTypeBindingLdltrImpl(component, view);
          }
          if ("layout/dialog_file_type_0".equals(tag)) {
            return new DialogFileTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_type is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout-ldltr/dialog_online_members_0".equals(tag)) {
            return new DialogOnlineMembersBindingLdltrImpl(component, view);
          }
          if ("layout/dialog_online_members_0".equals(tag)) {
            return new DialogOnlineMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_members is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout-ldltr/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingLdltrImpl(component, view);
          }
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout-ldltr/dialog_search_select_0".equals(tag)) {
            return new DialogSearchSelectBindingLdltrImpl(component, view);
          }
          if ("layout/dialog_search_select_0".equals(tag)) {
            return new DialogSearchSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_select is invalid. Received: " + tag);
        }
        case  34: {
          // The v21 checks sit beside the others with no ordering between them. Whether a v21 or a
          // plain tag arrives depends only on what the view carries, and this case builds exactly
          // the class that tag names.
          if ("layout-v21/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingV21Impl(component, view);
          }
          if ("layout-ldltr-v21/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingLdltrV21Impl(component, view);
          }
          if ("layout-ldltr/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingLdltrImpl(component, view);
          }
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/dialog_zoom_img_0".equals(tag)) {
            return new DialogZoomImgBindingImpl(component, view);
          }
          if ("layout-ldltr/dialog_zoom_img_0".equals(tag)) {
            return new DialogZoomImgBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zoom_img is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/dialoge_member_search_0".equals(tag)) {
            return new DialogeMemberSearchBindingImpl(component, view);
          }
          if ("layout-ldltr/dialoge_member_search_0".equals(tag)) {
            return new DialogeMemberSearchBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialoge_member_search is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/dietplan_itemview_0".equals(tag)) {
            return new DietplanItemviewBindingImpl(component, view);
          }
          if ("layout-ldltr/dietplan_itemview_0".equals(tag)) {
            return new DietplanItemviewBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dietplan_itemview is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/donut_chart_element_view_0".equals(tag)) {
            return new DonutChartElementViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for donut_chart_element_view is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/exerciseplan_itemview_0".equals(tag)) {
            return new ExerciseplanItemviewBindingImpl(component, view);
          }
          if ("layout-ldltr/exerciseplan_itemview_0".equals(tag)) {
            return new ExerciseplanItemviewBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exerciseplan_itemview is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout-ldltr/exo_player_control_view_0".equals(tag)) {
            return new ExoPlayerControlViewBindingLdltrImpl(component, view);
          }
          if ("layout/exo_player_control_view_0".equals(tag)) {
            return new ExoPlayerControlViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exo_player_control_view is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/file_to_send_row_0".equals(tag)) {
            return new FileToSendRowBindingImpl(component, view);
          }
          if ("layout-ldltr/file_to_send_row_0".equals(tag)) {
            return new FileToSendRowBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_to_send_row is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout-ldltr/form_boolean_element_0".equals(tag)) {
            return new FormBooleanElementBindingLdltrImpl(component, view);
          }
          if ("layout/form_boolean_element_0".equals(tag)) {
            return new FormBooleanElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_boolean_element is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/form_file_input_layout_0".equals(tag)) {
            return new FormFileInputLayoutBindingImpl(component, view);
          }
          if ("layout-ldltr/form_file_input_layout_0".equals(tag)) {
            return new FormFileInputLayoutBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_file_input_layout is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/form_label_element_layout_0".equals(tag)) {
            return new FormLabelElementLayoutBindingImpl(component, view);
          }
          if ("layout-ldltr/form_label_element_layout_0".equals(tag)) {
            return new FormLabelElementLayoutBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_label_element_layout is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout-ldltr/form_text_area_input_element_0".equals(tag)) {
            return new FormTextAreaInputElementBindingLdltrImpl(component, view);
          }
          if ("layout/form_text_area_input_element_0".equals(tag)) {
            return new FormTextAreaInputElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_text_area_input_element is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout-ldltr/form_text_input_layout_0".equals(tag)) {
            return new FormTextInputLayoutBindingLdltrImpl(component, view);
          }
          if ("layout/form_text_input_layout_0".equals(tag)) {
            return new FormTextInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_text_input_layout is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/frag_bmr_add_exercise_dialog_0".equals(tag)) {
            return new FragBmrAddExerciseDialogBindingImpl(component, view);
          }
          if ("layout-ldltr/frag_bmr_add_exercise_dialog_0".equals(tag)) {
            return new FragBmrAddExerciseDialogBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_bmr_add_exercise_dialog is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout-ldltr/frag_bmr_add_food_dialog_0".equals(tag)) {
            return new FragBmrAddFoodDialogBindingLdltrImpl(component, view);
          }
          if ("layout/frag_bmr_add_food_dialog_0".equals(tag)) {
            return new FragBmrAddFoodDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_bmr_add_food_dialog is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/frag_bmr_select_exercise_list_0".equals(tag)) {
            return new FragBmrSelectExerciseListBindingImpl(component, view);
          }
          if ("layout-ldltr/frag_bmr_select_exercise_list_0".equals(tag)) {
            return new FragBmrSelectExerciseListBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_bmr_select_exercise_list is invalid. Received: " + tag);
        }
        case  50: {
          // The last case in this range. An id of 51 or above is not handled in this method and
          // returns null below.
          if ("layout/frag_bmr_select_food_list_0".equals(tag)) {
            return new FragBmrSelectFoodListBindingImpl(component, view);
          }
          if ("layout-ldltr/frag_bmr_select_food_list_0".equals(tag)) {
            return new FragBmrSelectFoodListBindingLdltrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_bmr_select_food_list is invalid. Received: " + tag);
        }
      }
    // An internalId outside 1 to 50, including 0 and negative values, matches no case and ends
    // here. The caller then gets null instead of an exception. Only a known id with an
    // unrecognised tag throws, so callers must treat null as "not handled by this method" and must
    // not use the result without checking it.
    return null;
  }
}
