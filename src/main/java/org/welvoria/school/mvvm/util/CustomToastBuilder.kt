/*
 * Builds and immediately shows a long toast with a custom layout: a rounded container, an optional
 * tinted icon and a message. Callers chain Builder setters and end with show(context), which
 * passes the builder to the constructor. The constructor reads every setting through the getters,
 * picks colours and an icon per ToastState, then creates and shows the Toast. Int values for
 * background and icon tint are resolved as colour resource IDs, while String values go through
 * Color.parseColor. When both forms of a setting are set, the Int wins.
 */
package org.welvoria.school.mvvm.util

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver

import org.welvoria.school.R
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.databinding.CustomToastMainViewBinding

/**
 * All the work happens in init, so constructing an instance is what shows the toast; the class
 * keeps no properties afterwards.
 */
class CustomToastBuilder(context: Context, builder: Builder): LifecycleObserver {
    init {
        // The parent only supplies layout params for the root. attachToRoot is false because the
        // view is handed to the Toast, and a null parent is accepted.
        val binding = CustomToastMainViewBinding.inflate(LayoutInflater.from(context), builder.getParentView(), false)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        // Every state gets the same corner radius, but the shape reaches the container only in
        // branches that assign it.
        drawable.cornerRadius = context.dip2px(10f)
        // Every state except CUSTOM follows the same order. The background comes from the resource
        // Int, else the RGB string, else the state's default colour. The icon comes from the
        // caller, else the state's default. The tint comes from the resource Int, else the RGB
        // string, else white.
        when(builder.getToastState()){
            ToastState.SUCCESS -> {
                // Example: if both setCustomBackground(resourceId) and
                // setCustomBackground("#112233") were called, the resource colour is used and the
                // string is ignored.
                if(builder.getCustomBackground() != null){
                    drawable.setColor(ContextCompat.getColor(context, builder.getCustomBackground()!!))
                }else if(builder.getCustomRGBBackground() != null){
                    // parseColor throws IllegalArgumentException on an unrecognised string such as
                    // "#12", and then the toast is never shown.
                    drawable.setColor(Color.parseColor(builder.getCustomRGBBackground()!!))
                }else{
                    drawable.setColor(ContextCompat.getColor(context, R.color.green_500))
                }

                binding.llToastMainContainer.background = drawable
                // ContextCompat.getDrawable returns a nullable Drawable, hence the !! below. A
                // caller-supplied drawable is used as is and receives the colour filter itself, so
                // that same object stays tinted afterwards.
                var icon : Drawable? = if(builder.getCustomIcon() == null){
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_check_circle_24)
                }else{
                    builder.getCustomIcon()
                }

                if(builder.getCustomTintColor() != null){
                    // The Int tint is looked up as a colour resource, so passing a raw ARGB value
                    // here throws a resource-not-found exception.
                    icon!!.setColorFilter(ContextCompat.getColor(context, builder.getCustomTintColor()!!), PorterDuff.Mode.SRC_IN)
                    binding.ivToastIcon.setImageDrawable(icon)
                }else if(builder.getCustomIconTint() != null){
                    icon!!.setColorFilter(Color.parseColor(builder.getCustomIconTint()), PorterDuff.Mode.SRC_IN)
                    binding.ivToastIcon.setImageDrawable(icon)
                }else{
                    // SRC_IN keeps the icon's shape and replaces its colours with white.
                    icon!!.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
                    binding.ivToastIcon.setImageDrawable(icon)
                }

            }
            // Same steps as SUCCESS; only the default colour and icon differ.
            ToastState.FAILURE -> {
                if(builder.getCustomBackground() != null){
                    drawable.setColor(ContextCompat.getColor(context, builder.getCustomBackground()!!))
                }else if(builder.getCustomRGBBackground() != null){
                    drawable.setColor(Color.parseColor(builder.getCustomRGBBackground()!!))
                }else{
                    drawable.setColor(ContextCompat.getColor(context, R.color.red_500))
                }

                binding.llToastMainContainer.background = drawable
                var icon : Drawable? = if(builder.getCustomIcon() == null){
                    ContextCompat.getDrawable(context, R.drawable.ic_error_vector)
                }else{
                    builder.getCustomIcon()
                }

                if(builder.getCustomTintColor() != null){
                    icon!!.setColorFilter(ContextCompat.getColor(context, builder.getCustomTintColor()!!), PorterDuff.Mode.SRC_IN)
                    binding.ivToastIcon.setImageDrawable(icon)
                }else if(builder.getCustomIconTint() != null){
                    icon!!.setColorFilter(Color.parseColor(builder.getCustomIconTint()), PorterDuff.Mode.SRC_IN)
                    binding.ivToastIcon.setImageDrawable(icon)
                }else{
                    icon!!.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
                    binding.ivToastIcon.setImageDrawable(icon)
                }
            }
            ToastState.WARNING -> {
                if(builder.getCustomBackground() != null){
                    drawable.setColor(ContextCompat.getColor(context, builder.getCustomBackground()!!))
                }else if(builder.getCustomRGBBackground() != null){
                    drawable.setColor(Color.parseColor(builder.getCustomRGBBackground()!!))
                }else{
                    drawable.setColor(ContextCompat.getColor(context, R.color.yellow_700))
                }

                binding.llToastMainContainer.background = drawable
                var icon : Drawable? = if(builder.getCustomIcon() == null){
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_warning_24)
                }else{
                    builder.getCustomIcon()
                }

                if(builder.getCustomTintColor() != null){
                    icon!!.setColorFilter(ContextCompat.getColor(context, builder.getCustomTintColor()!!), PorterDuff.Mode.SRC_IN)
                    binding.ivToastIcon.setImageDrawable(icon)
                }else if(builder.getCustomIconTint() != null){
                    icon!!.setColorFilter(Color.parseColor(builder.getCustomIconTint()), PorterDuff.Mode.SRC_IN)
                    binding.ivToastIcon.setImageDrawable(icon)
                }else{
                    icon!!.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
                    binding.ivToastIcon.setImageDrawable(icon)
                }
            }
            // TOAST is the Builder's default state, so these defaults apply when setToastState is
            // never called.
            ToastState.TOAST -> {
                if(builder.getCustomBackground() != null){
                    drawable.setColor(ContextCompat.getColor(context, builder.getCustomBackground()!!))
                }else if(builder.getCustomRGBBackground() != null){
                    drawable.setColor(Color.parseColor(builder.getCustomRGBBackground()!!))
                }else{
                    drawable.setColor(ContextCompat.getColor(context, R.color.grey_20))
                }

                binding.llToastMainContainer.background = drawable
                var icon : Drawable? = if(builder.getCustomIcon() == null){
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_info_24)
                }else{
                    builder.getCustomIcon()
                }

