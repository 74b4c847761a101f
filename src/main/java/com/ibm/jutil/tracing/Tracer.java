/*
 * Single shared instance, made when the class loads and reached only through getInstance, that
 * writes each trace line to standard output.
 */
package com.ibm.jutil.tracing;

/**
 * Writes trace lines to standard output.
 */
public class Tracer
{
    private Tracer()
    {
    }

    public static Tracer getInstance()
    {
        return instance;
    }

    public void println(String line)
    {
        System.out.println(line);
    }

    private static final Tracer instance = new Tracer();
}
