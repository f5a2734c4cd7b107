/*
 * Carries a set of contract tallies, one int per category, as a plain mutable holder with a getter
 * and a chaining setter for each field.
 */
package com.sellevo.signedblock.bean.common;

/**
 * Every field starts at 0 because int fields default to 0, so a count that was never set, for
 * instance one absent from whatever filled the object, reads as 0 and cannot be told apart from a
 * real zero.
 */
public class ContractCount {
    /**
     * No method keeps all consistent with the other counts; each field is stored exactly as
     * passed, negatives included, so a caller that changes one bucket must update any total
     * itself.
     */
    private int all;

    private int allOver;

    private int allApproval;
    private int over;

    private int waitForMeToSign;
    private int toBeSignedByOthers;
    private int closingSoon;
    private int withdraw;
    private int denySbAVisa;
    private int beOverdue;
    private int draft;
    private int pendingApproval;
    private int rejectedApproval;
    private int cc;
    private int inKindCount;
    private int sendCount;

    public int getSendCount() {
        return sendCount;
    }

    /**
     * Setters return this, so new ContractCount().setAll(5).setDraft(2) builds one object with all
     * 5 and draft 2; every other setter in the class follows the same pattern.
     */
    public ContractCount setSendCount(int sendCount) {
        this.sendCount = sendCount;
        return this;
    }

    public int getInKindCount() {
        return inKindCount;
    }

    public ContractCount setInKindCount(int inKindCount) {
        this.inKindCount = inKindCount;
        return this;
    }

    public int getCc() {
        return cc;
    }

    public ContractCount setCc(int cc) {
        this.cc = cc;
        return this;
    }

    public int getAllOver() {
        return allOver;
    }

    public ContractCount setAllOver(int allOver) {
        this.allOver = allOver;
        return this;
    }

    public int getPendingApproval() {
        return pendingApproval;
    }

    public ContractCount setPendingApproval(int pendingApproval) {
        this.pendingApproval = pendingApproval;
        return this;
    }

    public int getRejectedApproval() {
        return rejectedApproval;
    }

    public ContractCount setRejectedApproval(int rejectedApproval) {
        this.rejectedApproval = rejectedApproval;
        return this;
    }

    public int getAllApproval() {
        return allApproval;
    }

    public ContractCount setAllApproval(int allApproval) {
        this.allApproval = allApproval;
        return this;
    }

    public int getOver() {
        return over;
    }

    public ContractCount setOver(int over) {
        this.over = over;
        return this;
    }

    public int getWaitForMeToSign() {
        return waitForMeToSign;
    }

    public ContractCount setWaitForMeToSign(int waitForMeToSign) {
        this.waitForMeToSign = waitForMeToSign;
        return this;
    }

    public int getToBeSignedByOthers() {
        return toBeSignedByOthers;
    }

    public ContractCount setToBeSignedByOthers(int toBeSignedByOthers) {
        this.toBeSignedByOthers = toBeSignedByOthers;
        return this;
    }

    public int getClosingSoon() {
        return closingSoon;
    }

    public ContractCount setClosingSoon(int closingSoon) {
        this.closingSoon = closingSoon;
        return this;
    }

    public int getWithdraw() {
        return withdraw;
    }

    public ContractCount setWithdraw(int withdraw) {
        this.withdraw = withdraw;
        return this;
    }

    public int getDenySbAVisa() {
        return denySbAVisa;
    }

    public ContractCount setDenySbAVisa(int denySbAVisa) {
        this.denySbAVisa = denySbAVisa;
        return this;
    }

    public int getBeOverdue() {
        return beOverdue;
    }

    public ContractCount setBeOverdue(int beOverdue) {
        this.beOverdue = beOverdue;
        return this;
    }

    public int getDraft() {
        return draft;
    }

    public ContractCount setDraft(int draft) {
        this.draft = draft;
        return this;
    }

    public int getAll() {
        return all;
    }

    public ContractCount setAll(int all) {
        this.all = all;
        return this;
    }
}
