package com.ibm.jutil;

import java.util.Properties;

/**
 * Properties taken from the Java system properties, as they stand at each loadProperties call.
 */
public class DefaultProperties implements JUtilProperties
{
    public void loadProperties()
    {
        properties = (Properties) System.getProperties().clone();
    }

    public boolean isPropertyDefined(String name)
    {
        return null != properties.getProperty(name);
    }

    public String getPropertyString(String name)
    {
        return properties.getProperty(name);
    }

    private Properties properties = new Properties();
}
