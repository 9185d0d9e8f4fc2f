package com.dalvorio.sdjandroid.model.responbean;

/**
 * Every field is a String, including distance such as "785.9", and any of them can be null.
 */
public class ChooseAreaResponseBean extends BaseResponseBean<ChooseAreaResponseBean.DataBean>{


    /**
     * code : 0
     * message :
     * data : {"province":"吉林省","city":"长春市","district":"","country":"","town":"","street":"","street_number":"","adcode":"","country_code":null,"country_code_iso":null,"country_code_iso2":null,"direction":"南","distance":"785.9","city_level":null}
     */



    public static class DataBean {
        /**
         * province : 吉林省
         * city : 长春市
         * district :
         * country :
         * town :
         * street :
         * street_number :
         * adcode :
         * country_code : null
         * country_code_iso : null
         * country_code_iso2 : null
         * direction : 南
         * distance : 785.9
         * city_level : null
         */

        public String province;
        public String city;
        public String district;
        public String country;
        public String town;
        public String street;
        public String street_number;
        public String adcode;
        public String country_code;
        public String country_code_iso;
        public String country_code_iso2;
        public String direction;
        public String distance;
        public String city_level;

    }
}
