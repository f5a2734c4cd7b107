/*
 * Result of reading an identity card: an int code plus a nested DataBean with name, number,
 * nation, address, sex and birthday as strings. Both levels are read-only. getData returns null if
 * no data was assigned, so check it before reading the nested fields.
 */
package com.sellevo.signedblock.bean.common;

public class IdCardInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested class, so it exists without an outer instance. The birthday stays a raw
     * string; nothing here parses it.
     */
    public static class DataBean {
        private String name;
        private String number;
        private String nation;
        private String address;
        private String sex;
        private String birthday;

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

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
