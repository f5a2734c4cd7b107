/*
 * Holds a postId, a page size that starts at 10 and an initially empty messageContents list, with
 * no behavior of its own.
 */
package com.sellevo.signedblock.view_data.file_send_receive;

import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveDetailResult;

import java.util.ArrayList;
import java.util.List;

public class PostFeedbackListViewData {
    public String postId;
    public int mPageSize = 10;
    public List<FileSendReceiveDetailResult.MessageContentsBean> messageContents = new ArrayList<>();

}
