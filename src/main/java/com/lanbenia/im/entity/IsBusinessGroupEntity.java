/*
 * Single-object response whose data carries one boolean flag.
 */
package com.lanbenia.im.entity;

public class IsBusinessGroupEntity extends BaseResult<IsBusinessGroupEntity.Entity> {


  public   static   class Entity {
        public boolean flag;
    }
}
