/*
 * Checks that the T11 home's bottom navigation moves its own nav host between the play list,
 * matrix and settings screens. The screen opens on the play list and returns to it after visiting
 * the other two tabs.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import com.prinefen.middle.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class T11HomeFragmentTest {
    @After
    fun clear() = T11Screens.close(null)

    @Test
    fun theBottomNavigationSwitchesBetweenItsTabs() {
        val activity = T11Screens.openT11Home("127.0.3.9")
        assertTrue(T11Screens.current(activity) is T11PlayerListFragment)
        T11Screens.tab(activity, R.id.t11MatrixFragment)
        assertTrue(T11Screens.current(activity) is T11MatrixFragment)
        T11Screens.tab(activity, R.id.t11SettingFragment)
        assertTrue(T11Screens.current(activity) is T11SettingFragment)
        T11Screens.tab(activity, R.id.t11PlayerListFragment)
        assertTrue(T11Screens.current(activity) is T11PlayerListFragment)
    }
}
