/*
 * Loads the irreverencrypt native library, found by name on java.library.path.
 */
package com.selmeria.util;

public class EncodeNative {

    public static void load()
    {
        System.loadLibrary("irreverencrypt");
    }
}
