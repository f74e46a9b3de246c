// Stand-in for the Cocos engine's helper: the engine has no game thread here, so work meant for it
// runs at once on the caller's thread.
package com.cocos.lib;

public class CocosHelper {

    public static void runOnGameThread(Runnable runnable) {
        runnable.run();
    }
}
