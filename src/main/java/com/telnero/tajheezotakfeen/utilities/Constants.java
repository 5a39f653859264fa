/*
 * Holds the fixed id number for the foreground service notification.
 */
package com.telnero.tajheezotakfeen.utilities;

public class Constants {

    public interface NOTIFICATION_ID {
        public static int FOREGROUND_SERVICE = 101;
    }

}
