package org.welvoria.school.mvvm.ui.fragment.filepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.welvoria.school.R
import org.welvoria.school.databinding.FileToSendRowBinding
import org.welvoria.school.mvvm.extentions.loadImage

/**
 * The files picked so far. The remove icon hands a row's file to onRemoveFile; a voice row's play
 * icon calls onVoicePlay with "start", and with "stop" on the next tap.
 */
class FilesToSendAdp(
    val onRemoveFile: (FilePickerData, Int) -> Unit,
    val onVoicePlay: ((File, String, FileToSendRowBinding) -> Unit)? = null
) : RecyclerView.Adapter<FilesToSendAdp.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<FilePickerData>() {
        override fun areItemsTheSame(oldItem: FilePickerData, newItem: FilePickerData): Boolean {
            return oldItem.file.path == newItem.file.path
        }

        override fun areContentsTheSame(oldItem: FilePickerData, newItem: FilePickerData): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    // The voice file whose play icon was tapped last, while it plays.
    private var playingFile: File? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FileToSendRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filePickerData = differ.currentList[position]

        holder.binding.apply {
            tvFileName.text = filePickerData.file.name
            when (filePickerData.filePickType) {
                FilePickType.IMAGE_FILE, FilePickType.VIDEO_FILE -> {
                    ivIcVoicePlay.visibility = View.GONE
                    ivFilePreview.visibility = View.VISIBLE
                    ivFilePreview.loadImage(root.context, filePickerData.file)
                }
                FilePickType.VOICE_FILE -> {
                    ivFilePreview.visibility = View.GONE
                    ivIcVoicePlay.visibility = View.VISIBLE
                    ivIcVoicePlay.setImageResource(R.drawable.ic_play_circle_light_vector)
                }
                FilePickType.DOCUMENT_FILE -> {
                    ivIcVoicePlay.visibility = View.GONE
                    ivFilePreview.visibility = View.VISIBLE
                    ivFilePreview.setImageResource(R.drawable.ic_file)
                }
            }

            ivIcVoicePlay.setOnClickListener {
                if (playingFile == filePickerData.file) {
                    playingFile = null
                    onVoicePlay?.invoke(filePickerData.file, "stop", this)
                } else {
                    playingFile = filePickerData.file
                    onVoicePlay?.invoke(filePickerData.file, "start", this)
                }
            }

            ivRemoveFile.setOnClickListener {
                onRemoveFile.invoke(filePickerData, holder.bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: FileToSendRowBinding) :
        RecyclerView.ViewHolder(binding.root)
}
