package org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment


/**
 * Animations for one FragNavController transaction. enter/exit are used when pushing,
 * popEnter/popExit when popping. 0 means no animation.
 */
class FragNavTransactionOptions private constructor(builder: Builder) {
    val enterAnimation: Int = builder.enterAnimation
    val exitAnimation: Int = builder.exitAnimation
    val popEnterAnimation: Int = builder.popEnterAnimation
    val popExitAnimation: Int = builder.popExitAnimation

    class Builder internal constructor() {
        internal var enterAnimation = 0
        internal var exitAnimation = 0
        internal var popEnterAnimation = 0
        internal var popExitAnimation = 0

        fun customAnimations(
            enter: Int,
            exit: Int,
            popEnter: Int,
            popExit: Int
        ): Builder {
            enterAnimation = enter
            exitAnimation = exit
            popEnterAnimation = popEnter
            popExitAnimation = popExit
            return this
        }

        fun build() = FragNavTransactionOptions(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
