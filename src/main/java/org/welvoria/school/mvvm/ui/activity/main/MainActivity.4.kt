package org.welvoria.school.mvvm.ui.activity.main

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.BaseBottomDialogFragment
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.video.VideoFragment
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), BaseFragment.FragmentNavigation, BaseBottomDialogFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

    companion object {
        // Fails if no activity instance has been registered yet
        fun getInstance(): MainActivity {
            return instance!!
        }
    }

    private var frgManager: FragmentManager? = null

    private var beforeVideoTag: String? = null

    suspend fun filterTiles(query: String) : List<FullTiles> {

        val queryString = query.lowercase(Locale.getDefault())

        Log.d("query string", queryString)

        var lstFullTiles : List<FullTiles> = listOf()

        // Any failure, including a null database hitting the !! check, is caught here, and the
        // caller then gets an empty list.
        try {
            val db = MApp.getDatabase()
            val fullTilesDao = db!!.fullTilesDao
            // The query is lowercased and wrapped in percent signs, so "Math" is passed as
            // "%math%" to match anywhere in the text.
            lstFullTiles = fullTilesDao.filter("%$queryString%")

            for (items in lstFullTiles)
            {
                Log.d("Tiles Result", items!!.title)
            }


        }
        catch (e: Exception){
            e.printStackTrace()
        }

        return lstFullTiles
    }


    /*
     * destroy Video
     */
    private fun destroyVideo() {
        EventBus.getDefault().post(LoadAppEvent("PLAY_VIDEO"))
        // frgManager must already be set, or this throws. The transaction is only committed when
        // the tagged fragment is a VideoFragment.
        val fragment = frgManager!!.findFragmentByTag(beforeVideoTag)
        val ft = frgManager!!.beginTransaction()
        if (fragment != null && fragment is VideoFragment) {
            fragment.stopPlayer()
            ft.remove(fragment)
            ft.commit()
        }
    }

}
