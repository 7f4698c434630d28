/*
 * Builds one HTTP stack for Hilt. The base URL and the interceptor feed an OkHttpClient, and a
 * lenient Gson feeds the converter factory. All three meet in a single Retrofit instance. Both API
 * interfaces are created from that Retrofit, so they share its client, timeouts and interceptor.
 */
package org.welvoria.school.mvvm.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.welvoria.school.controller.api.ApiService

import org.welvoria.school.mvvm.data.api.AppOnAPI
import org.welvoria.school.mvvm.data.api.AuthenticateInterceptor
import org.welvoria.school.mvvm.data.api.ShopApi

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Named("BaseUrl")
    @Provides
    fun provideBaseUrl(): String = ApiService.baseUrl

    /**
     * This is the only Interceptor binding, so provideOkHttpClient gets it without a qualifier. A
     * second unqualified Interceptor binding would make Hilt fail at build time.
     */
    @Singleton
    @Provides
    fun providesAuthenticationInterceptor(): Interceptor = AuthenticateInterceptor()


    @Singleton
    @Provides
    fun provideOkHttpClient(
        interceptor: Interceptor
    ): OkHttpClient = OkHttpClient.Builder().apply {
        // The 40 second limit spans the whole call, including connect, write and read. A call can
        // therefore fail at 40 seconds even if no single 20 second phase timed out.
        callTimeout(40L, TimeUnit.SECONDS)
        connectTimeout(20L, TimeUnit.SECONDS)
        readTimeout(20L, TimeUnit.SECONDS)
        writeTimeout(20L, TimeUnit.SECONDS)
        addInterceptor(interceptor)
    }.build()

    /**
     * Lenient parsing accepts loosely formed JSON that strict Gson rejects. The name keeps this
     * binding apart from the XGson one.
     */
    @Named("Default")
    @Singleton
    @Provides
    fun provideGsonBuilder(): Gson =
        GsonBuilder()
            .setLenient()
            .create()

    @Singleton
    @Provides
    fun provideConverterFactory(
        @Named("Default") gson: Gson
    ): Converter.Factory = GsonConverterFactory.create(gson)

    @Singleton
    @Provides
    fun provideRetrofit(
        @Named("BaseUrl") baseUrl: String,
        converterFactory: Converter.Factory,
        okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(converterFactory)
        .client(okHttpClient)
        .build()



    @Singleton
    @Provides
    fun provideAppOnApi(retrofit: Retrofit): AppOnAPI = retrofit.create(AppOnAPI::class.java)

    @Singleton
    @Provides
    fun provideApi(retrofit: Retrofit): ShopApi = retrofit.create(ShopApi::class.java)


}
