/*
 * Supplies two named app-wide values: the device's current language code, and a Gson that reads
 * and writes only fields marked with @Expose.
 */
package org.welvoria.school.mvvm.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * This binding is unscoped, so each injection reads the default locale again and picks up a
     * later change.
     */
    @Named(value = "LocalLanguage")
    @Provides
    fun provideLocalLanguage(): String = Locale.getDefault().language


    @Named(value = "XGson")
    @Singleton
    @Provides
    fun provideXGson(): Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

}
