/* Stand-in for the Nutaku SDK, which no registry serves: writes to android.util.Log. */
package com.nutaku.game.sdk.util;

public class Log {

    public static void d(String message) {
        android.util.Log.d("NutakuSdk", message);
    }
}
