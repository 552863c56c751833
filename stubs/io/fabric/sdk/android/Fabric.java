// Stand-in for io.fabric.sdk.android.Fabric (Fabric SDK; not served by any registry). with()
// starts the one Fabric instance and keeps the kits it is given; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {

    private static Fabric singleton;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = kits;
    }

    /**
     * The first call wins, as in the SDK: later calls return the running instance unchanged.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(Collections.unmodifiableList(new ArrayList<>(Arrays.asList(kits))));
        }
        return singleton;
    }
}
