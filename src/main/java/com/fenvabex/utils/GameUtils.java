/*
 * Detects the Unity player by looking up its class name.
 */
package com.fenvabex.utils;

public class GameUtils {
    /** Whether the game runs on the Unity player. */
    public static boolean isUnityGame() {
        try {
            // When found, the class is also initialised. Only ClassNotFoundException is caught, so
            // other loading errors propagate.
            Class.forName("com.unity3d.player.UnityPlayer");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
