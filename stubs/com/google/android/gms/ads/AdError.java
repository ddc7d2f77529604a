/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: like the SDK offline, it serves no ad. */
package com.google.android.gms.ads;

public class AdError {
}
