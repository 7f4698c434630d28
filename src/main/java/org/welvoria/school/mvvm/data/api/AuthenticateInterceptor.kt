/*
 * Adds fixed identity headers to every outgoing OkHttp request and turns any failure while sending
 * into a synthetic response. A request-specific token is built by encrypting the stored mobile
 * number with the app key. If proceeding through the chain throws, the caller gets an ordinary
 * unsuccessful response instead of an exception.
 */
package org.welvoria.school.mvvm.data.api

import java.net.SocketTimeoutException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.AppUtils
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.util.Utils

class AuthenticateInterceptor @Inject constructor(

) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is rebuilt on every request and is computed outside the try, so an exception
        // here propagates to the caller instead of becoming a 500 response.
        val token = Utils.getInstance().encrypt(
            MApp.getDataParser().appKey, AppUtils(MApp.applicationContext()).getMobile(MApp.applicationContext())
        )

        return try {
            // addHeader appends values rather than replacing them, so a header already on the
            // request is sent twice.
            chain.proceed(
                chain.request().newBuilder().addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("deviceId", Utils.getInstance().deviceID)
                    .addHeader("appId", AppSchema.getInstance().appId).addHeader("token", token)
                    .build()
            )
        } catch (e: Exception) {
            // Handle the exception and create a new response indicating the error

            val originalRequest = chain.request()
            // The synthetic response is attached to a copy of the request without the added
            // headers.
            val newRequest = originalRequest.newBuilder().build()

            // A timeout becomes status 408 and anything else 500, both with a plain-text body;
            // callers see a failed status, not an exception.
            if (e is SocketTimeoutException) {
                // Handle connection timeout exception here
                Response.Builder().code(408) // HTTP_CLIENT_TIMEOUT
                    .body(ResponseBody.create(MediaType.parse("text/plain"), "AppOn Connection Timeout"))
                    .protocol(Protocol.HTTP_2).message("AppOn Connection Timeout").request(newRequest).build()
            } else {
                // Handle other exceptions here
                Response.Builder().code(500) // INTERNAL_SERVER_ERROR
                    .body(ResponseBody.create(MediaType.parse("text/plain"), "Unknown Error"))
                    .protocol(Protocol.HTTP_2).message("Unknown Error").request(newRequest).build()
            }
        }
    }
}
