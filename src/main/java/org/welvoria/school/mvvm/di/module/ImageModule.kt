/*
 * Provides one app-wide Glide RequestManager whose default options apply to every image load made
 * through it.
 */
package org.welvoria.school.mvvm.di.module

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ImageModule {

    /**
     * Bound to the application context, so loads don't follow an activity lifecycle. Each load
     * gets corners with an 8 pixel radius, caches both the source and the transformed image on
     * disk, and keeps the memory cache on.
     */
    @Singleton
    @Provides
    fun provideGlideInstance(
        @ApplicationContext context: Context
    ): RequestManager = Glide.with(context).setDefaultRequestOptions(
        RequestOptions()
            .transform(RoundedCorners(8))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
    )
}
