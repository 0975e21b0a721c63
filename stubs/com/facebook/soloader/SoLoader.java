// Stand-in for Facebook's SoLoader (com.facebook.soloader:soloader), which Fresco calls to load its native
// libraries. The served SoLoader can't start under Robolectric: it reads the application's nativeLibraryDir,
// which is unset there, and fails inside Fresco.initialize. This one loads through the JVM's own library path.
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;

public class SoLoader {
    public static void init(Context context, int flags) throws IOException {
    }

    public static void loadLibrary(String shortName) {
        System.loadLibrary(shortName);
    }
}
