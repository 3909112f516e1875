/*
 * Holds app-wide constants and fixed lists in one object: argument keys, build type names, domain
 * lookups, home screen menu entries, a color palette and matrix mode values. The lists are built
 * once, when the object is first accessed. The menu and color lists are mutable ArrayLists, so
 * every caller shares and can change the same contents.
 */
package com.prinefen.middle

import android.graphics.Color
import androidx.navigation.ActionOnlyNavDirections
import com.prinefen.middle.model.MenuModel

object AppGlobalState {
    const val Default_Matrix_Name = "default_matrix"
    const val MATRIX_MAX_SIZE = 900
    const val BLUE_TOOTH_ARG_KEY = "deviceNo"
    const val MATRIX_ARG_KEY = "matrixName"
    private const val TAG = "AppGlobalState"
    const val BUILDTYPE_DEBUG = "debug"
    const val BUILDTYPE_RELEASE = "release"
    const val BUILDTYPE_DEVTEST = "devtest"
    /**
     * Maps each domain to its position in domainList, so both must keep the same order; for
     * example, beta.example gives 1 here and sits at index 1 there.
     */
    val domainMapIndex = mapOf(
        "alpha.example" to 0, "beta.example" to 1,
    )
    val domainList = listOf(
        "alpha.example",
        "beta.example"
    )

    /**
     * Each entry pairs title and subtitle string resources with a number from 1 to 5 and a
     * navigation action starting from the home fragment, listed in the same order as those
     * numbers.
     */
    val homeMenus = arrayListOf<MenuModel>(
        MenuModel(
            R.string.home_menu_single_title,
            R.string.home_menu_single_subtitle,
            1,
            ActionOnlyNavDirections(R.id.action_homeFragment_to_coeusFragment)
        ),
        MenuModel(
            R.string.home_menu_matrix_title,
            R.string.home_menu_matrix_subtitle,
            2,
            ActionOnlyNavDirections(R.id.action_homeFragment_to_matrixFragment)
        ),
        MenuModel(
            R.string.home_menu_cloud_title,
            R.string.home_menu_cloud_subtitle,
            3,
            ActionOnlyNavDirections(R.id.action_homeFragment_to_cloudActivity)
        ),
        MenuModel(
            R.string.home_menu_resource_title,
            R.string.home_menu_resource_subtitle,
            4,
            ActionOnlyNavDirections(R.id.action_homeFragment_to_resourceWebViewFragment)
        ),
        MenuModel(
            R.string.home_menu_doc_title,
            R.string.home_menu_doc_subtitle,
            5,
            ActionOnlyNavDirections(R.id.action_homeFragment_to_docWebViewFragment)
        )
    )
    /**
     * Nineteen colors parsed from hex strings when the object loads; parseColor throws on a
     * malformed string, which would make that initialisation fail.
     */
    val colors = arrayListOf<Int>(
        Color.parseColor("#66FFFF"),
        Color.parseColor("#93FDD7"),
        Color.parseColor("#82FBAB"),
        Color.parseColor("#AEFD92"),
        Color.parseColor("#D9FF86"),
        Color.parseColor("#FFE39A"),
        Color.parseColor("#FFA767"),
        Color.parseColor("#FE8E5E"),
        Color.parseColor("#AAC0FA"),
        Color.parseColor("#C9C9FF"),
        Color.parseColor("#C9C9FF"),
        Color.parseColor("#F4AFFF"),
        Color.parseColor("#FF8BBC"),
        Color.parseColor("#FE8081"),
        Color.parseColor("#FE8081"),
        Color.parseColor("#FE8081"),
        Color.parseColor("#41DCFB"),
        Color.parseColor("#F973BC"),
        Color.parseColor("#FF6D7A"),
    )
    const val MATRIX_WIRED_MODE = 0
    const val MATRIX_WIRELESS_MODE = 1
    const val MATRIX_MOTOR_MODE = 1


    //国际化都是使用的短文本
    const val LANGUAGE_ZH = "zh"


}
