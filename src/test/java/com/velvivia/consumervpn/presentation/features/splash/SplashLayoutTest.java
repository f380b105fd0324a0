package com.velvivia.consumervpn.presentation.features.splash;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import com.filehorse.vpn.R;
import app.AppTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class SplashLayoutTest {

    @Test
    public void splashImageIsAnimated() {
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.activity_splash, null);
        assertTrue(root.findViewById(R.id.splashImage).getBackground() instanceof AnimationDrawable);
    }
}
