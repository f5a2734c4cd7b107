/*
 * Plain holder of text, balance and flag values. Each accessor stores or returns its field
 * unchanged, with no checks, defaults or conversions. Until set, ints read 0, booleans false and
 * strings null. vip and agency have setters but no getters here, so they can be written but not
 * read back through this class.
 */
package com.sellevo.signedblock.view_data;

public class MineViewData {
    private String invitationCode;
    private String userName;
    private String account;
    /**
     * Balances are whole ints. Any unit or scaling is up to whoever fills them in.
     */
    private int personBalance;
    private int enterpriseBalance;
    /**
     * isOpen, clickRedDot and status are ints, not booleans, and no range is enforced on them
     * here.
     */
    private int isOpen;
    private String personManagerStr;
    private boolean showPersonCertified;
    private boolean showEnterpriseCertified;
    private int clickRedDot;
    /**
     * headPortrait, vipFlagUrl and shareUrl are plain strings that nothing here parses or
     * validates.
     */
    private String headPortrait;
    private String vipFlagUrl;
    private boolean showNewVersion;
    private int status;
    private String shareUrl;
    private String shareContent;
    private boolean vip;
    private boolean agency;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getPersonBalance() {
        return personBalance;
    }

    public void setPersonBalance(int personBalance) {
        this.personBalance = personBalance;
    }

    public int getEnterpriseBalance() {
        return enterpriseBalance;
    }

    public void setEnterpriseBalance(int enterpriseBalance) {
        this.enterpriseBalance = enterpriseBalance;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getPersonManagerStr() {
        return personManagerStr;
    }

    public void setPersonManagerStr(String personManagerStr) {
        this.personManagerStr = personManagerStr;
    }

    public boolean isShowPersonCertified() {
        return showPersonCertified;
    }

    public void setShowPersonCertified(boolean showPersonCertified) {
        this.showPersonCertified = showPersonCertified;
    }

    public boolean isShowEnterpriseCertified() {
        return showEnterpriseCertified;
    }

    public void setShowEnterpriseCertified(boolean showEnterpriseCertified) {
        this.showEnterpriseCertified = showEnterpriseCertified;
    }

    public int getClickRedDot() {
        return clickRedDot;
    }

    public void setClickRedDot(int clickRedDot) {
        this.clickRedDot = clickRedDot;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getVipFlagUrl() {
        return vipFlagUrl;
    }

    public void setVipFlagUrl(String vipFlagUrl) {
        this.vipFlagUrl = vipFlagUrl;
    }

    public boolean isShowNewVersion() {
        return showNewVersion;
    }

    public void setShowNewVersion(boolean showNewVersion) {
        this.showNewVersion = showNewVersion;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setAgency(boolean agency) {
        this.agency = agency;
    }
}
