/*
 * Records up to a fixed number of time marks in a static array shared by every caller, then prints
 * or logs each mark's offset from the first. The flags come from three on/true properties that
 * init reads: setTimeStamp and addTimeStamp run it lazily before their first record. resetTimes
 * empties the array and counter so offsets restart from a new first stamp.
 */
package com.ibm.jutil;

import com.ibm.jutil.logging.DefaultLogHelper;
import com.ibm.jutil.logging.LogHelper;

/**
 * Simple time stamping class for recording and printing elapsed times.
 */
public class TimeStamp
{
    public static final int maxTIMESTAMPS = 3200;

    /**
     * Each new stamp reruns init, so the flags are recomputed from the properties every time a
     * stamp is recorded.
     */
    private TimeStamp(long time, String msg)
    {
        this.time = time;
        this.msg = msg;
        init();
    }

    private static TimeStamp getTimeStamp(int index)
    {
        return timeStamp[index];
    }

    private static void init()
    {
        hasInit = true;
        JUtilProperties props = new DefaultProperties();
        props.loadProperties();

        // A missing property leaves the flag unchanged; any value other than on or true, ignoring
        // case, turns it off.
        if (props.isPropertyDefined("com.ibm.jutil.TimeStamping"))
        {
            String timeStampingPropValue = props.getPropertyString("com.ibm.jutil.TimeStamping");
            if (timeStampingPropValue.equalsIgnoreCase("on") || timeStampingPropValue.equalsIgnoreCase("true"))
            {
                doTIMESTAMPS = true;
            }
            else
            {
                doTIMESTAMPS = false;
            }
        }

        if (props.isPropertyDefined("com.ibm.jutil.LoggingTimeStamping"))
        {
            String loggingTimeStampingPropValue = props.getPropertyString("com.ibm.jutil.LoggingTimeStamping");
            if (loggingTimeStampingPropValue.equalsIgnoreCase("on") || loggingTimeStampingPropValue.equalsIgnoreCase("true"))
            {
                loggingTIMESTAMPS = true;
            }
            else
            {
                loggingTIMESTAMPS = false;
            }
        }

        if (props.isPropertyDefined("com.ibm.jutil.LoggingTimeStampingOnly"))
        {
            String loggingTimeStampingOnlyPropValue = props.getPropertyString("com.ibm.jutil.LoggingTimeStampingOnly");
            if (loggingTimeStampingOnlyPropValue.equalsIgnoreCase("on") || loggingTimeStampingOnlyPropValue.equalsIgnoreCase("true"))
            {
                loggingTIMESTAMPSOnly = true;
            }
            else
            {
                loggingTIMESTAMPSOnly = false;
            }
        }
    }

    public static void setTimeStamp(long time, String msg)
    {
        if (!hasInit)
            init();
        if (doTIMESTAMPS && counter < maxTIMESTAMPS)
        {
            // Up to maxTIMESTAMPS stamps fit between resets; later ones are not recorded.
            timeStamp[counter] = new TimeStamp(time, msg);

            if (loggingTIMESTAMPS)
            {
                // The logged value is this stamp's time minus stamp 0's time, with the message
                // appended directly; for example, stamp 0 at 1000 and stamp 3 at 1250 log "Time 3:
                // 250" followed by the message.
                getLogHelper().addLogEntry( 12000, "Time " + counter + ": " + (getTimeStamp(counter).getTime() - getTimeStamp(0).getTime()) + (getTimeStamp(counter).msg), "TimeStamp", 2);
            }

            counter++;
        }
    }

    public static void addTimeStamp()
    {
        if (!hasInit)
            init();
        if (doTIMESTAMPS)
        {
            // currentTimeMillis makes these offsets milliseconds; setTimeStamp checks doTIMESTAMPS
            // and the cap again.
            setTimeStamp(System.currentTimeMillis(), "from JNI");
        }
    }

    public static void printTimes()
    {
        if (doTIMESTAMPS)
        {
            // Only the recorded indices below counter are visited; with verboseTIMESTAMPS on, each
            // raw time and message is printed first through toString.
            for (int i = 0; i < counter; i++)
            {
                if (verboseTIMESTAMPS)
                    System.out.println(i + ": " + getTimeStamp(i));
                if (null != getTimeStamp(i))
                    System.out.println("Time " + i + ": " + (getTimeStamp(i).getTime() - getTimeStamp(0).getTime()));
            }
        }
    }

    public static void resetTimes()
    {
        if (doTIMESTAMPS)
        {
            // Clearing happens only while doTIMESTAMPS is on, so with stamping off the old counter
            // and array stay as they were.
            counter = 0;
            for (int i = 0; i < maxTIMESTAMPS; i++)
                timeStamp[i] = null;
        }
    }

    public String toString()
    {
        // When stamping is off, the verbose output in printTimes would show an empty string here.
        if (doTIMESTAMPS)
            return time + ": " + msg;
        else
            return "";
    }

    private long getTime()
    {
        return time;
    }

    private static LogHelper getLogHelper()
    {
        // Fetched on first use; because logHelper is public, a caller can assign its own helper
        // beforehand.
        if (null == logHelper)
        {
            logHelper = DefaultLogHelper.getInstance();
        }
        return logHelper;
    }

    private static TimeStamp[] timeStamp = new TimeStamp[maxTIMESTAMPS];
    private static int counter = 0;
    private long time;
    private String msg;

    public static boolean doTIMESTAMPS = false;
    public static boolean verboseTIMESTAMPS = true;

    public static boolean loggingTIMESTAMPS = false;
    public static boolean loggingTIMESTAMPSOnly = false;

    /**
     * Setting this true keeps setTimeStamp and addTimeStamp from calling init, though each new
     * stamp still runs init through the constructor.
     */
    public static boolean hasInit = false;

    public static LogHelper logHelper;

}
