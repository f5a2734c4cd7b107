/*
 * Single-object response whose inner status is separate from the status field that BaseModel holds
 * at the top level.
 */
package com.lanbenia.im.entity;

public class StatusEntity extends BaseResult<StatusEntity.Entity> {


   public static class Entity {
        public int status;
    }
}
