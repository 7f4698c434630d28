package org.welvoria.school.mvvm.ui.activity.main

import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.BaseBottomDialogFragment
import org.welvoria.school.controller.utils.DialogRatingBar
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.DrawerEvent
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.ui.activity.intro.IntroActivity
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.musicplayer.MusicPlayerFragment
import org.welvoria.school.mvvm.ui.fragment.profile.EditProfileFragment
import org.welvoria.school.mvvm.ui.fragment.webview.WebFragment
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.welvoria.school.mvvm.util.authenticationUtil.PrivacyFragment
import org.welvoria.school.mvvm.util.permission.checkCameraPermission
import org.welvoria.school.v2.ui.feedback.FeedbackFragment
import org.welvoria.school.view.fragment.content.QrCodeFragment
import org.welvoria.school.view.fragment.content.drawer.ProfileFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), BaseFragment.FragmentNavigation, BaseBottomDialogFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

    companion object {

        /**
         * The !! throws a NullPointerException when no instance is stored, so call this only while
         * the activity exists.
         */
        fun getInstance(): MainActivity {
            return instance!!
        }
    }


    private var frgManager: FragmentManager? = null
    lateinit var profileDetails: Profile
    private var ratingDialog: DialogRatingBar? = null
    private var musicPlayerTag: String = ""

    private fun logout() {

        this.showMessage(
                null,
                getString(R.string.exit_from_account_question),
                getString(R.string.ok),
                getString(R.string.no),
                {

                    // finish() only schedules the activity to close, so the cache deletion and the
                    // IntroActivity start after it still run in this block.
                    GlobalScope.launch(Dispatchers.Main) {

                        finish()

                        mainViewModel.deleteCacheDir()
                        val intent = Intent(this@MainActivity, IntroActivity::class.java)
                        startActivity(intent)
                    }


                },
                {

                })
    }

    /**
     * EventBus delivers this on the main thread, so the view and fragment calls below run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDrawerEvent(drawerEvent: DrawerEvent) {

        val eventName = drawerEvent.message

        when (eventName) {

            "Simple" -> {
                val item = drawerEvent.dataModel as Drawer

                val event = item.event!!.toString()

                val eventData = item.eventData!!.toString()
                // eventData must be an integer string, otherwise toInt() throws
                // NumberFormatException.
                mainViewModel.throwDrawerItemSelectToTileClick(eventData.toInt())
            }

            "Link" -> {
                val item = drawerEvent.dataModel as Drawer
                MApp.getDataParser().pageHistory!!.add(createTileForHistory(item.title!!))
                setHeaderTitle(item.title!!)
                // eventData is overwritten in place with the built template URL, and the
                // WebFragment below reads the rewritten value.
                item.eventData = MApp.appUtils().createTemplateApi(item.eventData!!, item.id!!, "", mainViewModel.baseProfile.value)

                mainViewModel.fragNavController?.pushFragmentSaveCurrent((WebFragment.newInstance(TileAdapterModel(item.eventData.toString()))))

            }

            "Fragment" -> {
                val item = drawerEvent.dataModel as Drawer

                val event = item.event!!.toString()

                val eventData = item.eventData!!.toString()
                when (eventData) {
                    "Feedback" -> {
                        val tile = TileAdapterModel()
                        MApp.getDataParser().pageHistory!!.add(createTileForHistory(item.title!!))
                        setHeaderTitle(item.title!!)
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent((FeedbackFragment.newInstance(tile)))
                    }

                    "Profile" -> {
                        MApp.getDataParser().pageHistory!!.add(createTileForHistory(item.title!!))
                        setHeaderTitle(item.title!!)
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent((ProfileFragment.newInstance(profileDetails)))
                    }

                    "Home" -> {
                        // Home resets the page id to "0" and empties both the page history and the
                        // navigation stack, so back navigation starts fresh.
                        mainViewModel.setPageId("0")
                        MApp.getDataParser().pageHistory!!.clear()
                        mainViewModel.fragNavController?.clearStack()
                        setActionBarState()
                        setHeaderTitle(getString(R.string.app_name))
                        setActionBarState()
                    }

                    else -> Toast.makeText(MApp.applicationContext(), getString(R.string.will_be_available), Toast.LENGTH_LONG).show()
                }
            }

            "Exit" -> finish()
            "signOut" -> {
                logout()
            }

            "security settings" -> {
                val model = drawerEvent.dataModel as Drawer
                MApp.getDataParser().pageHistory!!.add(createTileForHistory(model.title!!))
                setHeaderTitle(model.title!!)
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(PrivacyFragment())

            }

            "editProfile" -> {
                MApp.getDataParser().pageHistory!!.add(createTileForHistory("ویرایش پروفایل"))
                setHeaderTitle("ویرایش پروفایل")
                // Throws if frgManager was never set.
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(EditProfileFragment.newInstance(profileDetails, frgManager!!))

            }
        }

        // Handler() binds to the current thread's looper, which is main under ThreadMode.MAIN. The
        // check runs 20 ms after the navigation above, and the toolbar is re-shown only when the
        // fragment two steps back in the stack is a chat message screen.
        Handler().postDelayed({

            var checksContainsSettings = false
            val lastFragmentName = mainViewModel.fragNavController?.findPrevFragmentName(2)
            if (mainViewModel.fragNavController != null && lastFragmentName != null) {
                if (lastFragmentName.contains("MChatMessageFragment")) {
                    checksContainsSettings = true
                }
            }

            if (checksContainsSettings) {
                binding.toolbarMain.root.visibility = View.VISIBLE
                setActionBarState()

            }


        }, 20)

    }


    private fun showRateDialog(itemEvent: TileAdapterModel) {
        // A positive numeric eventData wins, e.g. "12" gives 12, while "" or "0" falls back to
        // serverId. Non-numeric text throws NumberFormatException here, outside the try below.
        val serverId = if (itemEvent.eventData.isNotEmpty() && itemEvent.eventData.toInt() > 0) {
            itemEvent.eventData.toInt()

        } else {
            itemEvent.serverId
        }


        ratingDialog = DialogRatingBar(this, itemEvent.title) { comment, rateStar ->

            Log.e("Comment", comment)
            try {
                RetrofitInstance.apiInterface
                        .setRate(RequestBody.create(MediaType.parse("text/plain"), serverId.toString()),
                                RequestBody.create(MediaType.parse("text/plain"), comment),
                                RequestBody.create(MediaType.parse("text/plain"), rateStar.toString()))
                        .enqueue(object : Callback<JsonObject> {
                            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                            }

                            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                                // Unsuccessful responses and network failures give the user no
                                // feedback.
                                if (response.isSuccessful) {
                                    this@MainActivity.showMessage(null, getString(R.string.successful_rating), getString(R.string.yes), null)
                                }

                            }
                        })
            } catch (e: Exception) {

            }
        }

        ratingDialog?.showDialog()

    }

    private fun loadMusicDetail(item: TileAdapterModel, templateChildes: TemplateChildes? = null, url: String) {
        //stop player in fragment
        val fragment = frgManager!!.findFragmentByTag(musicPlayerTag)
        if (fragment != null && fragment is MusicPlayerFragment) {
            fragment.stopMusicPlayer()
        }
        val transaction = frgManager!!.beginTransaction()
        transaction.replace(R.id.fl_music_player_cnt, MusicPlayerFragment.instance(item, templateChildes, url), musicPlayerTag)
        transaction.commit()
    }

    private fun closeMusicPlayer() {
        val fragment = frgManager!!.findFragmentByTag(musicPlayerTag)
        val transaction = frgManager!!.beginTransaction()

        // The transaction is committed only when a player fragment is attached, otherwise it is
        // left uncommitted.
        if (fragment != null && fragment is MusicPlayerFragment) {
            transaction.remove(fragment)
            transaction.commit()
        }

    }


    private fun checkPermission(tileId: String) {

        checkCameraPermission(this, {

            try {
                // The page id is set before tileId.toInt() runs, so a non-numeric id leaves the
                // new page id in place with nothing pushed, and the exception is swallowed.
                mainViewModel.setPageId(tileId)
                MApp.getDataParser().pageHistory!!.add(createTileForHistory("", tileId.toInt()))
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(QrCodeFragment.newInstance(tileId))


            } catch (e: Exception) {
            }
        })
    }

    private fun painSendRequest(coachMobile: String) {

        val map = HashMap<String, String>()
        map["Coach"] = coachMobile
        map["Participant"] = MApp.appUtils().getMobile(this)
        map["DateOfRequest"] = persianCurrentDate()
        // The full name is first and last name joined by one space.
        map["FullName"] = "${profileDetails.fname} ${profileDetails.lname}"

        RetrofitInstance.apiInterface.saveFormData(1303, map).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // The loading view is hidden first on both the response and failure paths.
                MApp.appUtils().hideLoading(binding.mainLoadingView.root, binding.mainLoadingView.animLoading)
                val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                // Success needs an HTTP 2xx, a parsable status body and a result of at least 1. A
                // status with a null result throws at the !!.
                if (response.isSuccessful && status != null && status.result!! >= 1) {
                    Toast.makeText(this@MainActivity, status.msg, Toast.LENGTH_LONG).show()

                } else {
                    this@MainActivity.showMessage(null, resources.getString(R.string.process_unsuccessful), getString(R.string.yes), null)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                MApp.appUtils().hideLoading(binding.mainLoadingView.root, binding.mainLoadingView.animLoading)
                this@MainActivity.showMessage(null, resources.getString(R.string.process_unsuccessful), getString(R.string.yes), null)
            }

        })
    }
}
