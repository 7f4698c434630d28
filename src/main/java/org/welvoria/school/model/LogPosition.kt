package org.welvoria.school.model

/**
 * The screen or step a log entry comes from.
 */
enum class LogPosition {
    Update,
    UpdateDownloaded,
    LoadApp,
    Search,
    Main,
    RequestCode,
    DownloadZip,
    ExtractZip,
    InsertDb,
    EditProfile,
    Intro,
    Message,
    Profile,
    Share
}
