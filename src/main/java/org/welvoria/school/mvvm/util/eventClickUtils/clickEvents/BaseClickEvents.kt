/*
 * Handles tile click actions on the main screen. It toggles the action bar spacer, opens pages
 * through the navigation stack and the shared page history, plays an optional video before a page
 * in a bottom sheet, swaps the music player fragment, and posts a coach request form. The
 * constructor copies its collaborators from the given ClickEventInterFace, then calls getBarColor
 * and getProfileData before setActionBarState reads barColor. Shared state lives in the view model
 * (binding, pageId, fragNavController) and in MApp.dataParser.pageHistory, which simpleClickEvent
 * either clears or appends to.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.appUtils.getTileById
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.ui.fragment.home.HomeFragment
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageFragment
import org.welvoria.school.mvvm.ui.fragment.musicplayer.MusicPlayerFragment
import org.welvoria.school.mvvm.ui.fragment.video.VideoFragment
import org.welvoria.school.mvvm.util.CustomToastBuilder
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fields are read once from the interface at construction, so each method works with the objects
 * held at that moment.
 */
open class BaseClickEvents(clickEventInterFace: ClickEventInterFace)
{

   // -------------------------------------------------------Vars

   val mainViewModel : MainViewModel = clickEventInterFace.mainViewModel
   val context: Context = clickEventInterFace.context
   val tile: TileAdapterModel = clickEventInterFace.tile
   val fragmentManager: FragmentManager = clickEventInterFace.fragManager
   val templateChildes: TemplateChildes? = clickEventInterFace.templateChildes

   /**
    * The order matters: setActionBarState dereferences barColor with !!, so getBarColor is called
    * before it, and getProfileData fills profileData, which painSendRequest later reads for
    * FullName.
    */
   init {
      mainViewModel.getBarColor()
      mainViewModel.getProfileData()
      setActionBarState()
   }

