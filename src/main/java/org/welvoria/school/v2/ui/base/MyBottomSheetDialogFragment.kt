package org.welvoria.school.v2.ui.base

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.welvoria.school.R

/** Bottom sheet in the app's bottom dialog style, shown under its class name as tag. */
open class MyBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyBottomDialogStyle)
    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
