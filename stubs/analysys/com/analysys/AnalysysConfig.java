// Stand-in for the Analysys analytics SDK (com.analysys), not served by any registry: records nothing outside the process.
package com.analysys;

/** SDK settings (nothing reads them in this stand-in). */
public class AnalysysConfig {

    private String appKey;
    private String channel;
    private EncryptEnum encryptType;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public EncryptEnum getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(EncryptEnum encryptType) {
        this.encryptType = encryptType;
    }

    public void setAutoProfile(boolean autoProfile) {
    }

    public void setAllowTimeCheck(boolean allowTimeCheck) {
    }

    public void setAutoInstallation(boolean autoInstallation) {
    }

    public void setAutoTrackDeviceId(boolean autoTrackDeviceId) {
    }

    public void setAutoHeatMap(boolean autoHeatMap) {
    }

    public void setAutoTrackPageView(boolean autoTrackPageView) {
    }

    public void setAutoTrackFragmentPageView(boolean autoTrackFragmentPageView) {
    }

    public void setAutoTrackClick(boolean autoTrackClick) {
    }
}