                if(builder.getCustomTintColor() != null){
                    icon!!.setColorFilter(ContextCompat.getColor(context, builder.getCustomTintColor()!!), PorterDuff.Mode.SRC_IN)
                    binding.ivToastIcon.setImageDrawable(icon)
                }else if(builder.getCustomIconTint() != null){
                    icon!!.setColorFilter(Color.parseColor(builder.getCustomIconTint()), PorterDuff.Mode.SRC_IN)
                    binding.ivToastIcon.setImageDrawable(icon)
                }else{
                    icon!!.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
                    binding.ivToastIcon.setImageDrawable(icon)
                }
            }
            // CUSTOM has no defaults. With neither background set, the container keeps the
            // background it was inflated with, and without a custom icon nothing is tinted.
            ToastState.CUSTOM -> {
                if(builder.getCustomBackground() != null){
                    drawable.setColor(ContextCompat.getColor(context, builder.getCustomBackground()!!))
                    binding.llToastMainContainer.background = drawable
                }else if(builder.getCustomRGBBackground() != null){
                    drawable.setColor(Color.parseColor(builder.getCustomRGBBackground()!!))
                    binding.llToastMainContainer.background = drawable
                }

                // The caller's drawable is filtered in place before it is set on the view.
                if(builder.getCustomIcon() != null){
                    if(builder.getCustomTintColor() != null){
                        builder.getCustomIcon()!!.setColorFilter(ContextCompat.getColor(context, builder.getCustomTintColor()!!), PorterDuff.Mode.SRC_IN)
                    }else if(builder.getCustomIconTint() != null){
                        builder.getCustomIcon()!!.setColorFilter(Color.parseColor(builder.getCustomIconTint()), PorterDuff.Mode.SRC_IN)
                    }else{
                        builder.getCustomIcon()!!.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
                    }
                    binding.ivToastIcon.setImageDrawable(builder.getCustomIcon())
                }else{
                    // This GONE is overridden by the visibility line after the when, which shows
                    // the icon view again unless setIconVisibility(false) was called.
                    binding.ivToastIcon.visibility = View.GONE
                }
            }
        }

        // Runs after every branch, so it alone decides the icon's final visibility; the default is
        // VISIBLE, even for CUSTOM without an icon.
        binding.ivToastIcon.visibility = if(builder.getIconVisibility()) View.VISIBLE else View.GONE
        // If setText was never called, the null text leaves the message empty.
        binding.tvToastMessage.text = builder.getCustomText()
        if(builder.getTextColor() != null){
            // Unlike the background and tint, this Int goes straight to setTextColor as an ARGB
            // colour; a resource ID passed here would be read as a colour value.
            binding.tvToastMessage.setTextColor(builder.getTextColor()!!)
        }else if(builder.getTextColorRGB() != null){
            // Without either text colour, the inflated text colour stays.
            binding.tvToastMessage.setTextColor(Color.parseColor(builder.getTextColorRGB()))
        }

        val toast = Toast(context)
        // Offsets are in pixels: 45 up from the bottom edge, 0 horizontally.
        toast.setGravity(Gravity.BOTTOM, 0, 45)
        toast.setDuration(Toast.LENGTH_LONG)
        toast.setMargin(0f, 0f)
        toast.setView(binding.root)
        toast.show()

    }

    /**
     * Selects the default colour and icon; CUSTOM is the only state without defaults.
     */
    enum class ToastState{
        SUCCESS,
        FAILURE,
        WARNING,
        TOAST,
        CUSTOM
    }

    /**
     * A mutable fluent builder: each setter stores one value and returns this, so calls chain, and
     * a later call overwrites an earlier one.
     */
    class Builder {
        private var _parentView: ViewGroup? = null
        /**
         * The default when setToastState is never called.
         */
        private var _toastState: ToastState = ToastState.TOAST
        private var _customText: String? = null
        private var _iconDrawable: Drawable? = null
        /**
         * The icon is shown unless setIconVisibility(false) is called.
         */
        private var _showIcon = true
        /**
         * Null means not set; the constructor then falls back to the String twin, then to the
         * state default.
         */
        private var _customBackgroundColor : Int? = null
        private var _customBackgroundColorRGB : String? = null
        /**
         * The String tint, parsed with Color.parseColor; the resource-ID tint is the next field.
         */
        private var _iconCustomTint : String? = null
        private var _iconCustomTintColor : Int? = null
        /**
         * A raw ARGB colour int, not a resource ID.
         */
        private var _textColor : Int? = null
        private var _textColorRGB : String? = null

        /**
         * Optional; used only for layout params when inflating.
         */
        fun setParentView(parentView: ViewGroup): Builder {
            this._parentView = parentView
            return this
        }

        fun setToastState(state: ToastState): Builder {
            _toastState = state
            return this
        }

        fun setText(text: String): Builder{
            _customText = text
            return this
        }

        /**
         * Null clears an earlier icon and restores the state default, or no icon in CUSTOM.
         */
        fun setImageDrawable(drawable: Drawable?): Builder{
            _iconDrawable = drawable
            return this
        }

        /**
         * Calling it with no argument re-enables the icon.
         */
        fun setIconVisibility(show: Boolean = true): Builder{
            _showIcon = show
            return this
        }

        /**
         * Parsed only when the toast is built, so a bad string fails in show, not here.
         */
        fun setCustomBackground(color: String): Builder{
            _customBackgroundColorRGB = color
            return this
        }

        /**
         * This Int is a colour resource ID, not an ARGB value.
         */
        fun setCustomBackground(color: Int): Builder{
            _customBackgroundColor = color
            return this
        }

        fun setIconCustomTint(color: String): Builder{
            _iconCustomTint = color
            return this
        }

        /**
         * A resource ID, resolved with ContextCompat.getColor.
         */
        fun setIconCustomTint(color: Int): Builder{
            _iconCustomTintColor = color
            return this
        }

        /**
         * An ARGB value such as Color.WHITE.
         */
        fun setTextColor(color: Int): Builder{
            _textColor = color
            return this
        }

        /**
         * Used only when no Int text colour is set.
         */
        fun setTextColor(color: String): Builder{
            _textColorRGB = color
            return this
        }

        /**
         * Builds and shows the toast at once; the builder is only read, so the same builder can
         * show again.
         */
        fun show(context: Context): CustomToastBuilder{
            return CustomToastBuilder(context, this)
        }

        /**
         * Getters return the raw stored values, with null meaning not set; defaults are applied
         * only in the constructor.
         */
        fun getParentView(): ViewGroup?{
            return _parentView
        }

        fun getToastState(): ToastState{
            return _toastState
        }

        fun getCustomText(): String?{
            return _customText
        }

        fun getCustomIcon(): Drawable?{
            return _iconDrawable
        }

        fun getIconVisibility(): Boolean{
            return _showIcon
        }

        fun getCustomBackground(): Int?{
            return _customBackgroundColor
        }

        fun getCustomRGBBackground(): String?{
            return _customBackgroundColorRGB
        }

        fun getCustomIconTint(): String?{
            return _iconCustomTint
        }

        fun getCustomTintColor(): Int?{
            return _iconCustomTintColor
        }

        fun getTextColor(): Int?{
            return _textColor
        }

        fun getTextColorRGB(): String?{
            return _textColorRGB
        }

    }
}
