package org.welvoria.school.mvvm.ui.fragment.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.ItemSurveyAnswerBinding
import org.welvoria.school.mvvm.data.models.local.survey.SurveyAnswers

/**
 * The answers of a survey. Until the user has voted a tap sends (answer id, position) to
 * onAnswerClicked; once voted (setClickState(true)) taps do nothing and each answer shows its
 * share of the votes.
 */
class SurveyAdapter(
    val onAnswerClicked: (Int, Int) -> Unit
) : RecyclerView.Adapter<SurveyAdapter.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<SurveyAnswers>() {
        override fun areItemsTheSame(oldItem: SurveyAnswers, newItem: SurveyAnswers): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SurveyAnswers, newItem: SurveyAnswers): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    private var isDone = false

    fun setClickState(isDone: Boolean) {
        this.isDone = isDone
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSurveyAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val answer = differ.currentList[position]

        holder.binding.apply {
            tvSurveyAnswerTitle.text = answer.answerDescription
            pbSurveyAnswerPending.visibility = if (answer.pending && !isDone) View.VISIBLE else View.GONE
            ivSurveyAnswerSelected.visibility = if (answer.isSelected) View.VISIBLE else View.GONE
            if (isDone) {
                pbSurveyAnswerPercent.visibility = View.VISIBLE
                tvSurveyAnswerPercent.visibility = View.VISIBLE
                pbSurveyAnswerPercent.progress = answer.answerPercentage.toInt()
                tvSurveyAnswerPercent.text = "${answer.answerPercentage.toInt()}%"
            } else {
                pbSurveyAnswerPercent.visibility = View.GONE
                tvSurveyAnswerPercent.visibility = View.GONE
            }
            root.setOnClickListener {
                if (!isDone && !answer.pending) onAnswerClicked.invoke(answer.id, holder.bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: ItemSurveyAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
