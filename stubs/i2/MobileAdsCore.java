// Stand-in for the ads SDK's core singleton.
package i2;

import b2.RequestConfiguration;

import java.util.ArrayList;

public final class MobileAdsCore {
    private static final MobileAdsCore instance = new MobileAdsCore();

    public final Object lock = new Object();
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, new ArrayList<>());
    public MobileAdsService service;

    public static MobileAdsCore getInstance() {
        return instance;
    }
}
