// Stand-in for the Facebook ads SDK.
package com.facebook.ads;

public interface a_2 {
}
