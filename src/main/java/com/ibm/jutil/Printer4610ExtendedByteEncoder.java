/*
 * Subclasses the printer byte encoder, registering code page 857 in its shared encoding table once
 * at class load, before any constructor runs.
 */
package com.ibm.jutil;

import java.io.UnsupportedEncodingException;

public class Printer4610ExtendedByteEncoder extends Printer4610ByteEncoder {

    // Adds code page 857 to the encodings the printer encoder supports.
    static {
        encodingParametersTable.put(857,
                                    new ByteEncoder.EncodingParameters(857, 857, "Cp857", emptyByteArray));

    }

    public Printer4610ExtendedByteEncoder() {
    }

    /**
     * The parent constructor handles codePage and any UnsupportedEncodingException.
     */
    public Printer4610ExtendedByteEncoder(int codePage) throws UnsupportedEncodingException {
        super(codePage);
    }

}
