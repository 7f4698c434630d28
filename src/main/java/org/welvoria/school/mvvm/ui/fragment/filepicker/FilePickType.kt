package org.welvoria.school.mvvm.ui.fragment.filepicker

enum class FilePickType {
    IMAGE_FILE,
    VIDEO_FILE,
    VOICE_FILE,
    DOCUMENT_FILE
}
