/*
 * Checks that the extended encoder encodes code page 857, the default encoder uses code page 437,
 * and an unknown code page fails at construction.
 */
package com.ibm.jutil;

import static org.junit.Assert.assertArrayEquals;

import java.io.UnsupportedEncodingException;

import org.junit.Test;

public class Printer4610ByteEncoderTest
{
    @Test
    public void extendedEncoderEncodesCodePage857() throws Exception
    {
        // Two characters give exactly two bytes, so no prefix bytes come before the text here.
        assertArrayEquals(new byte[] { (byte) 0xA7, (byte) 0x9E }, new Printer4610ExtendedByteEncoder(857).encode("ğŞ"));
    }

    @Test
    public void defaultEncoderUsesCodePage437() throws Exception
    {
        assertArrayEquals(new byte[] { (byte) 0x82 }, new Printer4610ByteEncoder().encode("é"));
    }

    @Test(expected = UnsupportedEncodingException.class)
    public void unknownCodePageIsRejected() throws Exception
    {
        new Printer4610ExtendedByteEncoder(999);
    }
}
