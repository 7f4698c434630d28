/*
 * Builds one shared Retrofit client on first use and hands out the API proxies made from it. The
 * companion holds the timeout settings, and setCallOutTime and setTimeOut return the companion so
 * calls can be chained. The lazy block reads connectTimeOut, readTimeOut and writeTimeOut only
 * once, when retrofit, api or apiInterface is first read. Setters must therefore run before that
 * first access. Both API proxies share the same Retrofit instance and OkHttp client.
 */
package org.welvoria.school.mvvm.data.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.welvoria.school.controller.api.ApiInterface
import org.welvoria.school.controller.api.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitInstance {
    companion object {
        private var callTimeOut = 40L
        private var connectTimeOut = 20L
        private var readTimeOut = 20L
        private var writeTimeOut = 20L


        /**
         * Only a true argument changes the value: null or false leave it as is, and nothing here
         * sets it back to 40.
         */
        fun setCallOutTime(isUploading: Boolean?): RetrofitInstance.Companion {
            if (isUploading == true) {
                callTimeOut = 0L
            }
            return this
        }

        /**
         * The default argument is the current value, so calling with no argument changes nothing.
         */
        fun setTimeOut(timeOut: Long = connectTimeOut): RetrofitInstance.Companion {
            connectTimeOut = timeOut
            return this
        }

        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
         * client.
         */
        private val retrofitLazy: Retrofit by lazy {
            val mapper = ObjectMapper()
                    .apply {
                        configure(DeserializationFeature.UNWRAP_ROOT_VALUE, false)
                        configure(SerializationFeature.WRAP_ROOT_VALUE, false)
                        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                        enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
                        enable(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT)
                    }

            // Lenient Gson accepts malformed JSON instead of throwing while parsing responses.
            val gson = GsonBuilder()
                    .setLenient()
                    .create()

            val client = OkHttpClient.Builder()
                    .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                    .readTimeout(readTimeOut, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.SECONDS)
                    .protocols(listOf(Protocol.HTTP_1_1))
                    .addInterceptor(AuthenticateInterceptor())
                    .build()

            return@lazy Retrofit.Builder()
                    .baseUrl(ApiService.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build()

        }

        internal val retrofit: Retrofit
            get() = retrofitLazy

        private val apiLazy: AppOnAPI by lazy { retrofitLazy.create(AppOnAPI::class.java) }

        val api: AppOnAPI
            get() = apiLazy

        private val apiInterfaceLazy: ApiInterface by lazy { retrofitLazy.create(ApiInterface::class.java) }

        val apiInterface: ApiInterface
            get() = apiInterfaceLazy

        // Some callers write getApiInterface(). The JvmName stops it clashing on the JVM with the
        // property's getter.
        @JvmName("apiInterface") fun getApiInterface() = apiInterface
    }
}