   // The action bar spacer is shown only for a transparent or empty bar colour
   // while the current fragment is none of the listed ones
   private fun setActionBarState() {
      // Trace: a colour such as "#FF0000" has no "trans" and is non-empty, so the spacer is hidden
      // at once; null, "" or any value containing "trans" falls through to the fragment check.
      if (mainViewModel.barColor!!.value == null || !mainViewModel.barColor!!.value!!.contains(
            "trans"
         )
      ) {
         if (mainViewModel.barColor!!.value != null && mainViewModel.barColor!!.value!!.isNotEmpty()) {
            mainViewModel.mainActivityBinding!!.vActionbarSpace.visibility = View.GONE
            return
         }
      }
      // currentFrag and its tag must be non-null or this throws. Matching uses contains, so a tag
      // "HomeFragment2" counts as HomeFragment and hides the spacer, while a tag matching none of
      // the names shows it.
      if (!(mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("HomeFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("VideoFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("MChatMessageFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("FilePicker") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("LiveStreamFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("BmiFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("BmrFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("ProgramFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("ManagementFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("ConsultationFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("StudentProfileFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("DietFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("ExerciseFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("RequestsFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("StudentsFragment") || mainViewModel.fragNavController?.currentFrag!!.tag!!
            .contains("Bmr"))
      ) {
         mainViewModel.mainActivityBinding!!.vActionbarSpace.visibility = View.VISIBLE
         return
      }
      mainViewModel.mainActivityBinding!!.vActionbarSpace.visibility = View.GONE
   }

   // =========================================================Client click actions

   fun loadMusicDetail(
      item: TileAdapterModel,
      templateChildes: TemplateChildes? = null,
      url: String
   ) {

      // The old player is stopped explicitly before the replace; the same "musicPlayerTag" is what
      // closeMusicPlayer looks up.
      val prevFrag = fragmentManager!!.findFragmentByTag("musicPlayerTag")
      if (prevFrag != null && prevFrag is MusicPlayerFragment) {
         prevFrag.stopMusicPlayer()
      }

      val transaction = fragmentManager.beginTransaction()
      transaction.replace(
         R.id.fl_music_player_cnt,
         MusicPlayerFragment.instance(item, templateChildes, url),
         "musicPlayerTag"
      )
      // Plain commit throws if the activity state is already saved, unlike the
      // commitAllowingStateLoss used for the video and music close paths.
      transaction.commit()
   }

   fun simpleClickEvent(tile: TileAdapterModel) {

      // TextUtils.isEmpty is true for null as well as "", so only a real beforeVideo value opens
      // the video sheet.
      if (TextUtils.isEmpty(tile.beforeVideo))
         mainViewModel.mainActivityBinding!!.bottomSheetVideo.visibility = View.GONE
      else
         runBeforeVideo(tile)

      setHeaderTitle(tile.title)

      // Server id 0 marks the root: pageId becomes "0", the history and nav stack are cleared and
      // no fragment is pushed. Any other id goes through the history update and then a push.
      mainViewModel.pageId = tile.serverId.toString()
      if (mainViewModel.pageId == "0") {

         // Here pageHistory must be non-null, unlike the else branch, which checks it first.
         val pageHistory: MutableList<FullTiles> = MApp.dataParser.pageHistory!!
         pageHistory.clear()
         if (mainViewModel.fragNavController != null)
            mainViewModel.fragNavController!!.clearStack()

      } else {

         // The push at the end runs only after the history update block has finished, so the
         // history already holds the new page when the fragment is created.
         GlobalScope.launch(Dispatchers.Main) {

            // Only the tile lookup runs on IO; the history list is changed on Main. The push below
            // runs on Main after it.
            withContext(Dispatchers.IO) {

               // With a null history the update is skipped, but the fragment is still pushed.
               if (MApp.dataParser.pageHistory != null) {

                  var insert = true
                  // The tile lookup runs on the IO dispatcher; the list itself is read and changed
                  // back on Main.
                  val fullTiles = getTileById(tile.serverId)
                  withContext(Dispatchers.Main) {
                  // For a resolved tile, it is added only if no entry has the same serverId.
                  // Example: history holds ids 5 and 9; a click on 9 adds nothing, a click on 12
                  // appends tile 12. A non-empty clicked title replaces the stored one.
                  if (fullTiles != null && fullTiles.serverId != 0) {

                     for (tiles in MApp.dataParser.pageHistory!!) {
                        if (tile.serverId == tiles.serverId) {
                           insert = false
                        }
                     }
                     if (insert) {
                        if (!tile.title.isNullOrEmpty()) {
                           fullTiles.title = tile.title
                        }
                        MApp.dataParser.pageHistory!!.add(fullTiles)
                     }
                     // This labelled return leaves only the inner Main block; the outer flow still
                     // reaches the push.
                     return@withContext
                  } else {

                     // When the lookup fails, a stub built from the clicked tile is appended with
                     // no duplicate check.
                     val mFullTiles = FullTiles().apply {
                        serverId = tile.serverId
                        title = tile.title
                        event = tile.event
                        eventData = tile.eventData
                     }
                     MApp.dataParser.pageHistory!!.add(mFullTiles)
                  }
                  }
               }
            }

            // baseSettings must hold a value or this throws; the tag is "serverId" plus the id,
            // e.g. "serverId12". A null fragNavController skips the push silently.
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(
               HomeFragment.newInstance(mainViewModel.baseSettings.value!!), null,
               ("serverId" + tile.serverId)
            )
         }
      }
   }

   // =========================================================== Before video

   fun runBeforeVideo(tile: TileAdapterModel) {

      // The sheet is shown expanded right away; the peek height and player are set only after the
      // 300 ms pause below.
      val beforeVideoBehavior =
         BottomSheetBehavior.from(mainViewModel.mainActivityBinding!!.bottomSheetVideo)
      mainViewModel.mainActivityBinding?.bottomSheetVideo?.visibility = View.VISIBLE
      beforeVideoBehavior.state = BottomSheetBehavior.STATE_EXPANDED

      GlobalScope.launch(Dispatchers.Main) {

         withContext(Dispatchers.IO) {
            delay(300)
         }

         // Example: a 1920-pixel display with a 72-pixel status bar gives a peek height of 1848.
         beforeVideoBehavior.peekHeight =
            MApp.appUtils().displayHeight.toInt() - AppSchema.instance.getStatusBarHeight()

         initVideoPlayer(tile)
      }
   }

   /**
    * Closing the music player first keeps a single media fragment playing. The bundle carries the
    * tile and its beforeVideo URL, turns bar and rotate off and turns before-video mode on.
    */
   fun initVideoPlayer(itemEvent: TileAdapterModel) {
      closeMusicPlayer()
      val bundle = Bundle()
      bundle.putSerializable("tileData", itemEvent)
      bundle.putString("videoUrl", itemEvent.beforeVideo)
      bundle.putBoolean("showBar", false)
      bundle.putBoolean("showRotate", false)
      bundle.putBoolean("beforeVideoMode", true)
      val videoFragment = VideoFragment()
      videoFragment.arguments = bundle
      val transaction = fragmentManager!!.beginTransaction()
      transaction.replace(
         R.id.fl_main_media_container,
         videoFragment,
         "before_video_frag"
      )
      // commitAllowingStateLoss lets this run from the delayed coroutine even if the activity
      // state was saved meanwhile.
      transaction.commitAllowingStateLoss()
      transaction.isEmpty
   }

   /**
    * The transaction is always begun but committed only when a MusicPlayerFragment is found, so
    * with no player this does nothing.
    */
   private fun closeMusicPlayer() {
      val frag = fragmentManager!!.findFragmentByTag("musicPlayerTag")
      val transaction = fragmentManager.beginTransaction()
      if (frag != null && frag is MusicPlayerFragment) {
         transaction.remove(frag)
         transaction.commitAllowingStateLoss()
      }
   }

   // =========================================================Methods

   fun setHeaderTitle(title: String? = "") {
      // Only a non-empty title reaches AppSchema; null or "" shows the app_title string on the
      // toolbar and leaves AppSchema's header unchanged.
      if (!title.isNullOrEmpty()) {
         mainViewModel.mainActivityBinding!!.toolbarMain.tvMainHeaderTitle.text = title
         AppSchema.instance.setHeaderTitle(title)
      } else {
         mainViewModel.mainActivityBinding!!.toolbarMain.tvMainHeaderTitle.text =
            context.getString(R.string.app_title)
      }
   }

   // =========================================================Coaches

   fun painSendRequest(coachMobile: String) {

      // Coach and participant are identified by mobile number; the request date comes from
      // persianCurrentDate.
      val fields = HashMap<String, String>()
      fields["Coach"] = coachMobile
      fields["Participant"] = MApp.appUtils().getMobile(context)
      fields["DateOfRequest"] = persianCurrentDate()
      fields["FullName"] =
         (mainViewModel.profileData.value?.fname + ' ' + mainViewModel.profileData.value?.lname)

      // Both callbacks hide the main loading view before reporting, so it is cleared on success,
      // on a server-side failure and on a network failure.
      RetrofitInstance.getApiInterface().saveFormData(1303, fields)
         .enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
               call: Call<JsonObject?>,
               response: Response<JsonObject?>
            ) {

               MApp.appUtils()
                  .hideLoading(
                     mainViewModel.mainActivityBinding!!.mainLoadingView.root,
                     mainViewModel.mainActivityBinding!!.mainLoadingView.animLoading
                  )

               val status = response.body()?.let { MApp.appUtils().getStatus(it) }

               // Success needs an HTTP success, a parsed status and a result of at least 1; result
               // must be non-null or this throws. Example: result 2 shows status.msg as a toast,
               // result 0 shows the failure dialog.
               if (response.isSuccessful && status != null && status.result!! >= 1)
                  Toast.makeText(context, status.msg, Toast.LENGTH_LONG).show()
               else showMessage(
                  context,
                  null,
                  context.getString(R.string.process_unsuccessful),
                  context.getString(R.string.yes),
                  null
               )
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
               MApp.appUtils()
                  .hideLoading(
                     mainViewModel.mainActivityBinding!!.mainLoadingView.root,
                     mainViewModel.mainActivityBinding!!.mainLoadingView.animLoading
                  )
               showMessage(
                  context,
                  null,
                  context.getString(R.string.process_unsuccessful),
                  context.getString(R.string.yes),
                  null
               )
            }
         })
   }

   // =========================================================Methods

   fun checkChatModule(fragment: Fragment? = null): Boolean {

      // Trace: no extra settings or chat enabled returns true. With chat disabled, a null fragment
      // or exactly MChatMessageFragment (class names compared, so subclasses differ) shows the
      // toast and returns false; any other fragment returns true without a toast.
      if (mainViewModel.settingsExtraData == null || mainViewModel.settingsExtraData!!.chatModule)
         return true

      else if (fragment == null || fragment.javaClass.name == MChatMessageFragment::class.java.name) {

         CustomToastBuilder.Builder()
            .setParentView(mainViewModel.mainActivityBinding!!.flRoot)
            .setToastState(CustomToastBuilder.ToastState.TOAST)
            .setTextColor(
               ContextCompat.getColor(
                  context,
                  R.color.white
               )
            )
            .setIconCustomTint(R.color.white)
            .setText(context.getString(R.string.not_activate))
            .show(context)

         return false
      }
      return true
   }
}
