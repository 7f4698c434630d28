/*
 * Holds the file picker's UI state as LiveData: the active tab, gallery thumbnails loaded from
 * FilePickerRepository, and the list of files the user has picked. addFiles, deleteFile and
 * emptyFiles change the picked list in place and post it again, so observers usually receive the
 * same list instance each time.
 */
package org.welvoria.school.mvvm.ui.fragment.filepicker

import android.app.Application

import androidx.lifecycle.MutableLiveData

import org.welvoria.school.mvvm.data.repository.filepicker.FilePickerRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.ui.fragment.discuss.GalleryPics

class FilePickerViewModel(
    app: Application,
    val filePickerRepo: FilePickerRepository
) : BaseViewModel(app) {

    var activeTab: MutableLiveData<String> = MutableLiveData()
    val galleryMedia: MutableLiveData<ArrayList<GalleryPics>> =
        MutableLiveData()
    val filePicked: MutableLiveData<List<FilePickerData>> = MutableLiveData()
    /**
     * Collects files added while filePicked.value is still null, which holds until the first
     * postValue has been applied. Without it, additions made before then would be lost.
     */
    private var pendingFiles: ArrayList<FilePickerData>? = null

    fun getVideoFiles() {
        val media = ArrayList<GalleryPics>()
        val videoFile = filePickerRepo.getVideoFiles()
        if (videoFile.isNotEmpty()) {
            for (file in videoFile) {
                val galleryPic = GalleryPics(file)
                media.add(galleryPic)
            }
        }
        // This is posted even when empty, so observers receive an empty list when there are no
        // videos.
        galleryMedia.postValue(media)
    }

    fun getImagesFiles() {
        val media = ArrayList<GalleryPics>()
        val imageFile = filePickerRepo.getImageFile()
        if (imageFile.isNotEmpty()) {
            for (file in imageFile) {
                val galleryPic = GalleryPics(file)
                media.add(galleryPic)

            }

            // Unlike getVideoFiles, nothing is posted when there are no images, so observers keep
            // the previous gallery.
            galleryMedia.postValue(media)

        }

    }


    fun addFiles(file: FilePickerData) {
        if (filePicked.value != null) {
            pendingFiles = null
            val updatedList = filePicked.value!! as MutableList<FilePickerData>
            updatedList.add(file)
            filePicked.postValue(updatedList)
        } else {
            val newList = pendingFiles ?: ArrayList<FilePickerData>()
            newList.add(file)
            pendingFiles = newList
            filePicked.postValue(newList)
        }

    }

    fun deleteFile(file: FilePickerData) {
        val list = ArrayList<FilePickerData>()
        val updatedList = filePicked.value as MutableList<FilePickerData>?
        if (updatedList != null) {
            updatedList.remove(file)
        }
        // If filePicked has no value yet, null is posted.
        filePicked.postValue(updatedList)
    }

    fun emptyFiles() {
        val list = ArrayList<FilePickerData>()
        val updatedList = filePicked.value as MutableList<FilePickerData>?
        if (updatedList != null) {
            updatedList.clear()
        }
        filePicked.postValue(updatedList)

    }

}
