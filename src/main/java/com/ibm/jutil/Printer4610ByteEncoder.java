/*
 * Encodes text for the 4610 printer by looking up the requested code page in a static table,
 * filled once at class load, and keeping that entry in the inherited encodingParameters field that
 * the inherited encode reads. Both entries have an empty prefix, so encode returns only the
 * charset's bytes.
 */
package com.ibm.jutil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Encodes text for the 4610 printer in one of the code pages of encodingParametersTable.
 */
public class Printer4610ByteEncoder extends ByteEncoder
{
    protected static Map<Integer, ByteEncoder.EncodingParameters> encodingParametersTable = new HashMap<Integer, ByteEncoder.EncodingParameters>();

    static
    {
        encodingParametersTable.put(437, new ByteEncoder.EncodingParameters(437, 437, "Cp437", emptyByteArray));
        encodingParametersTable.put(850, new ByteEncoder.EncodingParameters(850, 850, "Cp850", emptyByteArray));
    }

    public Printer4610ByteEncoder()
    {
        encodingParameters = encodingParametersTable.get(437);
    }

    public Printer4610ByteEncoder(int codePage) throws UnsupportedEncodingException
    {
        encodingParameters = encodingParametersTable.get(codePage);
        // An unlisted number such as 999 gets null from the map, so construction fails instead of
        // leaving an encoder with no parameters.
        if (null == encodingParameters)
        {
            throw new UnsupportedEncodingException("Code page " + codePage + " is not supported");
        }
    }
}
