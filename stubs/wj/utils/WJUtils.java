/*
 * Stand-in for the game engine's bridge to the native game code (not served by any registry).
 * Each message that would go to the game is logged under the tag "WJUtils".
 */
package wj.utils;

import android.util.Log;

public class WJUtils {
    public static final String TAG = "WJUtils";

    public static void sendMessageToCpp(int msg, int arg, String tag) {
        Log.i(TAG, msg + "," + arg + "," + tag);
    }

    public static void sendMessageToCpp(int msg, String tag) {
        Log.i(TAG, msg + "," + tag);
    }
}
