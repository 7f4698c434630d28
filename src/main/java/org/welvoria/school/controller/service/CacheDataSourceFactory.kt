package org.welvoria.school.controller.service

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import org.welvoria.school.controller.MApp

/**
 * Media sources for ExoPlayer that read through the app's shared player cache (MApp.simpleCache):
 * played media is kept on disk, and a cache error falls back to the network.
 */
class CacheDataSourceFactory : DataSource.Factory {

    private val upstreamFactory =
        DefaultDataSourceFactory(MApp.applicationContext(), DefaultHttpDataSource.Factory())

    override fun createDataSource(): DataSource {
        val cache = MApp.simpleCache!!
        return CacheDataSource(
            cache,
            upstreamFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(cache, MAX_FILE_SIZE),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }

    companion object {
        // Files bigger than this are cached in pieces of this size.
        private const val MAX_FILE_SIZE = 10L * 1024 * 1024
    }
}
