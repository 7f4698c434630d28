package org.welvoria.school.mvvm.ui.fragment.shop.factors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.RowFactorListBinding
import org.welvoria.school.mvvm.data.models.local.shop.Factors

/**
 * One row per invoice. A row click hands that row's binding to onFactorClicked.
 */
class ShoppingFactorsAdapter(
    val onFactorClicked: (RowFactorListBinding) -> Unit
) : RecyclerView.Adapter<ShoppingFactorsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowFactorListBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallBack = object : DiffUtil.ItemCallback<Factors>() {
        override fun areItemsTheSame(oldItem: Factors, newItem: Factors): Boolean {
            return oldItem.factorSerial == newItem.factorSerial
        }

        override fun areContentsTheSame(oldItem: Factors, newItem: Factors): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowFactorListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val factor = differ.currentList[position]
        holder.binding.apply {
            tvFactorSerial.text = factor.factorSerial
            tvFactorFee.text = factor.factorFee
            tvFactorDate.text = factor.factorDate
            tvFactorPaymentState.text = if (factor.factorPaymentState) "پرداخت شده" else "پرداخت نشده"
            root.setOnClickListener { onFactorClicked(this) }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
