/*
 * Holds one post id in a private field set by the constructor.
 */
package com.sellevo.signedblock.body.file_send_receive;

/**
 * @desc 收发文件详情主界面
 */
public class FileSendReceiveDetailBody {
    private String postId;
    public FileSendReceiveDetailBody(String postId){
        this.postId = postId;
    }
}
