package org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * One back stack of fragments in a single container. The bottom entry is the root fragment.
 *
 * Every fragment of the stack stays in the FragmentManager: [pushFragmentSaveCurrent] hides the
 * current fragment (its view and state are kept), [pushFragment] detaches it (its view is
 * destroyed and rebuilt when it comes back). [popFragment] removes the top fragment and brings
 * the one below back.
 *
 * Tags default to the fragment's class name, so callers can match them with contains().
 */
class FragNavController(
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) {
    private val rootFragments = ArrayList<Fragment>()
    private val stack = ArrayList<Fragment>()
    private var defaultTransactionOptions: FragNavTransactionOptions? = null

    /** The fragment manager the stack lives in; dialogs are shown with it too. */
    val fragmentManagerForDialog: FragmentManager
        get() = fragmentManager

    /** The top fragment of the stack, or null before [initialize]. */
    val currentFrag: Fragment?
        @JvmName("currentFragment") get() = stack.lastOrNull()

    // Some callers write getCurrentFrag(); the JvmName above keeps it from clashing with the
    // property's getter.
    fun getCurrentFrag(): Fragment? = currentFrag

    /** True while at most the root fragment is on the stack. */
    val isRootFragment: Boolean
        get() = stack.size <= 1

    fun isFragmentStacksEmpty(): Boolean = stack.isEmpty()

    fun setRootFragments(fragments: List<Fragment>) {
        rootFragments.clear()
        rootFragments.addAll(fragments)
    }

    fun setDefaultTransactionOptions(transactionOptions: FragNavTransactionOptions?) {
        defaultTransactionOptions = transactionOptions
    }

    /**
     * Restores the stack saved by [onSaveInstanceState] when [savedInstanceState] holds one whose
     * fragments the FragmentManager has restored; otherwise empties the container and shows
     * root fragment [index].
     */
    fun initialize(index: Int, savedInstanceState: Bundle?) {
        if (savedInstanceState != null && restore(savedInstanceState)) return

        val transaction = fragmentManager.beginTransaction()
        (stack + fragmentManager.fragments.filter { it.id == containerId })
            .distinct()
            .forEach { transaction.remove(it) }
        stack.clear()

        val root = rootFragments[index]
        setAnimations(transaction, defaultTransactionOptions, false)
        transaction.add(containerId, root, root.javaClass.name)
        commit(transaction)
        stack.add(root)
    }

    fun pushFragment(fragment: Fragment?) {
        push(fragment, null, null, false)
    }

    fun pushFragmentSaveCurrent(
        fragment: Fragment?,
        transactionOptions: FragNavTransactionOptions? = null,
        tag: String? = null
    ) {
        push(fragment, transactionOptions, tag, true)
    }

    /** Removes the top fragment and shows the one below. Does nothing at the root. */
    fun popFragment(transactionOptions: FragNavTransactionOptions? = null) {
        if (stack.size <= 1) return
        val top = stack.removeAt(stack.lastIndex)
        val previous = stack.last()

        val transaction = fragmentManager.beginTransaction()
        setAnimations(transaction, transactionOptions ?: defaultTransactionOptions, true)
        transaction.remove(top)
        transaction.attach(previous)
        transaction.show(previous)
        commit(transaction)
    }

    /** Removes every fragment above the root and shows the root again. */
    fun clearStack() {
        if (stack.size <= 1) return
        val root = stack.first()

        val transaction = fragmentManager.beginTransaction()
        setAnimations(transaction, defaultTransactionOptions, true)
        for (i in stack.lastIndex downTo 1) transaction.remove(stack[i])
        transaction.attach(root)
        transaction.show(root)
        commit(transaction)

        stack.clear()
        stack.add(root)
    }

    /**
     * Tag of the fragment [index] places from the top of the stack, counting the top as 1.
     * Read from a fragment's onStop after a pop, 1 is the fragment being returned to.
     * Null when the stack is not that deep.
     */
    fun findPrevFragmentName(index: Int): String? {
        if (index < 1 || index > stack.size) return null
        return stack[stack.size - index].tag
    }

    /** Saves the stack; call after the activity's own onSaveInstanceState. */
    fun onSaveInstanceState(outState: Bundle) {
        try {
            stack.forEachIndexed { i, fragment ->
                fragmentManager.putFragment(outState, KEY_FRAGMENT + i, fragment)
            }
            outState.putInt(KEY_STACK_SIZE, stack.size)
        } catch (e: IllegalStateException) {
            // A fragment not yet in the manager (its transaction never ran) can't be saved; the
            // stack then starts again from the root when restored.
            outState.remove(KEY_STACK_SIZE)
        }
    }

    private fun restore(savedInstanceState: Bundle): Boolean {
        val size = savedInstanceState.getInt(KEY_STACK_SIZE, 0)
        if (size <= 0) return false
        val restored = ArrayList<Fragment>(size)
        for (i in 0 until size) {
            val fragment = try {
                fragmentManager.getFragment(savedInstanceState, KEY_FRAGMENT + i)
            } catch (e: IllegalStateException) {
                null
            } ?: return false
            restored.add(fragment)
        }
        stack.clear()
        stack.addAll(restored)
        return true
    }

    private fun push(
        fragment: Fragment?,
        transactionOptions: FragNavTransactionOptions?,
        tag: String?,
        saveCurrent: Boolean
    ) {
        if (fragment == null) return
        val current = stack.lastOrNull()

        val transaction = fragmentManager.beginTransaction()
        setAnimations(transaction, transactionOptions ?: defaultTransactionOptions, false)
        if (current != null) {
            if (saveCurrent) transaction.hide(current) else transaction.detach(current)
        }
        transaction.add(containerId, fragment, tag ?: fragment.javaClass.name)
        commit(transaction)
        stack.add(fragment)
    }

    private fun setAnimations(
        transaction: FragmentTransaction,
        options: FragNavTransactionOptions?,
        pop: Boolean
    ) {
        if (options == null) return
        if (pop) transaction.setCustomAnimations(options.popEnterAnimation, options.popExitAnimation)
        else transaction.setCustomAnimations(options.enterAnimation, options.exitAnimation)
    }

    private fun commit(transaction: FragmentTransaction) {
        // After the activity saved its state a plain commit throws; the change is then lost on
        // recreation, like the stack entries saved before it.
        if (fragmentManager.isStateSaved) transaction.commitAllowingStateLoss()
        else transaction.commit()
    }

    private companion object {
        const val KEY_STACK_SIZE = "fragNavController.stackSize"
        const val KEY_FRAGMENT = "fragNavController.fragment."
    }
}
