// Stand-in for Google Mobile Ads' ad request and its builder, which no package registry here
// serves: an empty request that the AdView stand-in ignores.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
