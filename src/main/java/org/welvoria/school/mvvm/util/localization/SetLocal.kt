/*
 * Defines a singleton whose one function accepts a locale string.
 */
package org.welvoria.school.mvvm.util.localization

object SetLocal {
    fun setLocal(local:String){
    }
}
