// Plain stand-in for the ad network SDK (not the real SDK): only what this app calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager {
    /** eCPM of a show: "2000" (fen per thousand shows). */
    public MediationAdEcpmInfo getShowEcpm() {
        return new MediationAdEcpmInfo("2000");
    }

    public void destroy() {
    }
}
