/*
 * Holds the package's custom permission name as a string constant.
 */
package com.lorrotro.vpn.proxy.free;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.lorrotro.vpn.proxy.free.permission.C2D_MESSAGE";
    }
}
