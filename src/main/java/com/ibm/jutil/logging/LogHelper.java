/*
 * Sink for log entries; DefaultLogHelper prints each as one line on standard error.
 */
package com.ibm.jutil.logging;

/**
 * Receives log entries.
 */
public interface LogHelper
{
    public void addLogEntry(int id, String message, String source, int level);
}
