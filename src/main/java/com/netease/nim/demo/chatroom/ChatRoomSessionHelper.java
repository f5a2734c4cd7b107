/*
 * Entry point for chat room setup; init performs no setup.
 */
package com.netease.nim.demo.chatroom;

/**
 * 聊天室窗口定制初始化：本应用不定制聊天室
 */
public class ChatRoomSessionHelper {
    public static void init() {
    }
}
