/*
 * Passes a login check through to a pluggable implementation and declares a listener interface for
 * checks that finish later.
 */
package com.dalvorio.sdjandroid.present;

public class UserStatusCheck {
    public static boolean Check(IcheckImple icheckImple){

return  icheckImple.check();

    }


    public interface IcheckImple{

        boolean check();
    }

    public interface IChecklisner{
        void succeed();

        void failure();
    }
}
