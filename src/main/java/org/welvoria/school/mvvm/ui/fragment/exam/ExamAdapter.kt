/*
 * Shows exam questions as RecyclerView rows and writes each user choice straight back into the
 * matching Question's answer string. Rows come in three kinds: single choice, multiple choice and
 * text input. The kind is chosen from question_type in getItemViewType and sent to
 * onCreateViewHolder. On every bind, onBindViewHolder empties the row's containers and builds new
 * option views with fresh listeners. Each listener writes only to that question's answer,
 * isAnswered or to selectedAnswersIds. In practice mode, the first correct single-choice pick
 * locks the question and calls onRadioChecked.
 */
package org.welvoria.school.mvvm.ui.fragment.exam

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.databinding.RowQuestionMultiBinding
import org.welvoria.school.databinding.RowQuestionSingleBinding
import org.welvoria.school.databinding.RowQuestionTextBinding
import org.welvoria.school.model.enums.ExamType
import org.welvoria.school.model.enums.MessageType
import org.welvoria.school.model.enums.QuestionType
import org.welvoria.school.model.exam.Options
import org.welvoria.school.model.exam.Question
import org.welvoria.school.mvvm.appUtils.showSnackMessage
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.extentions.setMargins
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.fragment.dialogs.ZoomImageDialog
import org.welvoria.school.mvvm.util.Utils
import org.welvoria.school.mvvm.util.viewUtils.MCheckBox
import org.welvoria.school.mvvm.util.viewUtils.MEditText
import org.welvoria.school.mvvm.util.viewUtils.MRadio
import org.welvoria.school.view.fragment.content.ExamFragment
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.textColor
import org.joda.time.DateTime

/**
 * onRadioChecked gets this adapter and the row position once a practice question is answered
 * correctly. It defaults to a no-op lambda, and because it is nullable, passing null turns the
 * callback off.
 */
