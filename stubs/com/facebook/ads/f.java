// Stand-in for the Facebook ads SDK.
package com.facebook.ads;

public class f {
    public static final f c = new f();
}
