package com.ibm.jutil;

import java.io.UnsupportedEncodingException;

/**
 * Turns text into the bytes of one encoding, put after the encoding's prefix bytes.
 */
public abstract class ByteEncoder
{
    protected static final byte[] emptyByteArray = new byte[0];

    /**
     * The code page that callers ask for, the printer's own number for it, the Java charset name
     * and the bytes put before the encoded text.
     */
    public static class EncodingParameters
    {
        public EncodingParameters(int codePage, int printerCodePage, String encoding, byte[] prefix)
        {
            this.codePage = codePage;
            this.printerCodePage = printerCodePage;
            this.encoding = encoding;
            this.prefix = prefix;
        }

        public final int codePage;
        public final int printerCodePage;
        public final String encoding;
        public final byte[] prefix;
    }

    /**
     * Returns the prefix followed by the text in the current encoding.
     */
    public byte[] encode(String text) throws UnsupportedEncodingException
    {
        byte[] textBytes = text.getBytes(encodingParameters.encoding);
        byte[] bytes = new byte[encodingParameters.prefix.length + textBytes.length];
        System.arraycopy(encodingParameters.prefix, 0, bytes, 0, encodingParameters.prefix.length);
        System.arraycopy(textBytes, 0, bytes, encodingParameters.prefix.length, textBytes.length);
        return bytes;
    }

    protected EncodingParameters encodingParameters;
}
