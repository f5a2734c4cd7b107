/*
 * Result of reading a licence image: an outer code and a nested DataBean with name, code and pers
 * strings.
 */
package com.sellevo.signedblock.bean.common;

public class LicenseImageInfoBean {
    /**
     * A boxed Integer, so getCode can return null, and assigning that to an int would throw on
     * unboxing.
     */
    private Integer code;
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * This inner code is a String and is separate from the outer Integer code.
         */
        private String code;
        private String pers;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getPers() {
            return pers;
        }
    }
}
