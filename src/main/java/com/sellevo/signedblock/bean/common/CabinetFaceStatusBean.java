/*
 * Carries two int status values, faceStatus and openLockStatus, each 0 until set, with plain
 * getters and setters.
 */
package com.sellevo.signedblock.bean.common;

public class CabinetFaceStatusBean {

    private int faceStatus;
    private int openLockStatus;

    public int getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }

    public int getOpenLockStatus() {
        return openLockStatus;
    }

    public void setOpenLockStatus(int openLockStatus) {
        this.openLockStatus = openLockStatus;
    }
}
