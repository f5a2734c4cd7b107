/*
 * Holds one contract history entry as read-only data: the contract name, several string
 * identifiers, the stored file location and a creation time kept as text. It also holds a nested
 * list of users, each carrying a numeric status.
 */
package com.sellevo.signedblock.bean.result;

import java.io.Serializable;
import java.util.List;

public class ContractHistoryFileList implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The element type is the nested class below, which is also Serializable, so the whole entry
     * can be serialized when the list implementation is.
     */
    private List<UserListBean> userList;
    private String contractName;
    private String sealingId;
    private String negotiationSealingId;
    private String fileId;
    private String filePath;
    private String createTime;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public String getContractName() {
        return contractName;
    }

    public String getSealingId() {
        return sealingId;
    }

    public String getNegotiationSealingId() {
        return negotiationSealingId;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public static class UserListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private int status;
        private String realName;
        private String userPic;
        private String userId;

        public int getStatus() {
            return status;
        }

        public String getRealName() {
            return realName;
        }

        public String getUserPic() {
            return userPic;
        }

        public String getUserId() {
            return userId;
        }
    }
}
