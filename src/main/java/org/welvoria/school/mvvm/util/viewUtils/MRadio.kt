package org.welvoria.school.mvvm.util.viewUtils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import org.welvoria.school.mvvm.data.models.constants.FONT_PATH_DEFAULT

/** Radio button in the app's regular font. */
class MRadio : AppCompatRadioButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        AppFonts.applyFont(this, FONT_PATH_DEFAULT)
    }
}
