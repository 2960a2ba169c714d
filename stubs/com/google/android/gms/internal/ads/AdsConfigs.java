// Stand-in for the ads SDK's settings holder.
package com.google.android.gms.internal.ads;

public final class AdsConfigs {
    public static final AdsSettings settings = new AdsSettings();
}
