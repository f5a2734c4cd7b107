/*
 * Holds a scan reply: an integer code, a side string and a nested InfoBean of ten string fields,
 * each read only through a getter. Nothing in the class assigns them, so an unset info is null and
 * an unset code is 0.
 */
package com.sellevo.signedblock.bean.common;

public class ScanPhotoInfoBean {
    private int code;
    private InfoBean info;
    private String side;

    public int getCode() {
        return code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getSide() {
        return side;
    }

    /**
     * Static nested class, so an InfoBean can exist without an outer ScanPhotoInfoBean.
     */
    public static class InfoBean {
        private String timelimit;
        private String authority;
        private String name;
        private String number;
        private String nation;
        private String address;
        private String gender;
        /**
         * The date comes as three separate strings, day, year and month, with no combined field,
         * so callers parse and join them themselves.
         */
        private String day;
        private String year;
        private String month;

        public String getTimelimit() {
            return timelimit;
        }

        public String getAuthority() {
            return authority;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getNation() {
            return nation;
        }

        public String getAddress() {
            return address;
        }

        public String getGender() {
            return gender;
        }

        public String getDay() {
            return day;
        }

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }
    }
}
