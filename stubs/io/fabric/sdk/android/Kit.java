// Stand-in for io.fabric.sdk.android.Kit (Fabric SDK; not served by any registry): the base of
// the kits that Fabric.with starts, here only named by an identifier.
package io.fabric.sdk.android;

public abstract class Kit {

    /**
     * The SDK's Kit also declares getVersion and doInBackground.
     */
    public abstract String getIdentifier();
}
