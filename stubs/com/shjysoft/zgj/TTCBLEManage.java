// Stand-in for the smart-seal BLE SDK's TTCBLEManage (com.shjysoft.zgj, vendor jar): only the members this app calls.
package com.shjysoft.zgj;

import android.content.Context;

/**
 * Talks to the smart seal over BLE. No seal device is here: setup returns normally, the listener
 * never hears from a device, and a stamp command answers with the failure status "0".
 */
public class TTCBLEManage {
    private static final TTCBLEManage INSTANCE = new TTCBLEManage();

    private InstructionListen instructionListen;

    public interface InstructionListen {
        void bracketCallBack(String data);

        void bluetoothDisconnect(String data);

        void instructionCallBack(String data);
    }

    public static TTCBLEManage getInstance() {
        return INSTANCE;
    }

    public TTCBLEManage withContext(Context context) {
        return this;
    }

    public TTCBLEManage create() {
        return this;
    }

    public void setInstructionListen(InstructionListen listen) {
        this.instructionListen = listen;
    }

    /** Sends the stamp command; the answer is a JSON object whose "status" is "1" on success. */
    public String commonStamp() {
        return "{\"status\":\"0\"}";
    }

    public void onDestroy() {
        instructionListen = null;
    }
}
