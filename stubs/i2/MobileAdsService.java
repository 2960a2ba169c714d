// Stand-in for the ads SDK's service; it keeps the configuration it is given.
package i2;

import android.os.RemoteException;

public final class MobileAdsService {
    public SetConfigurationParcel configuration;

    public final void setRequestConfiguration(SetConfigurationParcel configuration) throws RemoteException {
        this.configuration = configuration;
    }
}
