/*
 * Robolectric test that registers a WebView provider package, builds MainActivity, and checks that
 * its bridge's WebView is on the local app address.
 */
package com.dradeza.vessel653;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void loadsTheWebApp() {
        // The provider package is set before the activity is built, so it is already in place when
        // the WebView is created.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.webview";
        info.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(info);
        // setupActivity drives the activity through create, start and resume.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    }
}
