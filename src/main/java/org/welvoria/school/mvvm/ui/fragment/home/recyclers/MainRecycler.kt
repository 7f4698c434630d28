/*
 * A plain BaseRecycler; all view attaching goes through the inherited parent helpers.
 */
package org.welvoria.school.mvvm.ui.fragment.home.recyclers

import org.welvoria.school.mvvm.ui.fragment.home.HomeRecyclersInterface

class MainRecycler(homeRecyclersInterface: HomeRecyclersInterface) :
    BaseRecycler(homeRecyclersInterface)
