// Stand-in for the Cocos engine's script bridge: there is no script runtime here, so an event for
// the script is printed, and the host plays the script side through dispatchEventToNative.
package com.cocos.lib;

import java.util.HashMap;
import java.util.Map;

public class JsbBridgeWrapper {

    public interface OnScriptEventListener {
        void onScriptEvent(String arg);
    }

    private static final JsbBridgeWrapper INSTANCE = new JsbBridgeWrapper();

    private final Map<String, OnScriptEventListener> listeners = new HashMap<>();

    public static JsbBridgeWrapper getInstance() {
        return INSTANCE;
    }

    /** One listener an event: a later one takes the place of the earlier. */
    public void addScriptEventListener(String eventName, OnScriptEventListener listener) {
        listeners.put(eventName, listener);
    }

    /** Native to script: prints what the script would receive. */
    public void dispatchEventToScript(String eventName, String arg) {
        System.out.println("to script: " + eventName + " " + arg);
    }

    /** Script to native: fires the event to the listener added for it, if any. */
    public void dispatchEventToNative(String eventName, String arg) {
        OnScriptEventListener listener = listeners.get(eventName);
        if (listener != null) {
            listener.onScriptEvent(arg);
        }
    }
}
