/*
 * Read-only withdrawal summary: type, status text, creation time and three amount strings, plus a
 * list of nested DrawDetailsBean steps, each with its own time and status string.
 */
package com.sellevo.signedblock.bean.result.asset;

import java.util.List;

public class WithdrawalHisResult2 {
    private List<DrawDetailsBean> drawDetails;
    private String drawType;
    private String statusText;
    private String createTime;
    private String drawPrice;
    private String arrivePrice;
    private String handlingFee;

    public List<DrawDetailsBean> getDrawDetails() {
        return drawDetails;
    }

    public String getDrawType() {
        return drawType;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDrawPrice() {
        return drawPrice;
    }

    public String getArrivePrice() {
        return arrivePrice;
    }

    public String getHandlingFee() {
        return handlingFee;
    }

    /**
     * Static nested entry for drawDetails holding only a creation time and a status, both strings;
     * the list holding these entries is null when never assigned.
     */
    public static class DrawDetailsBean {
        private String createTime;
        private String status;

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
