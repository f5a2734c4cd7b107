/*
 * Entry point for contact list setup; init performs no setup.
 */
package com.netease.nim.demo.contact;

/**
 * 通讯录定制初始化：本应用的通讯录在自己的界面里
 */
public class ContactHelper {
    public static void init() {
    }
}
