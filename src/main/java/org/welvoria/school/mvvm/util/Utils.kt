/*
 * Groups app-wide helpers behind one shared instance reached through the companion: device
 * identity, AES and Base64 encoding of request values, random strings, dp/px conversion, button
 * backgrounds and confirmation dialogs. Each encrypting method builds a SecretKeySpec from the key
 * string's bytes, encrypts a plaintext assembled from its arguments and returns single-line
 * Base64. getuserToken ties these together: it calls encrypt, which mixes the computed deviceID
 * with a random suffix and the mobile, and pairs the result with that same deviceID and the app id
 * from AppSchema. The remaining methods keep no state and use only the Context they receive.
 */
package org.welvoria.school.mvvm.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.Base64
import android.util.TypedValue
import android.view.WindowManager
import androidx.core.content.ContextCompat
import java.util.HashMap
import java.util.Random
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.welvoria.school.R
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.util.viewUtils.BottomDialog

class Utils {
    /**
     * Pool of 36 lowercase letters and digits; randomString picks from it uniformly.
     */
    private val randoms = "qwertyuioplkjhgfdsazxcvbnm1234567890"

    /**
     * Recomputed on every access, but it yields the same string each time on the same device,
     * because it uses only Build fields and hash codes.
     */
    val deviceID: String
        get() {
            // "35" followed by seven single digits, each the length of a Build string mod 10; a
            // BOARD name of 12 characters, for example, contributes the digit 2.
            var m_szDevIDShort = "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10

            try {
                // SERIAL is a static field, so get(null) reads it; any failure in the lookup or
                // read goes to the catch branch.
                val serial = Build::class.java.getField("SERIAL").get(null).toString()

                // The two Int hash codes are sign-extended to Long and used as the UUID's high and
                // low halves.
                return UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
            } catch (e: Exception) {
                // Fixed fallback when the serial field cannot be read
                val serial = "serial"
                return UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
            }

        }

    /**
     * Encodes the string's UTF-8 bytes; NO_WRAP keeps the output on one line.
     */
    fun Base64(value: String): String {
        return String(Base64.encode(value.toByteArray(), Base64.NO_WRAP))
    }

    fun formatIndex(position: Int): String {
        return if (position < 10) "" + position else "" + position
    }

    @Throws(Exception::class)
    fun encrypt(key: String, mobile: String): String {
        // The key string's bytes must be 16, 24 or 32 long for AES, or init throws.
        val key1 = SecretKeySpec(key.toByteArray(), "AES")
        val c = Cipher.getInstance("AES")
        c.init(Cipher.ENCRYPT_MODE, key1)
        // Plaintext is the trimmed device ID, then 32 random characters, then the mobile, so equal
        // inputs give a different token on each call.
        val app = deviceID.trim { it <= ' ' } + randomString(32) + mobile

        return Base64.encodeToString(c.doFinal(app.toByteArray()), Base64.NO_WRAP)
    }

