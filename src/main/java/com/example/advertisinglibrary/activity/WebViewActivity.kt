/*
 * start packs a title and a URL into intent extras. onCreate builds a vertical layout in code,
 * with the title text on top and a WebView taking the remaining height, then loads the URL.
 */
package com.example.advertisinglibrary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/** Shows a title above a WebView that loads the given URL. */
class WebViewActivity : FragmentActivity() {

    companion object {
        fun start(context: Context, title: String, url: String) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).putExtra("title", title).putExtra("url", url)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL

        val titleView = TextView(this)
        titleView.text = intent.getStringExtra("title")
        layout.addView(
            titleView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        val webView = WebView(this)
        // Pages the user follows stay in this view instead of opening a browser.
        webView.webViewClient = WebViewClient()
        // Height 0 with weight 1 makes the WebView fill whatever space the title leaves.
        layout.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        setContentView(layout)
        // The url extra must be present: without it the non-null assertion throws.
        webView.loadUrl(intent.getStringExtra("url")!!)
    }
}
