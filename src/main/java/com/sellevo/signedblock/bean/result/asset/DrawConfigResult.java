/*
 * Holds the withdrawal settings, as a DrawalConfig, and the user's linked payout accounts, as a
 * UserDrawInfo. It only stores and returns these values; no limit or fee is applied here. Both
 * nested classes are non-static inner classes, so each of their instances is tied to an enclosing
 * DrawConfigResult.
 */
package com.sellevo.signedblock.bean.result.asset;

public class DrawConfigResult {

    /**
     *      drawalConfig
     *      提现配置
     *      aliDrawOpen	boolean
     *      支付宝提现
     *      bankCardOpen	boolean
     *      银行卡提现
     *      eachDayManyCount	int
     *      每天最多提现次数
     *      eachLessMoney	double
     *      每次最小提现金额
     *      handlingFee	double
     *      手续费比率
     *      open	boolean
     *      是否开启提现
     *      wxDrawOpen	boolean
     *      微信提现
     *
     *      userDrawInfo
     *      用户提现相关信息
     *      aLiNickName	string
     *      支付宝提现用户名
     *      bindAli	boolean
     *      是否绑定支付宝
     *      bindWx	boolean
     *      是否绑定微信
     *      wxNickname	string
     *      微信提现用户昵称
     */

    private DrawalConfig drawalConfig;
    /**
     * Null until set; the getter returns the same object, so changes made through it alter this
     * result.
     */
    private UserDrawInfo userDrawInfo;

    public DrawalConfig getDrawalConfig() {
        return drawalConfig;
    }

    public void setDrawalConfig(DrawalConfig drawalConfig) {
        this.drawalConfig = drawalConfig;
    }

    public UserDrawInfo getUserDrawInfo() {
        return userDrawInfo;
    }

    public void setUserDrawInfo(UserDrawInfo userDrawInfo) {
        this.userDrawInfo = userDrawInfo;
    }

    /**
     * A non-static inner class, so creating one outside this class needs an outer instance, as in
     * outer.new DrawalConfig().
     */
    public  class DrawalConfig{
        private boolean aliDrawOpen	;
        private boolean bankCardOpen;
        /**
         * Stays 0 until set; this class does not use it to count or block withdrawals.
         */
        private int eachDayManyCount;
        private double eachLessMoney;
        /**
         * Stored as given; no fee is calculated from it in this class.
         */
        private double handlingFee;
        /**
         * A separate flag from the per-channel flags; nothing here combines open with aliDrawOpen,
         * bankCardOpen or wxDrawOpen.
         */
        private boolean open;
        private boolean wxDrawOpen;

        public boolean isAliDrawOpen() {
            return aliDrawOpen;
        }

        public void setAliDrawOpen(boolean aliDrawOpen) {
            this.aliDrawOpen = aliDrawOpen;
        }

        public boolean isBankCardOpen() {
            return bankCardOpen;
        }

        public void setBankCardOpen(boolean bankCardOpen) {
            this.bankCardOpen = bankCardOpen;
        }

        public int getEachDayManyCount() {
            return eachDayManyCount;
        }

        public void setEachDayManyCount(int eachDayManyCount) {
            this.eachDayManyCount = eachDayManyCount;
        }

        public double getEachLessMoney() {
            return eachLessMoney;
        }

        public void setEachLessMoney(double eachLessMoney) {
            this.eachLessMoney = eachLessMoney;
        }

        public double getHandlingFee() {
            return handlingFee;
        }

        public void setHandlingFee(double handlingFee) {
            this.handlingFee = handlingFee;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public boolean isWxDrawOpen() {
            return wxDrawOpen;
        }

        public void setWxDrawOpen(boolean wxDrawOpen) {
            this.wxDrawOpen = wxDrawOpen;
        }
    }

    /**
     * Also non-static, so it too is built from an enclosing DrawConfigResult instance.
     */
    public  class UserDrawInfo{
        private String aLiNickName;
        /**
         * The bind flags stay false and the nicknames stay null until they are set; the class does
         * not link a flag to its nickname.
         */
        private boolean bindAli;
        private boolean bindWx;
        private String wxNickname;

        /**
         * The accessor names keep the field's exact spelling, with a lower-case a after get and
         * set.
         */
        public String getaLiNickName() {
            return aLiNickName;
        }

        public void setaLiNickName(String aLiNickName) {
            this.aLiNickName = aLiNickName;
        }

        public boolean isBindAli() {
            return bindAli;
        }

        public void setBindAli(boolean bindAli) {
            this.bindAli = bindAli;
        }

        public boolean isBindWx() {
            return bindWx;
        }

        public void setBindWx(boolean bindWx) {
            this.bindWx = bindWx;
        }

        public String getWxNickname() {
            return wxNickname;
        }

        public void setWxNickname(String wxNickname) {
            this.wxNickname = wxNickname;
        }
    }
}
