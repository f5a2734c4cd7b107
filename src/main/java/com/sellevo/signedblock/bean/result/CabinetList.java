/*
 * Pairs a physical signet record with an electronic seal record, each a nested read-only type. The
 * signet record nests cell info that links a cell id to a signet id.
 */
package com.sellevo.signedblock.bean.result;

public class CabinetList {
    private SignetInfoBean signetInfo;
    /**
     * The field eSealInfo is read through getESealInfo; either member can be null if it was never
     * assigned.
     */
    private ESealInfoBean eSealInfo;

    public SignetInfoBean getSignetInfo() {
        return signetInfo;
    }

    public ESealInfoBean getESealInfo() {
        return eSealInfo;
    }

    public static class SignetInfoBean {
        private String id;
        private String signetName;
        private String status;
        private CellInfoBean cellInfo;

        public String getId() {
            return id;
        }

        public String getSignetName() {
            return signetName;
        }

        public String getStatus() {
            return status;
        }

        public CellInfoBean getCellInfo() {
            return cellInfo;
        }

        /**
         * Cell slot holding the cell id and the id of the signet it contains.
         */
        public static class CellInfoBean {
            private String cellId;
            private String signetId;

            public String getCellId() {
                return cellId;
            }

            public String getSignetId() {
                return signetId;
            }
        }
    }

    /**
     * Electronic seal with an id, a seal code and an int type that defaults to 0.
     */
    public static class ESealInfoBean {
        private String id;
        private String sealCode;
        private int type;

        public String getId() {
            return id;
        }

        public String getSealCode() {
            return sealCode;
        }

        public int getType() {
            return type;
        }
    }
}