    @Throws(Exception::class)
    fun encryptCode(key: String, code: String): String {
        val key1 = SecretKeySpec(key.toByteArray(), "AES")
        val c = Cipher.getInstance("AES")
        c.init(Cipher.ENCRYPT_MODE, key1)
        return Base64.encodeToString(c.doFinal(code.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * Returns exactly length characters; zero or a negative length gives an empty string. With
     * length 3, i reaches 1, 2 and 3 and the loop ends after the third append.
     */
    fun randomString(length: Int): String {
        val rand = Random()
        val sb = StringBuilder()
        if (length > 0) {
            var i = 0
            do {
                i++
                sb.append(randoms[rand.nextInt(randoms.length)])
            } while (i < length)
        }
        return sb.toString()
    }

    @Throws(Exception::class)
    fun encryptMobile(key: String, mobile: String): String {
        // Unlike encrypt, the mobile comes first and the random suffix follows, with no device ID.
        val app = mobile + randomString(32)

        val key1 = SecretKeySpec(key.toByteArray(), "AES")
        val c = Cipher.getInstance("AES")
        c.init(Cipher.ENCRYPT_MODE, key1)
        return Base64.encodeToString(c.doFinal(app.toByteArray()), Base64.NO_WRAP)
    }

    @Throws(Exception::class)
    fun getuserToken(mobile: String, key: String): Map<String, String> {
        val map = HashMap<String, String>()
        // The token embeds the same deviceID that is also sent in plain form under "deviceId".
        map["token"] = encrypt(key, mobile)

        map["deviceId"] = deviceID
        map["appId"] = AppSchema.getInstance().appId

        return map
    }

    @Throws(Exception::class)
    fun getToken(mobile: String, key: String): String {
        return encrypt(key, mobile)
    }

    fun getFont(context: Context): Typeface {
        // Loads the asset again on every call; a missing file makes createFromAsset throw.
        return Typeface.createFromAsset(context.assets, "Fonts/sh_normal.ttf")
    }

    fun getBoldFont(context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "Fonts/sh_bold.ttf")
    }


    /**
     * Converts dp to pixels
     *
     * @param context the context to resolve the device's pixel ratio
     * @param dp      the amount of dp to convert to pixels
     */
    fun dpToPixels(context: Context, dp: Int): Int {
        val r = context.resources
        // Adds 0.5 before truncating so the result rounds: 2 dp at density 2.75 gives 5.5 + 0.5 =
        // 6 pixels.
        return (dp * r.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Creates a [Drawable] with semi-transparent ripple and colored surface
     *
     * @param context   the context to which the returning drawable will be applied to
     * @param fillColor the color the drawable's surface should b
     */
    fun createButtonBackgroundDrawable(context: Context, fillColor: Int): Drawable {
        // Two dp is the corner radius for both branches.
        val dp2Pixels = dpToPixels(context, 2)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val outValue = TypedValue()

            var colorControlHighlight = Color.parseColor("#88CCCCCC")
            // Uses the theme's highlight colour when the attribute resolves, otherwise keeps the
            // parsed grey.
            if (context.theme.resolveAttribute(R.attr.colorControlHighlight, outValue, true)) {
                colorControlHighlight = outValue.data
            }

            return createButtonBackgroundDrawableLollipop(fillColor, colorControlHighlight, dp2Pixels)
        } else {
            return createButtonBackgroundDrawableBase(fillColor, dp2Pixels)
        }


    }

    //LOLLIPOP IMPLEMENTATION
    fun createButtonBackgroundDrawableLollipop(
        fillColor: Int,
        rippleColor: Int,
        cornerRadius: Int
    ): Drawable {
        return RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            createButtonBackgroundDrawableBase(fillColor, cornerRadius),
            null
        )
    }

    //BASE IMPLEMENTATION
    fun createButtonBackgroundDrawableBase(color: Int, cornerRadius: Int): Drawable {
        // A filled rectangle with rounded corners and no stroke.
        val shape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius.toFloat()
            this.setColor(color)
        }

        return shape
    }

    /**
     * Only the negative button gets a callback, and it closes the dialog itself since autoDismiss
     * is off.
     */
    fun showMessage(context: Context, content: String, positiveTxt: String, negetiveTxt: String) {
        BottomDialog.Builder(context)
            .setContent(content)
            .setPositiveText(positiveTxt)
            .setNegativeText(negetiveTxt)
            .setPositiveTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            .setNegativeTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            .autoDismiss(false)
            .setCancelable(false)
            .onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .show()
    }

    fun confirmDialog(context: Context, content: String, positiveTxt: String, negetiveTxt: String, positiveCallBack: () -> Unit) {
        BottomDialog.Builder(context)
            .setContent(content)
            .setPositiveText(positiveTxt)
            .setNegativeText(negetiveTxt)
            .setPositiveTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            .setNegativeTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            .autoDismiss(false)
            .setCancelable(false)
            .onPositive(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    // Dismisses first, so positiveCallBack runs after the dialog is already
                    // closed.
                    dialog.dismiss()
                    positiveCallBack()
                }
            })
            .onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .show()
    }

    fun confirmAlertDialog(context: Context, dialogTitle: String, dialogMessage: String, negativeTxt: String, positiveTxt: String, positiveCallBack: () -> Unit) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(dialogTitle)
        builder.setMessage(dialogMessage)
        // Back press and touches outside do not close the dialog; only its buttons do.
        builder.setCancelable(false)
        builder.setPositiveButton(positiveTxt, DialogInterface.OnClickListener { dialog, which ->
            positiveCallBack()
        })
        // The empty listener still closes the dialog, since AlertDialog buttons dismiss it by
        // default.
        builder.setNegativeButton(negativeTxt, DialogInterface.OnClickListener { dialog, which ->
        })
        builder.show()

    }

    @Throws(Exception::class)
    fun getMethode(key: String, methode: String): String {
        // Plaintext is the literal "method=" followed by the given name, encrypted like
        // encryptCode.
        val method = "method=" + methode
        val key1 = SecretKeySpec(key.toByteArray(), "AES")
        val c = Cipher.getInstance("AES")
        c.init(Cipher.ENCRYPT_MODE, key1)
        return Base64.encodeToString(c.doFinal(method.toByteArray()), Base64.NO_WRAP)
    }

    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        // getSize reports the display area available to the app, which may leave out system
        // decorations.
        wm.defaultDisplay.getSize(size)
        return size.x
    }

    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        return size.y
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Same rounding as dpToPixels, but for a Float input.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Reverse conversion, also rounded: 10 px at density 2.75 gives 3.64 + 0.5, truncated to 4
        // dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun dipToPixels(context: Context, dpValue: Float): Int {
        val metrics = context.resources.displayMetrics
        // applyDimension gives the exact product and toInt truncates it, so 2 dp at density 2.75
        // gives 5 here, not the 6 from dpToPixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics).toInt()

    }

    companion object {
        /**
         * Created when the companion loads; the getter below rebuilds it only if the field has
         * become null.
         */
        private var ourInstance: Utils? = Utils()

        val instance: Utils
            get() {
                if (ourInstance == null) {
                    ourInstance = Utils()
                }

                return ourInstance!!
            }

        // Callers use both Utils.instance and Utils.getInstance(). The JvmName stops the function
        // clashing on the JVM with the property's getter.
        @JvmName("instance") fun getInstance() = instance
    }
}
