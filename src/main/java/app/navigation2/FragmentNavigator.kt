/*
 * Translates navigation commands into fragment transactions on the given manager, inside the
 * container R.id.content. Each applyCommands call first flushes pending transactions and rebuilds
 * localStack from the back stack entry names. It then hands each command to applyCommand in order.
 * Forward, Replace and BackTo change the back stack through showScreen and popBackStack, while the
 * three action commands reach bottom sheets found by screen key in MainActivity's fragment manager
 * or shown through AutoApplication. localStack is the shared state that lets Back, Replace and
 * BackTo decide without querying the manager again.
 */
package app.navigation2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.AppScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.github.terrakok.cicerone.androidx.TransactionInfo
import com.talnedor.auto.view.main.AutoApplication
import com.talnedor.auto.view.main.MainActivity
import com.rubeacon.kofekult.R
import ui.BottomSheetFragment

class FragmentNavigator(
    val activity: FragmentActivity,
    val fragmentManager: FragmentManager
) : Navigator {
    val containerId = R.id.content
    val fragmentFactory = fragmentManager.fragmentFactory
    /**
     * Mirrors the fragment back stack, bottom first, and must stay in step with it: every push or
     * pop below updates both.
     */
    val localStack: MutableList<TransactionInfo> = ArrayList()

    override fun applyCommands (commands: Array<out Command>){

        // Queued commits are flushed first so that backStackEntryCount and the names read below
        // include them.
        fragmentManager.executePendingTransactions()

        // Rebuild the local copy of the stack from the back stack entry names ("key+" or "key=")
        localStack.clear()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            val entry = fragmentManager.getBackStackEntryAt(i)
            // Every back stack entry must carry a name, or the non-null assertion throws;
            // showScreen names each entry it adds.
            val name: String = entry.name!!
            val key = name.dropLast(1)
            val lastChar = name.last()
            // For example, "menu+" gives key "menu" with ADD, while "menu=" or any other last
            // character gives REPLACE.
            localStack.add(TransactionInfo(key, if (lastChar == '+') TransactionInfo.Type.ADD else TransactionInfo.Type.REPLACE))
        }

        for (command in commands)
            try {
                applyCommand(command)
            } catch (e: RuntimeException) {
                throw e
            }
    }

    fun showScreen (screen: FragmentScreen, type: TransactionInfo.Type, addToBackStack: Boolean){
        // The screen key is used below both as the fragment tag and as the key in the back stack
        // entry name.
        val fragment: Fragment = screen.createFragment(fragmentFactory)
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        val current: Fragment? = fragmentManager.findFragmentById(containerId)
        // Shared elements are set up only when both the outgoing and incoming fragments implement
        // ViewProvider2; each view is matched by its own transitionName.
        if (current is ViewProvider2<*> && fragment is ViewProvider2<*>) {
            val provider = current as ViewProvider2<*>
            fragment.setSharedElementEnterTransition(null)
            fragment.setSharedElementReturnTransition(null)
            val views: ArrayList<View>? = provider.getViews()
            if (views != null) {
                for (v in views) {
                    transaction.addSharedElement(v, v.transitionName)
                }
            }
        }
        if (current != null && fragment is ActivityHooks) {

            // Arguments are, in order, enter, exit, pop-enter and pop-exit; they apply only when a
            // fragment is already shown and the new one implements ActivityHooks.
            transaction.setCustomAnimations(
                R.anim.translate_from_right,
                R.anim.translate_to_left,
                R.anim.translate_from_left,
                R.anim.translate_to_right
            )
        }
        transaction.setReorderingAllowed(true)
        AutoApplication.hideKeyboard()

            // ADD keeps the current fragment under the new one, while REPLACE removes whatever is
            // in the container.
            when (type) {
                TransactionInfo.Type.ADD -> transaction.add(
                    containerId,
                    fragment,
                    screen.screenKey
                )
                TransactionInfo.Type.REPLACE -> transaction.replace(
                    containerId,
                    fragment,
                    screen.screenKey
                )
            }

            if (addToBackStack) {
                val entry = TransactionInfo(screen.screenKey, type)
                // The entry name is "key+" for ADD or "key=" for REPLACE, which is the format
                // applyCommands parses back.
                transaction.addToBackStack(entry.toString())
                localStack.add(entry)
            }

        transaction.commit()
    }

    fun applyCommand(command: Command){
        when (command) {
            is FetchAction -> {
                val nt = command.task.screenKey
                val mainActivity: FragmentActivity? = MainActivity.instance.get()
                if (mainActivity != null) {
                    val fragment = mainActivity.supportFragmentManager.findFragmentByTag(nt)
                    if (fragment is BottomSheetFragment) {
                        fragment.hideSheet()
                    }
                }
            }

            is RetryAction -> {
                val nt = command.task.screenKey
                val mainActivity: FragmentActivity? = MainActivity.instance.get()
                if (mainActivity != null) {
                    val fragment = mainActivity.supportFragmentManager.findFragmentByTag(nt)
                    if (fragment is BottomSheetFragment) {
                        fragment.dismissFragment()
                    }
                }
            }

            is CancelAction -> {
               val f : BottomSheetFragment = command.task.converter.create(fragmentFactory) as BottomSheetFragment
                AutoApplication.showFragment(f, command.task.screenKey)
            }

            is Forward -> {
                val screen = command.screen as AppScreen?
                screen!!.let {
                    when (screen) {
                        is ActivityScreen -> {
                            throw NullPointerException()
                        }
                        is FragmentScreen -> {
                            val fragmentScreen: FragmentScreen = screen as FragmentScreen
                            showScreen(
                                fragmentScreen,
                                if (!command.clearContainer) TransactionInfo.Type.ADD else TransactionInfo.Type.REPLACE,
                                true
                            )
                        }
                        else -> {

                        }
                    }
                }
            }

            is Replace -> {
                val screen = command.screen as AppScreen?
                screen!!.let {
                    when {
                        screen is ActivityScreen -> throw NullPointerException()
                        screen is FragmentScreen -> {
                            val fragmentScreen = screen as FragmentScreen

                                // The top entry is popped and the new screen is pushed with the
                                // popped entry's type, so the stack depth stays the same. Both
                                // transactions are queued in this order, so the pop runs before
                                // the commit.
                                if (!localStack.isEmpty()) {
                                    fragmentManager.popBackStack()
                                    val entry = localStack.removeAt(localStack.size - 1)
                                    showScreen(
                                        fragmentScreen,
                                        entry.type,
                                        true
                                    )
                                } else {
                                    // With nothing on the back stack, the container content is
                                    // swapped without recording an entry, so Back will still find
                                    // an empty stack.
                                    showScreen(
                                        fragmentScreen,
                                        TransactionInfo.Type.REPLACE,
                                        false
                                    )
                                }

                        }
                    }
                }
            }

            is BackTo -> {
                val screen = command.screen
                if (screen != null) {
                    val key = screen.screenKey
                    var included = -1

                    var i = 0
                    val iterator: Iterator<TransactionInfo> = localStack.iterator()

                    // The search runs from the bottom, so when a key appears twice the earliest
                    // entry wins.
                    while (iterator.hasNext()) {
                        val s = iterator.next()
                        if (s.screenKey == key) {
                            included = i
                            break
                        }
                        i++
                    }

                    if (included != -1) {
                        // For example, with [A+, B=, C+] and key B, included is 1, the view covers
                        // [C+], and "B=" is popped to. Flag 0 keeps B itself on the stack.
                        val subStack: MutableList<TransactionInfo> = localStack.subList(included + 1, localStack.size)
                        val to = localStack[included].toString()
                        fragmentManager.popBackStack(to, 0)
                        // Clearing the sublist view removes those entries from localStack itself,
                        // keeping it in step with the pop.
                        subStack.clear()
                    } else {
                        screen as AppScreen
                        localStack.clear()
                        // An unknown key or a null screen both return to the root by popping every
                        // entry, including the first.
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                } else {
                    localStack.clear()
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }

            is Back -> {
                if (!localStack.isEmpty()) {
                    fragmentManager.popBackStack()
                    localStack.removeAt(localStack.size - 1)
                } else {
                    // With no entries left, the task is sent to the background instead of popping,
                    // so the activity is not finished here.
                    activity.moveTaskToBack(true)
                }
            }
            else -> {

            }
        }
    }


}
