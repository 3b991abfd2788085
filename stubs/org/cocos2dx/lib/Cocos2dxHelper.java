// Stand-in for Cocos2d-x's Cocos2dxHelper: the engine is not rebuilt and there is no GL thread
// here, so a Runnable meant for it runs at once.
package org.cocos2dx.lib;

public class Cocos2dxHelper {

    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
