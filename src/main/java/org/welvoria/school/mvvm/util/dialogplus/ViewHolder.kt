package org.welvoria.school.mvvm.util.dialogplus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The content of a [DialogPlus]: a layout that is inflated when the dialog is created.
 * [inflatedView] can be read from then on.
 */
class ViewHolder(private val layoutId: Int) {

    lateinit var inflatedView: View
        private set

    internal fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        inflatedView = inflater.inflate(layoutId, parent, false)
        return inflatedView
    }
}
