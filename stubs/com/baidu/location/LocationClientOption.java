// Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location): the settings a
// LocationClient is given; the stand-in client keeps them but locates the same way whatever they say.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Battery_Saving }

    private int scanSpan;
    private LocationMode locationMode;
    private String coorType;
    private boolean needAddress, openGps, needLocationDescribe, ignoreKillProcess, ignoreCacheException, enableSimulateGps;

    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public void setOpenGps(boolean open) { openGps = open; }
    public void setIsNeedLocationDescribe(boolean need) { needLocationDescribe = need; }
    public void setIgnoreKillProcess(boolean ignore) { ignoreKillProcess = ignore; }
    public void SetIgnoreCacheException(boolean ignore) { ignoreCacheException = ignore; }
    public void setEnableSimulateGps(boolean enable) { enableSimulateGps = enable; }
}
