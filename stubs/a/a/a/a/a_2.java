// Stand-in for Google Mobile Ads' initialiser, which no package registry here serves: b(context,
// appId) has nothing to initialise.
package a.a.a.a;

import android.content.Context;

public class a_2 {
    public static void b(Context context, String appId) {
    }
}
