/*
 * Pairs a tab title with the fragment that TabAdapter copies for it.
 */
package com.prinefen.middle.ui.adapter

import androidx.fragment.app.Fragment

class TabItem(val tabName: String, val fragment: Fragment)
