/*
 * Supplies the filter dialog's ViewPager2 with a single page holding a FormMakerFragment built
 * from the given form definition, and keeps a reference to it.
 */
package org.welvoria.school.mvvm.ui.fragment.filterdialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerData
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerEventData
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerFragment

class FilterFormPagerAdapter(
    val hostFragment: Fragment,
    private val formMakerEventData: FormMakerEventData,
    private val formMakerData: FormMakerData,
) : FragmentStateAdapter(hostFragment) {

    /**
     * Readable by callers but only set here; it stays null until the pager creates the page.
     */
    var fragment: FormMakerFragment? = null
        private set

    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment {
        // A new fragment is built on each call, replacing the stored reference, in module mode
        // with its title shown.
        fragment = FormMakerFragment
            .newInstance(
                formMakerEventData,
                formData = formMakerData,
                moduleMode = true,
                withoutTitle = false
            )

        return fragment!!
    }


}
