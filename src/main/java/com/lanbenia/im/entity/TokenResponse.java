/*
 * Single-object response whose data is a plain string, with isNull true only when that string is
 * null.
 */
package com.lanbenia.im.entity;

public class TokenResponse extends BaseResult<String> {


}
