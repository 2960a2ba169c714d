// Stand-in for the ads SDK's configuration parcel.
package i2;

import b2.RequestConfiguration;

public final class SetConfigurationParcel {
    public final RequestConfiguration configuration;

    public SetConfigurationParcel(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
