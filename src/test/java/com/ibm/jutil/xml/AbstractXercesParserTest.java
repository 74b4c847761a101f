/*
 * Checks the order in which AbstractXercesParser calls its subclass hooks on a valid document, and
 * that a document that is invalid or malformed under the inline DTD ends the parse with a
 * SAXException before postParse.
 */
package com.ibm.jutil.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AbstractXercesParserTest {

  /**
   * Allows a list element holding only item elements, each holding only text, so any other element
   * breaks validity.
   */
  private static final String DTD = "<!DOCTYPE list [<!ELEMENT list (item)*><!ELEMENT item (#PCDATA)>]>";

  /**
   * Records each hook call as a string: element starts and ends as the qualified name with an
   * opening or closing angle bracket attached, and text as itself.
   */
  static class RecordingParser extends AbstractXercesParser {

    RecordingParser() throws SAXException {
    }

    protected void preParse() {
      events.add("preParse");
    }

    protected void postParse() {
      events.add("postParse");
    }

    protected void startDocument() {
      events.add("startDocument");
    }

    protected void endDocument() {
      events.add("endDocument");
    }

    protected void characters(char[] ch, int start, int length) {
      events.add(new String(ch, start, length));
    }

    protected void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
      events.add("<" + qName);
    }

    protected void endElement(String namespaceURI, String localName, String qName) {
      events.add(qName + ">");
    }

    final List<String> events = new ArrayList<String>();
  }

  @Test
  public void validDocumentCallsHooksInOrder() throws Exception {
    RecordingParser parser = new RecordingParser();
    parser.parse(new StringReader(DTD + "<list><item>a</item></list>"));
    // preParse and postParse bracket the document callbacks, and the text a is reported between
    // the item start and end.
    assertEquals(Arrays.asList("preParse", "startDocument", "<list", "<item", "a", "item>", "list>", "endDocument", "postParse"),
                 parser.events);
  }

  @Test
  public void invalidOrMalformedDocumentStopsTheParse() throws Exception {
    // An undeclared element goes through error(), an unclosed one through fatalError().
    for (String body : new String[] { "<list><other/></list>", "<list><item>" }) {
      RecordingParser parser = new RecordingParser();
      try {
        parser.parse(new StringReader(DTD + body));
        fail(body);
      }
      catch (SAXException expected) {
      }
      // The exception leaves the parse before postParse runs.
      assertFalse(parser.events.contains("postParse"));
    }
  }
}
