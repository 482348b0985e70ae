// Stand-in for the Facebook ads SDK. Interstitial, reached only behind blank ids.
package com.facebook.ads;

import android.content.Context;

public class j implements a_2 {
    public j(Context context, String placementId) {
    }

    public void a(m listener) {
    }

    public void a() {
    }

    public void b() {
    }

    public boolean c() {
        return false;
    }

    public void d() {
    }
}
