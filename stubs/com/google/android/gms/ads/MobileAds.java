// Stand-in for Google Mobile Ads' initialiser, which no package registry here serves:
// initialize(context, appId) has nothing to initialise.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
