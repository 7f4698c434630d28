/*
 * Adds nothing to BaseRecycler; attaching and detaching views use its shared parent.
 */
package org.welvoria.school.mvvm.ui.fragment.home.recyclers

import org.welvoria.school.mvvm.ui.fragment.home.HomeRecyclersInterface

class FooterRecycler(homeRecyclersInterface: HomeRecyclersInterface) :
    BaseRecycler(homeRecyclersInterface)
