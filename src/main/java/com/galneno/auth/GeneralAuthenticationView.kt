/*
 * Hosts an authentication screen as a FrameLayout that inflates a layout holding a WebView and a
 * progress view, then shows a fixed HTML page in the WebView. The handler methods store the
 * listener and the request in fields, and back handling follows the WebView's page history.
 */
package com.galneno.auth

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

import app.auth3.AuthenticationCallback
import app.auth3.AuthenticationHandler
import com.galneno.R

class GeneralAuthenticationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
): FrameLayout(context, attrs), AuthenticationHandler {

    /**
     * Fixed HTML page that initViews loads into the WebView. It must stay declared above the init
     * block, because property initializers and init blocks run in source order and initViews reads
     * this value.
     */
    @Suppress("SpellCheckingInspection")
    private val htmlContent
            = """<html>
<b>Authentication coming soon</b><br/>
<a href="https://links-one.example/?apn=com.example.appone&isi=APP_STORE_ID&ius=exampleapp&link=https%3A%2F%2Fdev.app.example%2Ftoken_authentication%3FauthToken%3DAUTH_TOKEN%26env%3Ddevelopment%26namespace%3Dsampletenant%26username%3Dtester1%252Bdevelop%2540mail.example&sd=Install+and+open+the+app+within+1+hour+after+tapping+the+button+below.&si=https%3A%2F%2Fdev.app.example%2Fimages%2Fapp_preview_img.png&st=Open+the+app">Gaia Firebase Link</a><br/>
<a href="https://links-two.example/?apn=com.example.apptwo&ibi=com.example.apptwo.ios&isi=APP_STORE_ID&ius=exampleapp&link=https%3A%2F%2Fdev.app.example%2Ftoken_authentication%3FauthToken%3DAUTH_TOKEN%26env%3Ddevelopment%26namespace%3Dsampletenant%26username%3Dtester1%252Bdevelop%2540mail.example&sd=Install+and+open+the+app+within+1+hour+after+tapping+the+button+below.&si=https%3A%2F%2Fdev.app.example%2Fimages%2Fapp_preview_img.png&st=Open+the+app">Panther Firebase Link</a><br/>
</html>"""

    init {
        initViews(attrs)
    }

    private lateinit var webView: WebView
    private lateinit var progressView: View

    private var authenticationListener: AuthenticationCallback? = null

    override fun setAuthenticationListener(listener: AuthenticationCallback?) {
        authenticationListener = listener
    }

    private var authenticationRequest: AuthenticationRequest? = null

    private fun initViews(attrs: AttributeSet) {
        // Inflates the layout with this view as parent, so the findViewById calls below search its
        // inflated children; the !! assertions throw if the layout lacks either id.
        inflate(context, R.layout.view_general_authentication, this)
        webView = findViewById(R.id.web_view)!!
        progressView = findViewById(R.id.progress_view)!!

        // Layout editor previews skip loading the page and applying the WebView settings.
        if(!isInEditMode) {
            webView.loadData(htmlContent, "text/html", "UTF-8")

            webView.settings.javaScriptEnabled = true
            webView.settings.useWideViewPort = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.domStorageEnabled = true
        }
    }

    /**
     * When the WebView has history, it navigates back one page and returns true; otherwise it
     * returns false and changes nothing.
     */
    override fun isInProgress(): Boolean {
        return when {
            webView.canGoBack() -> {
                webView.goBack()
                true
            }
            else -> false
        }
    }

    override fun saveState(outState: Bundle) {
        TODO("Not yet implemented")
    }

    /**
     * Only stores the request; savedInstanceState is not read.
     */
    override fun startAuthentication(authenticationRequest: AuthenticationRequest, savedInstanceState: Bundle?) {
        this.authenticationRequest = authenticationRequest
    }
}
