/*
 * Drives the static TimeStamp recorder through its public switches and checks what printTimes
 * writes to standard output. Its state is shared by all tests, so setUp forces stamping on and
 * clears the recorded times, while tearDown restores the streams, clears both system properties
 * and leaves the switches off. Expected lines read "Time n: d", where d is that stamp's value
 * minus the first stamp's value.
 */
package com.ibm.jutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TimeStampTest
{
    /**
     * The original streams, kept so that redirections made by a test can be undone.
     */
    private final PrintStream out = System.out;
    private final PrintStream err = System.err;

    @Before
    public void setUp()
    {
        TimeStamp.doTIMESTAMPS = true;
        TimeStamp.resetTimes();
    }

    @After
    public void tearDown()
    {
        System.setOut(out);
        System.setErr(err);
        System.clearProperty("com.ibm.jutil.TimeStamping");
        System.clearProperty("com.ibm.jutil.LoggingTimeStamping");
        TimeStamp.doTIMESTAMPS = true;
        TimeStamp.resetTimes();
        TimeStamp.doTIMESTAMPS = false;
        TimeStamp.loggingTIMESTAMPS = false;
    }

    /**
     * Captures printTimes output in a buffer by swapping System.out for the call; if the call
     * throws, the swap is left for tearDown to undo.
     */
    private String printTimes()
    {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        TimeStamp.printTimes();
        System.setOut(out);
        return printed.toString();
    }

    @Test
    public void printsTimesRelativeToFirstStampUntilReset()
    {
        TimeStamp.setTimeStamp(1000, "a");
        TimeStamp.setTimeStamp(1250, "b");
        assertTrue(printTimes().contains("Time 1: 250"));
        TimeStamp.resetTimes();
        assertEquals("", printTimes());
    }

    @Test
    public void logsStampWhenLoggingPropertyIsOn()
    {
        System.setProperty("com.ibm.jutil.LoggingTimeStamping", "on");
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        System.setErr(new PrintStream(logged, true));
        TimeStamp.setTimeStamp(1000, "x");
        TimeStamp.setTimeStamp(1250, "x");
        // The label follows the difference with no separator: 1250 minus 1000 gives 250, then x.
        assertTrue(logged.toString().contains("Time 1: 250x"));
    }

    @Test
    public void stampingPropertyOffKeepsOnlyTheStampThatReadIt()
    {
        System.setProperty("com.ibm.jutil.TimeStamping", "off");
        TimeStamp.setTimeStamp(1000, "a");
        TimeStamp.setTimeStamp(1250, "b");
        // The first call read the off property and switched stamping off after recording entry 0,
        // so the second call recorded nothing; stamping is turned back on only so printTimes
        // prints.
        assertFalse(TimeStamp.doTIMESTAMPS);
        TimeStamp.doTIMESTAMPS = true;
        String printed = printTimes();
        assertTrue(printed.contains("Time 0: 0"));
        assertFalse(printed.contains("Time 1"));
    }

    @Test
    public void stampingPropertyOnStartsStampingBeforeFirstStamp()
    {
        TimeStamp.doTIMESTAMPS = false;
        TimeStamp.hasInit = false;
        System.setProperty("com.ibm.jutil.TimeStamping", "on");
        TimeStamp.setTimeStamp(1000, "a");
        assertTrue(printTimes().contains("Time 0: 0"));
    }

    @Test
    public void stampsPastMaximumAreNotRecorded()
    {
        // The loop makes maxTIMESTAMPS + 1 calls; the assertions expect the last kept entry at
        // index 3199, with value 1000 + 3199 minus 1000, and nothing after it.
        for (int i = 0; i <= TimeStamp.maxTIMESTAMPS; i++)
            TimeStamp.setTimeStamp(1000 + i, "m");
        String printed = printTimes();
        assertTrue(printed.contains("Time 3199: 3199"));
        assertFalse(printed.contains("Time 3200"));
    }
}
