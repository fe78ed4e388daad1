// Stands in for Tencent LBS search's keyword search parameters.
package com.tencent.lbssearch.object.param;

public class SearchParam {
    public final String keyword;
    public final Region boundary;

    public SearchParam(String keyword, Region boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    public static class Region {
        public final String city;
        boolean autoExtend;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }
}
