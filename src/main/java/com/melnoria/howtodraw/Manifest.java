/*
 * Exposes one permission-name string constant through a nested static class.
 */
package com.melnoria.howtodraw;

public final class Manifest {
    public static final class permission {
        public final static String C2D_MESSAGE = "com.kmitsolution.howtodraw_allinone.permission.C2D_MESSAGE";
    }
}
