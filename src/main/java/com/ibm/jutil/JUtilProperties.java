package com.ibm.jutil;

/**
 * Read access to a set of named properties.
 */
public interface JUtilProperties
{
    public void loadProperties();

    public boolean isPropertyDefined(String name);

    public String getPropertyString(String name);
}
