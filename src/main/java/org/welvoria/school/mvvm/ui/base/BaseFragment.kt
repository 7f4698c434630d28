/*
 * Base for Hilt-injected fragments that ties each fragment to its host activity's navigation and,
 * under MainActivity, to the activity's shared view model. onAttach stores the host as
 * FragmentNavigation and copies the view model. onStart and onPause then ask the navigator to
 * record the active fragment name. The nested interfaces declare navigation, back-press and custom
 * lifecycle hooks for hosts or subclasses to implement.
 */
package org.welvoria.school.mvvm.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.welvoria.school.R
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {

    interface FragmentNavigation {
        val currentFragmentName: String
        fun setActiveFragmentName()
        fun pushFragment(fragment: Fragment)
        fun pushFragmentSaveCurrent(
            fragment: Fragment,
            transactionOptions: FragNavTransactionOptions? = null,
            customTag: String? = null
        )

        fun popFragment(transactionOptions: FragNavTransactionOptions? = null)
    }

    interface HoldOnBackPress {
        fun holdOnBackPress()
    }

    interface CommonFunctions {
        fun customOnBackPress(): Boolean
    }

    interface CustomLifeCycles {
        fun onCustomCreate()
        fun onCustomResume(savedInstanceState: Bundle?)
        fun onCustomPause()
    }

    /**
     * Both fields are set only in onAttach. Reading them under a host that is not a
     * FragmentNavigation, or not MainActivity, throws UninitializedPropertyAccessException.
     */
    lateinit var mFragmentNavigation: FragmentNavigation
    lateinit var mainViewModel: MainViewModel
    // Some subclasses write getMainViewModel(). The JvmName stops it clashing on the JVM with the
    // property's getter.
    @JvmName("mainViewModel") fun getMainViewModel() = mainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigation) {
            mFragmentNavigation = context
            if (activity is MainActivity) {
                try {
                    // If the activity's view model is null, the !! throws, and the empty catch
                    // leaves mainViewModel uninitialized.
                    mainViewModel = (activity as MainActivity).mainViewModel!!
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The check guards the lateinit field, which was assigned only when the context
        // implemented FragmentNavigation.
        if (context is FragmentNavigation) {
            mFragmentNavigation.setActiveFragmentName()
        }
    }

    override fun onPause() {
        super.onPause()
        if (context is FragmentNavigation) {
            mFragmentNavigation.setActiveFragmentName()
        }
    }

    fun showSnackBar(
        context: Context, view: View, message: String, duration: Int = Snackbar.LENGTH_LONG
    ) {
        // The empty action handler still adds an OK button, and tapping it dismisses the snackbar.
        Snackbar.make(view, message, duration)
            .setAction(context.getString(R.string.ok_btn)) { }
            .show()
    }
}
