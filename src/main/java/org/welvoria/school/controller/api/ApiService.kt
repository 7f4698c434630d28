/*
 * Supplies the shared lenient Gson and the two server addresses the app uses, the API base URL and
 * the file-download URL. Once a notification base URL is set, both addresses switch to it.
 */
package org.welvoria.school.controller.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object ApiService {

    /**
     * Lenient parsing accepts slightly malformed JSON, such as unquoted names, instead of
     * throwing.
     */
    val gson: Gson = GsonBuilder().setLenient().create()
    private fun createObjectMapper(): ObjectMapper {
        val objectMapper = ObjectMapper()
        objectMapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, false)
        objectMapper.configure(SerializationFeature.WRAP_ROOT_VALUE, false)
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        objectMapper.enable(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT)
        return objectMapper
    }

    var notifiBaseUrl: String? = null

    fun setNotificationBaseUrl(notifiBaseUrl: String) {
        this.notifiBaseUrl = notifiBaseUrl
    }

    /**
     * A null or empty notifiBaseUrl falls back to the fixed default, so setting it to an empty
     * string restores the defaults.
     */
    val baseUrl: String get() {
        return if (notifiBaseUrl.isNullOrEmpty()) {
            getAppBaseUrls()
        } else {
            notifiBaseUrl!!
        }
    }

    /**
     * With a notification base B this yields B followed by api/download/get/, so B must end with a
     * slash to form a valid path.
     */
    val file: String get() {
        return if (notifiBaseUrl.isNullOrEmpty()) {
            getAppFiles()
        } else {
            "${notifiBaseUrl}api/download/get/"
        }

    }

    fun getAppBaseUrls(): String {
        return "https://panel.school.example/"
    }

    fun getAppFiles(): String {
        return "https://panel.school.example/api/download/get/"
    }
}
