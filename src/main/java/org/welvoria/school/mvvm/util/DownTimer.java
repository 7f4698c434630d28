package org.welvoria.school.mvvm.util;

import android.os.CountDownTimer;

/**
 * A countdown of totalTime milliseconds that reports the time left every intervalTime
 * milliseconds, on the thread that called start (a Looper thread, normally the main one).
 * pause keeps the time left, so the next start resumes from there; cancel forgets it.
 */
public class DownTimer {

    private long totalTime;
    private long intervalTime;
    private long remainTime;
    private CountDownTimer timer;
    private TimeListener timerListener;

    public interface TimeListener {
        void onInterval(long remainTime);

        void onFinish();
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setTimerLiener(TimeListener timerListener) {
        this.timerListener = timerListener;
    }

    public void start() {
        stopTimer();
        long time = remainTime > 0 ? remainTime : totalTime;
        timer = new CountDownTimer(time, intervalTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainTime = millisUntilFinished;
                if (timerListener != null) timerListener.onInterval(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                remainTime = 0;
                timer = null;
                if (timerListener != null) timerListener.onFinish();
            }
        };
        timer.start();
    }

    public void pause() {
        stopTimer();
    }

    public void cancel() {
        stopTimer();
        remainTime = 0;
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
