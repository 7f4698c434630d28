/*
 * Builds the recycler class that matches a HomeRecyclersEnum value, passing the shared
 * HomeRecyclersInterface to its constructor. The instance is neither stored nor returned.
 */
package org.welvoria.school.mvvm.ui.fragment.home

import org.welvoria.school.mvvm.ui.fragment.home.recyclers.FooterRecycler
import org.welvoria.school.mvvm.ui.fragment.home.recyclers.HomeRecyclersEnum
import org.welvoria.school.mvvm.ui.fragment.home.recyclers.MainRecycler
import org.welvoria.school.mvvm.ui.fragment.home.recyclers.MiddleRecycler
import org.welvoria.school.mvvm.ui.fragment.home.recyclers.TemplateRecycler

class HomeRecyclerFactory(val homeRecyclersInterface: HomeRecyclersInterface) {
    fun createRecycler(recyclersEnum: HomeRecyclersEnum) {
        when (recyclersEnum) {
            HomeRecyclersEnum.MAIN -> MainRecycler(homeRecyclersInterface)
            HomeRecyclersEnum.MIDDLE -> MiddleRecycler(homeRecyclersInterface)
            HomeRecyclersEnum.FOOTER -> FooterRecycler(homeRecyclersInterface)
            HomeRecyclersEnum.TEMPLATE -> TemplateRecycler(homeRecyclersInterface)
            else -> Unit
        }.let {}
    }

}
