/*
 * Builds the date separator row in a chat. It inflates the date layout and compares the message
 * content with today's date. For any other day it shows a converted date and a weekday name. For
 * today it shows a fixed title and hides the weekday line. The inflated view then replaces
 * whatever the container held.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import org.welvoria.school.R
import org.welvoria.school.controller.utils.convertGeoToPersian
import org.welvoria.school.controller.utils.getPDateTwoDigitFormat
import org.welvoria.school.controller.utils.getWeekDayNameFromPersian
import org.welvoria.school.databinding.ChatElementDateMarkBinding
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.ui.fragment.masterchat.ChatElementInterface
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageViewModel
import org.joda.time.DateTime

class DateMarkChatElement(chatElementInterface: ChatElementInterface) :
    ChatElement(chatElementInterface) {
    private lateinit var mBinding: ChatElementDateMarkBinding
    private var vChatMessages: VChatMessages = chatElementInterface.vChatMessage
    private lateinit var tvDateMark: TextView
    private lateinit var tvDayMark: TextView
    private val viewModel: MChatMessageViewModel = chatElementInterface.viewModel
    private val context: Context = chatElementInterface.context

    init {
        mBinding = ChatElementDateMarkBinding.inflate(
            LayoutInflater.from(context),
            chatElementInterface.parentView, false
        )

        // Joda's DateTime.toString gives an ISO timestamp, so its first 10 characters are the
        // yyyy-MM-dd date. content must use that same form for the today check to match.
        val localDate = DateTime.now().toString()
        val localDateOnly = localDate.substring(0, 10)

        tvDateMark = mBinding.tvDateMark
        tvDayMark = mBinding.tvDayMark


        // For other days, content goes through convertGeoToPersian with a "-" separator, then
        // getPDateTwoDigitFormat with "/", and the weekday name is looked up from that result.
        if (vChatMessages.content != localDateOnly) {

            tvDayMark.visibility = View.VISIBLE
            tvDayMark.text =
                getWeekDayNameFromPersian(
                    getPDateTwoDigitFormat(
                        "/",
                        convertGeoToPersian("-", vChatMessages.content)
                    )
                )


            tvDateMark.text =
                convertGeoToPersian(
                    "-",
                    vChatMessages.content
                )
        } else {
            tvDateMark.text =
                context.getString(R.string.title_today)

            // GONE rather than INVISIBLE, so the unused weekday line takes no space.
            tvDayMark.visibility = View.GONE

        }

        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(mBinding.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()

    }
}
