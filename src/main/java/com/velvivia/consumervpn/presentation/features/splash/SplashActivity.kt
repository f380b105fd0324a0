/*
 * Splash screen that shows its layout, injects a VPN controller, and answers presenter callbacks
 * by starting or stopping the logo animation or by telling the controller to disconnect or
 * reconnect.
 */
package com.velvivia.consumervpn.presentation.features.splash

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.widget.ImageView
import app.ui.base.BaseActivity
import app.di.ComponentHolder
import app.common.ViewBindingsKt
import app.splash.SplashPresenter
import app.splash.SplashView
import app.vpn.control.VpnController
import com.filehorse.vpn.R
import javax.inject.Inject

class SplashActivity : BaseActivity<SplashPresenter>(), SplashView {

    /**
     * Set only by the injection in onCreate, so a callback that uses it earlier throws because the
     * property is lateinit.
     */
    @Inject lateinit var featureNavigator: VpnController

    val logoImage by ViewBindingsKt.bindView<ImageView>(this, R.id.splashImage)

    override fun showAuthorized() {
        featureNavigator.disconnect()
    }

    override fun showUnauthorized() {
        featureNavigator.reconnect()
    }

    override fun bindPresenter() {
        presenter.attach(this)
    }

    override fun showRetryPrompt() {
        (logoImage.background as AnimationDrawable).start()
    }

    override fun navigateToHome() {
        (logoImage.background as AnimationDrawable).stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        ComponentHolder.INSTANCE.createActivityComponent(this).inject(this)
    }
}
