// Stand-in for Facebook Audience Network's error type: no ad network is reached here.
package com.facebook.ads;

public class AdError {
}
