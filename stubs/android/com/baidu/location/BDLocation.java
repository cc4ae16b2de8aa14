// Stand-in for the Baidu location SDK (com.baidu.location, not the real library): one location
// fix as the device reports it.
package com.baidu.location;

/**
 * A location fix. The address parts are null when the client's option did not ask for the
 * address.
 */
public class BDLocation {
    private final String mCity;
    private final String mDistrict;
    private final String mAddrStr;

    BDLocation(String city, String district, String addrStr) {
        mCity = city;
        mDistrict = district;
        mAddrStr = addrStr;
    }

    /**
     * @return the city, e.g. "上海市"
     */
    public String getCity() {
        return mCity;
    }

    /**
     * @return the district within the city, e.g. "浦东新区"
     */
    public String getDistrict() {
        return mDistrict;
    }

    /**
     * @return the whole address
     */
    public String getAddrStr() {
        return mAddrStr;
    }
}
