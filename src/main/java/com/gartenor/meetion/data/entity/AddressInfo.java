/*
 * Pairs a city's display name with its region code so the city can be an entry in a picker wheel.
 */
package com.gartenor.meetion.data.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class AddressInfo  implements IPickerViewData {

    private String cityName;
    private String cityRegionCode;
    public AddressInfo(String cityName,String cityRegionCode){
        this.cityName = cityName;
        this.cityRegionCode = cityRegionCode;
    }
    /**
     * The picker shows only the name; the region code is read back through its getter after a
     * choice.
     */
    @Override
    public String getPickerViewText() {
        return cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityRegionCode() {
        return cityRegionCode;
    }

    public void setCityRegionCode(String cityRegionCode) {
        this.cityRegionCode = cityRegionCode;
    }
}
