package org.welvoria.school.mvvm.data.models.constants

/*
 * EventBus messages for media a web view or SignalR asks the app to play.
 */
const val AUDIO_FROM_WEBVIEW = "audioFromWebView"
const val VIDEO_FROM_WEBVIEW = "videoFromWebView"
const val VIDEO_FROM_SIGNALR = "videoFromSignalR"

/**
 * File name of the pain-and-gain Room database.
 */
const val PAIN_AND_GAIN_DATABASE_NAME = "pain_and_gain.db"

/**
 * The shared-preferences key REMAIN, as a function for callers that use the getter name.
 */
fun getREMAIN(): String = REMAIN
