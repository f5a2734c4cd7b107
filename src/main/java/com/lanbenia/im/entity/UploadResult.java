/*
 * Upload response that nests two strings, wz and dz, under data.src; isNull checks only data, not
 * src.
 */
package com.lanbenia.im.entity;

public class UploadResult extends BaseResult<UploadResult.Entity> {


    public static class Entity {
        public SrcBean src;

        public static class SrcBean {
            public String wz;
            public String dz;
        }
    }
}