class ExamAdapter constructor(private var onRadioChecked: ((adapter: ExamAdapter, position: Int) -> Unit)? = { _, _ -> }) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class SingleViewHolder(val binding: RowQuestionSingleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MultiViewHolder(val binding: RowQuestionMultiBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TextInputViewHolder(val binding: RowQuestionTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    // One list for the whole adapter. Each change reloads it from the answer of the row that
    // changed, adds or removes the id, and writes the full list back into that answer.
    private var selectedAnswersIds = ArrayList<Int>()
    // Two items count as the same row when their question text matches, so two questions with
    // identical text are treated as one item when lists are diffed. Contents are compared with ==.
    private var differCallBack = object : DiffUtil.ItemCallback<Question>() {
        override fun areItemsTheSame(oldItem: Question, newItem: Question): Boolean {
            return oldItem.question == newItem.question
        }

        override fun areContentsTheSame(oldItem: Question, newItem: Question): Boolean {
            return oldItem == newItem
        }
    }
    // The adapter reads positions, counts and items only from differ.currentList, so new data has
    // to be passed in through differ.submitList.
    val differ = AsyncListDiffer(this, differCallBack)

    // The viewType values here are exactly the ones getItemViewType returns. Any value other than
    // the three known types gets a single-choice row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            QuestionType.SINGLE_SELECTION.value -> return SingleViewHolder(
                RowQuestionSingleBinding.inflate(inflater, parent, false)
            )
            QuestionType.MULTI_SELECTION.value -> return MultiViewHolder(
                RowQuestionMultiBinding.inflate(inflater, parent, false)
            )
            QuestionType.TEXT_INPUT.value -> return TextInputViewHolder(
                RowQuestionTextBinding.inflate(inflater, parent, false)
            )
            else -> {
                return SingleViewHolder(
                    RowQuestionSingleBinding.inflate(inflater, parent, false)
                )
            }
        }
    }

    // Known types return their own value and anything else returns 0, which onCreateViewHolder
    // then handles in its else branch.
    override fun getItemViewType(position: Int): Int {
        val question_type = differ.currentList[position].question_type
        return when (question_type) {
            QuestionType.SINGLE_SELECTION.value -> QuestionType.SINGLE_SELECTION.value
            QuestionType.MULTI_SELECTION.value -> QuestionType.MULTI_SELECTION.value
            QuestionType.TEXT_INPUT.value -> QuestionType.TEXT_INPUT.value
            else -> 0
        }
    }

    // The item comes from differ.currentList, so each answer written below changes the Question
    // object held in that list.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = differ.currentList[position]

        when (holder) {
            is SingleViewHolder -> {
                singleViewHolder(question, holder)
            }
            is MultiViewHolder -> {
                multiViewHolder(question, holder)
            }
            is TextInputViewHolder -> {
                val binding = holder.binding
                // The row may be recycled from another question. Removing the old EditText also
                // removes its TextWatcher, so typing cannot reach the previous question.
                binding.flQuestionContainer.removeAllViews()
                binding.tvQuestionTitle.text = question.question
                val editText = MEditText(binding.root.context)
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The field has a fixed height of 100dp. Its text starts at the top right, with
                // 8dp of top padding and 16dp of right padding.
                lp.height = dip2px(binding.root.context, 100f)
                editText.layoutParams = lp
                editText.setMargins(0, 16, 0, 0)
                editText.backgroundDrawable =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.rounded_rectangle_text_area)
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                editText.hint = binding.root.context.resources.getString(R.string.answer_hint_txt)
                editText.gravity = Gravity.TOP or Gravity.RIGHT
                editText.setPadding(0,dip2px(binding.root.context,8f),dip2px(binding.root.context,16f),0)

                // The stored answer is set before the watcher is added, so filling the field here
                // does not trigger a write back.
                editText.setText(question.answer)
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Every edit replaces the whole answer with the current text. No trimming or
                    // empty check is done.
                    override fun afterTextChanged(s: Editable?) {
                        question.answer = s.toString()
                    }
                })

                binding.flQuestionContainer.addView(editText)
            }

        }
    }

    /*
     * Multi-Selection Question
     * */
    private fun multiViewHolder(data: Question, holder: MultiViewHolder) {
        // Builds one checkbox per option, plus an optional image under it. The selected option ids
        // are stored in data.answer as a comma-separated list with a trailing comma, for example
        // "3,7,".
        val binding = holder.binding
        binding.llCheckListContainer.removeAllViews()
        binding.flMultiQuestionImgCon.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Each checkbox uses this one LayoutParams object, which sets a 15dp bottom margin below
        // every option.
        layoutParams.setMargins(0, 0, 0, Utils().dipToPixels(MApp.applicationContext(), 15F))


        val optionContainerLp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val optionImageLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.tvQuestionTitleMulti.text = data.question

        if (!data.questionImg.isNullOrEmpty()) {

            val flparams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

            val imageView = ImageView(binding.root.context)
            imageView.layoutParams = flparams
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.flMultiQuestionImgCon.addView(imageView)
            imageView.loadImage(holder.itemView.context, data.questionImg, null, imageView)
        }

        data.option?.forEach {

            val optionLayout = LinearLayout(MApp.applicationContext())
            optionLayout.layoutParams = optionContainerLp
            optionLayout.orientation = LinearLayout.VERTICAL
            optionLayout.gravity = Gravity.RIGHT

            val optionImg = ImageView(MApp.applicationContext())

            val c = MCheckBox(MApp.applicationContext())
            c.layoutParams = layoutParams
            c.text = it.title
            c.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            c.textColor = ContextCompat.getColor(MApp.applicationContext(), R.color.Grey_700)

            // The default button is removed. The theme's multiple-choice indicator, resolved from
            // AppTheme and tinted, is drawn on the right side instead, which fits the
            // right-aligned text. The TypedArray is recycled straight after its one id is read.
            c.buttonDrawable = null
            val attrs = MApp.applicationContext().theme.obtainStyledAttributes(
                R.style.AppTheme,
                intArrayOf(android.R.attr.listChoiceIndicatorMultiple)
            )
            val checkboxDrawableResource = attrs.getResourceId(0, 0)
            attrs.recycle()
            val checkboxDrawable =
                ContextCompat.getDrawable(MApp.applicationContext(), checkboxDrawableResource)
            checkboxDrawable?.let { DrawableCompat.setTint(it, ContextCompat.getColor(MApp.applicationContext(), R.color.default_action_color)) }
            c.setCompoundDrawablesWithIntrinsicBounds(null, null, checkboxDrawable, null)
            c.background = ContextCompat.getDrawable(MApp.applicationContext(), R.drawable.trans)
            c.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            c.isEnabled = true
            c.isClickable = true
            // The box is checked unless the answer is set and does not list this option id. The
            // state is set before the listener is attached, so it does not write to the answer.
            c.isChecked = !checkTrueSelectIsExist(data.answer, it.option_id)

            // Parses the current answer again, dropping empty pieces such as the one after the
            // trailing comma. It then adds or removes this id and rebuilds the string. For
            // example, with "3,7,", unchecking 7 gives "3," and checking 9 gives "3,7,9,".
            c.setOnCheckedChangeListener { compoundButton, b ->
                selectedAnswersIds = ArrayList(data.answer.orEmpty().split(",").mapNotNull { s -> s.trim().toIntOrNull() })
                if (!compoundButton.isChecked) {
                    val index = selectedAnswersIds.indexOf<Int?>(
                        it.option_id
                    )
                    if (index != -1) {
                        selectedAnswersIds.removeAt(index)
                    }
                } else {
                    selectedAnswersIds.add(it.option_id)
                }
                // Every id is followed by a comma, so a non-empty result always ends with ",". If
                // no ids are left, the result is "".
                var finalAnswer = ""
                for (i in selectedAnswersIds) {
                    finalAnswer = "$finalAnswer$i,"
                }
                data.answer = finalAnswer
            }
            // The option image is added only when a URL is present. It uses wrap-content height,
            // unlike the fixed image height in single-choice rows.
            if (!it.optionImg.isNullOrEmpty()) {

                optionImg.layoutParams = optionImageLayoutParams
                optionImg.scaleType = ImageView.ScaleType.CENTER_INSIDE
                MApp.appUtils()
                optionImg.loadImage(holder.itemView.context, it.optionImg, null, optionImg)

                optionLayout.addView(optionImg)
            }
            // The checkbox and its image layout are added to the container in turns, so each
            // option's image sits right under its checkbox.
            binding.llCheckListContainer.addView(c)
            binding.llCheckListContainer.addView(optionLayout)

        }

    } //multiViewHolder

    // Builds one RadioGroup for the question's options. In exam mode the answer is a single option
    // id. In practice mode every click on an option not yet recorded adds an entry of the form
    // ",id|HH:mm:ss".
    private fun singleViewHolder(data: Question, holder: SingleViewHolder) {
        val binding: RowQuestionSingleBinding = holder.binding
        binding.llOptionListContainer.removeAllViews()
        binding.flSingleQuestionImgCon.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, Utils().dipToPixels(MApp.applicationContext(), 15F))

        val optionContainerLp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Option images here have a fixed height of display width divided by 2.7. For example, a
        // 1080px-wide display gives 400px.
        val optionImageLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (MApp.appUtils().displayWidth / 2.7f).toInt()
        )

        //set question text
        binding.tvQuestionTitleSingle.text = data.question

        //blurred image if exam type is practice
        binding.imvBlurEffect.visibility =
            if (AppSchema.instance.examType == ExamType.PRACTICE.value && (holder.position != 0) && data.shouldBlurred)
                View.VISIBLE
            else View.GONE

        // The question image opens a zoom dialog when tapped, and only when it is tapped.
        if (!data.questionImg.isNullOrEmpty()) {

            val flparams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

            val imageView = ImageView(binding.root.context)
            imageView.layoutParams = flparams
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.flSingleQuestionImgCon.addView(imageView)
            MApp.appUtils()
            imageView.loadImage(holder.itemView.context, data.questionImg, null, imageView)

            // The row's context is cast to MainActivity. The dialog opens only when the current
            // navigation fragment is an ExamFragment, and it receives the image URL under
            // "ImageAddress".
            imageView.setOnClickListener {
                val activity = binding.root.context as MainActivity
                val fragment = activity.mainViewModel.fragNavController?.currentFrag

                if (fragment != null && fragment is ExamFragment) {
                    val args = Bundle()
                    args.putString("ImageAddress", data.questionImg)
                    val zoomImageDialog = ZoomImageDialog()
                    zoomImageDialog.arguments = args
                    zoomImageDialog.show(fragment.childFragmentManager, "ZoomDialog")
                }
            }

        }

        data.option?.let {

            // radioButtonList is filled in the same order as data.option, so index i in the list
            // matches option i. The loop at the end relies on this order.
            val radioGroup = RadioGroup(MApp.applicationContext())
            val radioButtonList: MutableList<RadioButton> = mutableListOf()

            it.forEach { options ->
                val optionLayout = LinearLayout(MApp.applicationContext())
                optionLayout.layoutParams = optionContainerLp
                optionLayout.orientation = LinearLayout.VERTICAL
                optionLayout.gravity = Gravity.RIGHT

                val optionImg = ImageView(MApp.applicationContext())

                val r = MRadio(MApp.applicationContext())

                r.layoutParams = layoutParams
                r.text = options.title
                r.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                r.textColor = ContextCompat.getColor(MApp.applicationContext(), R.color.Grey_700)

                // The default button is replaced with the theme's single-choice indicator, tinted
                // and drawn on the right, in the same way as the checkboxes in multi-choice rows.
                r.buttonDrawable = null
                //set custom checkbox drawable
                val attrs = MApp.applicationContext().theme.obtainStyledAttributes(
                    R.style.AppTheme,
                    intArrayOf(android.R.attr.listChoiceIndicatorSingle)
                )
                val checkboxDrawableResource = attrs.getResourceId(0, 0)
                attrs.recycle()

                val checkboxDrawable =
                    ContextCompat.getDrawable(MApp.applicationContext(), checkboxDrawableResource)
                DrawableCompat.setTint(checkboxDrawable!!, ContextCompat.getColor(MApp.applicationContext(), R.color.default_action_color))
                r.setCompoundDrawablesWithIntrinsicBounds(null, null, checkboxDrawable, null)
                r.background = ContextCompat.getDrawable(MApp.applicationContext(), R.drawable.trans)

                r.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT

                //if question is answered dont let user to click again on options
                //so user can only change his answers one time
                if (AppSchema.instance.examType == ExamType.PRACTICE.value) {
                    // In practice mode, a question already marked isAnswered shows its options as
                    // disabled. In exam mode these flags are left unchanged.
                    r.isClickable = !data.isAnswered
                    r.isEnabled = !data.isAnswered
                }

                // The flag is true when the answer is set and does not yet list this option. For
                // example, after an answer of ",5|10:15:30", clicking 5 again gives false, so
                // nothing is added and the question is not locked a second time.
                r.setOnClickListener {
                    //check user is selected true answer before
                    val checkAnswerIsNotSelectedBefore =
                            checkTrueSelectIsExist(data.answer, options.option_id)

                    //save selected answer
                    if (AppSchema.instance.examType == ExamType.PRACTICE.value && checkAnswerIsNotSelectedBefore)
                        // LocalTime.toString gives HH:mm:ss.SSS, and the substring keeps HH:mm:ss.
                        // For example, with an answer of "", a click on option 5 at 10:15:30.123
                        // stores ",5|10:15:30".
                        data.answer =
                            data.answer + "," + options.option_id + "|" + DateTime.now().toLocalTime().toString()
                                    .substring(0, 8)
                    else if (AppSchema.instance.examType == ExamType.EXAM.value)
                        // Exam mode keeps only the last clicked option id. Any earlier choice is
                        // overwritten.
                        data.answer = options.option_id.toString()

                    //show message to user if it is true or false
                    if (AppSchema.instance.examType == ExamType.PRACTICE.value) {
                        // The snackbar uses the option's own description when there is one.
                        // Otherwise it shows the stock correct or wrong message, chosen by isTrue.
                        val msgType = if (options.isTrue) MessageType.SUCCESS else MessageType.DANGER
                        val desc = options.description.let { da ->
                            if (!da.isNullOrEmpty()) da
                            else {
                                if (options.isTrue)
                                    binding.root.context.getString(R.string.practice_true_message)
                                else binding.root.context.getString(R.string.practice_wrong_message)
                            }
                        }
                        showSnackMessage(binding.root.context,
                                desc, "باشه", null, msgType, null, null)
                    }

                    //desable other options if this option is true and question is answered
                    if (options.isTrue && checkAnswerIsNotSelectedBefore && AppSchema.instance.examType == ExamType.PRACTICE.value) {
                        // Only the first correct pick in practice mode gets here. It marks the
                        // question answered and makes every radio in the row unclickable before
                        // telling the caller through onRadioChecked.
                        data.isAnswered = true
                        radioButtonList.forEach { btn ->
                            btn.isClickable = false
                        }
                        // holder.position is read when the click happens, so the callback gets the
                        // row's position at that time.
                        onRadioChecked?.invoke(this, holder.position)
                    }
                }
                options.let { op ->
                    if (!op.optionImg.isNullOrEmpty()) {

                        optionImg.layoutParams = optionImageLayoutParams
                        optionImg.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        optionImg.loadImage(holder.itemView.context, op.optionImg, null, optionImg)

                        optionLayout.addView(optionImg)

                        optionImg.setOnClickListener {
                            val activity = binding.root.context as MainActivity
                            val fragment = activity.mainViewModel.fragNavController?.currentFrag

                            if (fragment != null && fragment is ExamFragment) {
                                val args = Bundle()
                                args.putString("ImageAddress", op.optionImg)
                                val zoomImageDialog = ZoomImageDialog()
                                zoomImageDialog.arguments = args
                                zoomImageDialog.show(fragment.childFragmentManager, "ZoomDialog")
                            }
                        }
                    }
                }
                // Each radio is followed by its image layout inside the RadioGroup. The radios are
                // direct children of the group, so checking one unchecks the one checked before
                // it.
                radioGroup.addView(r)
                radioGroup.addView(optionLayout)
                radioButtonList.add(r)
                binding.llOptionListContainer.gravity = Gravity.RIGHT
            }

            // Restores the checked state from the answer. In practice mode only an option marked
            // isTrue can be checked. In exam mode any option that the answer does not rule out is
            // checked, and the group keeps only the last one checked.
            radioButtonList.forEachIndexed { i, rb ->

                val o = data.option!![i]

                // The practice rule shows the correct option as checked once the answer records
                // it, while recorded wrong picks show unchecked after a rebind.
                if (AppSchema.instance.examType == ExamType.PRACTICE.value)
                    rb.isChecked =
                        !checkTrueSelectIsExist(data.answer, o.option_id) && o.isTrue
                else rb.isChecked =
                    !checkTrueSelectIsExist(data.answer, o.option_id)
            }

            binding.llOptionListContainer.addView(radioGroup)
        }

    }

    // true when the answer is set but does not contain the option id
    private fun checkTrueSelectIsExist(answer: String? = "", optionId: Int): Boolean {
        // A null answer gives false. Comma-separated entries are compared whole, after any "|"
        // time suffix is dropped.
        return answer != null && answer.split(",").none { e -> e.substringBefore("|").trim() == optionId.toString() }
    }

    // The count always comes from the differ's current list, the same list that getItemViewType
    // and onBindViewHolder index into.
    override fun getItemCount(): Int {
        return differ.currentList.size
    }


}
