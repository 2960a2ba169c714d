// Stand-in for the ads SDK's request builder.
package i2;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;

public final class RequestConfigurationBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
    public final HashSet<String> keywords = new HashSet<>();
    public final HashMap<Class<?>, Bundle> extrasByAdapter = new HashMap<>();
    public final HashSet<String> categoryExclusions = new HashSet<>();
}
