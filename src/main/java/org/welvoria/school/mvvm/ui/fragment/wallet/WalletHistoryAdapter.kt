package org.welvoria.school.mvvm.ui.fragment.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.ItemWalletHistoryBinding
import org.welvoria.school.mvvm.data.models.local.wallet.WalletHistory

/**
 * The wallet's transactions as the server sends them: title, date and time, amount.
 */
class WalletHistoryAdapter : RecyclerView.Adapter<WalletHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemWalletHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallBack = object : DiffUtil.ItemCallback<WalletHistory>() {
        override fun areItemsTheSame(oldItem: WalletHistory, newItem: WalletHistory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: WalletHistory, newItem: WalletHistory): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWalletHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            tvTitle.text = item.title
            tvDate.text = "${item.date} ${item.time}"
            tvAmount.text = item.amount
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
