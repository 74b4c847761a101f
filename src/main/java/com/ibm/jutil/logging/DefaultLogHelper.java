package com.ibm.jutil.logging;

/**
 * Writes each log entry as one line to standard error.
 */
public class DefaultLogHelper implements LogHelper
{
    private DefaultLogHelper()
    {
    }

    public static LogHelper getInstance()
    {
        return instance;
    }

    public void addLogEntry(int id, String message, String source, int level)
    {
        System.err.println(id + " " + level + " " + source + ": " + message);
    }

    private static final DefaultLogHelper instance = new DefaultLogHelper();
}
