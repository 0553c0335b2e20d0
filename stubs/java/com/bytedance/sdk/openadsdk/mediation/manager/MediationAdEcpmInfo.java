// Plain stand-in for the ad network SDK (not the real SDK): only what this app calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.Map;

/**
 * Only getEcpm carries a value; every other getter returns a fixed name, empty string, zero or
 * empty map, where the SDK reports the serving network's details.
 */
public class MediationAdEcpmInfo {
    private final String ecpm;

    public MediationAdEcpmInfo(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getEcpm() { return ecpm; }

    public String getSdkName() { return "stand-in"; }

    public String getCustomSdkName() { return ""; }

    public String getSlotId() { return ""; }

    public int getReqBiddingType() { return 0; }

    public String getErrorMsg() { return ""; }

    public String getRequestId() { return ""; }

    public String getRitType() { return ""; }

    public String getAbTestId() { return ""; }

    public String getScenarioId() { return ""; }

    public String getSegmentId() { return ""; }

    public String getChannel() { return ""; }

    public String getSubChannel() { return ""; }

    public Map<String, String> getCustomData() { return Collections.emptyMap(); }
}
