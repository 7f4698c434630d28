/*
 * Declares a Hilt module in the singleton component that provides no bindings.
 */
package org.welvoria.school.mvvm.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object NetworkConnectionModule
