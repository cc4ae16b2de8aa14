// Stand-in for the Baidu location SDK (com.baidu.location, not the real library): what a
// LocationClient is asked to report.
package com.baidu.location;

/**
 * Options of a LocationClient.
 */
public class LocationClientOption {
    private boolean mIsNeedAddress;

    /**
     * @param isNeedAddress whether fixes carry the address (city, district, address string)
     */
    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    boolean isNeedAddress() {
        return mIsNeedAddress;
    }
}
