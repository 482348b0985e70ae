// Stand-in for the Google ads SDK. Reached only behind blank ids.
package com.google.android.gms.ads;

import android.content.Context;

public class i {
    public static void a(Context context, String appId) {
    }
}
