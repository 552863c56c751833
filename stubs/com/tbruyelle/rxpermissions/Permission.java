// Stand-in for com.tbruyelle.rxpermissions.Permission (RxPermissions; not served by any
// registry), the result that the in-tree copy of RxPermissions emits: a permission's name and
// whether it was granted.
package com.tbruyelle.rxpermissions;

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
