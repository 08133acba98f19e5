/*
 * A stand-in for the host, not the app: a Robolectric shadow of Android's
 * SdkSandboxActivityAuthority. Under Robolectric, ActivityThread asks it whether an activity that
 * LocalActivityManager starts belongs to the SDK sandbox, and it fails for want of a system
 * context. The app has no SDK sandbox, so the answer is always no.
 */
package com.zalratec.btopmain.host;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The target is named by string because it is not a public SDK class, and isInAndroidSdk = false
 * tells Robolectric so.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
        isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {
    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        // With false, ActivityThread treats every started activity as an ordinary one.
        return false;
    }
}
