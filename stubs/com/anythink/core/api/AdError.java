// Stand-in for the TopOn (AnyThink) ad SDK's error: it says why a load or a play failed.
package com.anythink.core.api;

public class AdError {

    private final String fullErrorInfo;

    public AdError(String fullErrorInfo) {
        this.fullErrorInfo = fullErrorInfo;
    }

    public String getFullErrorInfo() {
        return fullErrorInfo;
    }
}
