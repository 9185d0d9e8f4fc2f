package com.dalvorio.sdjandroid.present;

/**
 * Thread that runs doThing() every interval ms. isRun and interval are static and so shared by
 * every instance.
 */
public abstract class PeriodicTask extends Thread {
    public  static boolean isRun = true;
    public static long interval;
    protected boolean isRunCustermo = true;

    public void stopAllTask(){
        // Pauses doThing() in every PeriodicTask; the threads keep looping and sleeping.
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
        // The loop never exits; an interrupt is only logged, and sleeping resumes on the next
        // pass.
        while (true) {
            if (isRun) {
                doThing();
            }

            try {
                sleep(interval);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    public abstract void doThing();
}
