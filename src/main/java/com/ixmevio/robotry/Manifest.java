/*
 * Holds the package's custom permission name as a compile-time string constant.
 */
package com.ixmevio.robotry;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.ixmevio.robotry.permission.C2D_MESSAGE";
    }
}
