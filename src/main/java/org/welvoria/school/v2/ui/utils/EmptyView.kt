/*
 * A FrameLayout that shows an icon and a message for an empty list, both settable through XML
 * attributes. init reads the styleable attributes into icon and content and recycles the
 * TypedArray. buildView then inflates partial_empty_view into this layout and applies those
 * values. When an attribute is absent, the ic_empty_list icon and the msg_empty_list text are used
 * instead.
 */
package org.welvoria.school.v2.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import org.welvoria.school.R

/**
 * The secondary constructors pass 0 as defaultStyle, and the context-only one also passes a null
 * AttributeSet for views created in code.
 */
class EmptyView (context: Context, attributeSet: AttributeSet?, defaultStyle: Int):
    FrameLayout(context, attributeSet, defaultStyle) {

    private lateinit var imageView: ImageView
    private lateinit var textView: TextView

    @DrawableRes
    private var icon: Int = R.drawable.ic_empty_list
    private var content: String? = null

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * Property initializers declared above this block run first, so the defaults cannot overwrite
     * values read here; a property declared below it would.
     */
    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.EmptyView)
            .run {
                try {
                    // The loop visits only attributes that are actually present, so missing ones
                    // keep their field defaults.
                    for (i in 0 until indexCount) {

                        // styleable indices: 0 = icon, 1 = content
                        when (val index = getIndex(i)) {
                            0 ->
                                icon = getResourceId(
                                    index,
                                    R.drawable.ic_empty_list)
                            // A content attribute that yields no string falls back to the default
                            // message here.
                            1 ->
                                content = getString(index)
                                    ?: context.getString(R.string.msg_empty_list)

                        }
                    }
                } finally {
                    // Being in finally, recycle runs even if reading an attribute throws.
                    recycle()
                }
            }
        buildView()
    }

    private fun buildView() {
        // With attachToRoot true, inflate returns this view, so the findViewById lookups below
        // search the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.partial_empty_view, this, true)

        textView = view.findViewById(R.id.textView)
        imageView = view.findViewById(R.id.imageView)

        // This second fallback covers the case where no content attribute was given at all.
        textView.text = content ?: context.getString(R.string.msg_empty_list)
        imageView.setImageResource(icon)
    }
}
