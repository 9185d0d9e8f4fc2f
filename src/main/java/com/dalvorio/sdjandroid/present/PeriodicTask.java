/*
 * Thread base class that calls doThing and then sleeps for interval ms in a loop. The static isRun
 * pauses doThing for every instance while their loops keep running. The per-instance isRunCustermo
 * ends only this thread's loop.
 */
package com.dalvorio.sdjandroid.present;

public abstract class PeriodicTask extends Thread {
    /**
     * Static, so stopAllTask on any instance pauses all of them. No code here sets it back to
     * true.
     */
    public  static boolean isRun = true;
    /**
     * Static as well, so setInterval on one instance changes the sleep for all. It starts at 0.
     */
    public static long interval;
    protected volatile boolean isRunCustermo = true;

    public void stopAllTask(){
        isRun = false;
    }
    public void stopIsRunCustermo(){
        isRunCustermo = false;
    }

    public void setInterval(long interval) {
        PeriodicTask.interval = interval;
    }

    @Override
    public void run() {
        super.run();
        // The loop runs until stopIsRunCustermo() is called or the thread is interrupted.
        while (isRunCustermo) {
            if (isRun) {
                doThing();
            }

            try {
                // interval is read on each pass, so a change takes effect from the next sleep.
                sleep(interval);
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }

    }

    public abstract void doThing();
}
