/*
 * Checks that tapping the docs entry in the home menu starts DocWebViewFragment, and that its
 * docWebView loads the root page of this test's WebPages server.
 */
package com.prinefen.middle.ui.platform.common

import android.webkit.WebView
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.common.webview.DocWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocWebViewFragmentTest {
    @Test
    fun theDocsEntryLoadsTheDocsPage() = WebPages().use { pages ->
        val home = WebPages.tapHomeMenu(R.string.home_menu_doc_title)
        val docs = WebPages.started(home, DocWebViewFragment::class.java)
        // The expected address carries the server's own host and port, so the check passes only
        // when the docs address is built from the host that WebPages publishes.
        assertEquals("http://${pages.host}/", shadowOf(docs.findViewById<WebView>(R.id.docWebView)).lastLoadedUrl)
    }
}
