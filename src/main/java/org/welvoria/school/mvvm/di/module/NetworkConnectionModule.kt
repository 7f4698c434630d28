package org.welvoria.school.mvvm.di.module

import dagger.Module

/**
 * Declares no bindings, so including it adds nothing to the graph.
 */
@Module
object NetworkConnectionModule
