/*
 * One reply entry: content text, the author's real name and creator id, and the creation time as a
 * string, all read-only and unparsed.
 */
package com.sellevo.signedblock.bean.result;

public class ReplyContentList {
    private String createTime;
    private String content;
    private String realName;
    private String createBy;

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getRealName() {
        return realName;
    }

    public String getCreateBy() {
        return createBy;
    }
}
