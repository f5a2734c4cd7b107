/*
 * Runs a countdown through one lazily created shared instance. start turns a length in seconds
 * into an Android CountDownTimer and reports the remaining whole seconds to the callback on each
 * tick. The public isFinish flag is set false when a run starts and true once it ends.
 */
package com.lanbenia.im.logic;

import android.os.CountDownTimer;

public class CountDownHelper {
    private static CountDownHelper instance;
    static final int COUNT_DOWN_INTERVAL = 1000;
    private static final int MINUTE = 60;
    public boolean isFinish = true;
    public int unFinishCountTime;
    public CountDownTimer timer;

    private CountDownHelper() {
    }

    public static CountDownHelper getInstance() {
        if (instance == null) {
            synchronized (CountDownHelper.class) {
                if (instance == null) {
                    instance = new CountDownHelper();
                }
            }
        }
        return instance;
    }

    public static interface CountdownCallBack {
        void onFinish();

        void getTime(int unFinishTime);

    }

    public void start(int countTime, final CountdownCallBack callBack) {
        isFinish = false;
        int countDowns;
        // Zero means a default of one minute, 60 * 1000 = 60000 ms; a positive value counts
        // seconds, so 5 gives 5000 ms; a negative value calls onFinish at once and creates no
        // timer.
        if (countTime == 0)
            countDowns = MINUTE * COUNT_DOWN_INTERVAL;
        else if (countTime > 0)
            countDowns = countTime * 1000;
        else {
            callBack.onFinish();
            return;
        }
        timer = new CountDownTimer(countDowns, COUNT_DOWN_INTERVAL) {
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 4987 ms left reports 4.
                unFinishCountTime = (int) (millisUntilFinished / COUNT_DOWN_INTERVAL);
                callBack.getTime(unFinishCountTime);
            }

            public void onFinish() {
                callBack.onFinish();
                isFinish = true;
            }
        };
        timer.start();
    }
}
