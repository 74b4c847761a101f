package com.ibm.jutil.xml;

import java.io.IOException;
import java.io.Reader;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.xerces.jaxp.SAXParserFactoryImpl;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class uses the Xerces XML parser to parse XML content.
 * It is an abstract class intended to be extended by concrete XML parser implementations.
 * It provides hooks for configuring and handling the various events from the Xerces parser.
 */
public abstract class AbstractXercesParser {

  /**
   * The standard constructor creates a SAXParser instance from a Xerces
   * SAXParserFactoryImpl, configured through initFactory.
   */
  public AbstractXercesParser() throws SAXException {

    SAXParserFactory saxParserFactory = new SAXParserFactoryImpl();
    // This runs before any subclass constructor body, so an override cannot yet see the subclass's
    // own fields set.
    initFactory(saxParserFactory);
    try {
      // These three features are set after initFactory, so an override cannot turn external
      // entities back on or switch off secure processing.
      saxParserFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
      saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      saxParser = saxParserFactory.newSAXParser();
    }
    catch (ParserConfigurationException pce) {
      throw new SAXException("Could not create SAX parser.  ParserConfigurationException.message=" + pce.getMessage());
    }
  }

  /**
   * Callback method that can be overridden to provide
   * deployment-specific pre-parse processing.
   */
  protected abstract void preParse() throws SAXException;

  /**
   * Callback method that can be overridden to provide
   * deployment-specific post-parse processing.
   */
  protected abstract void postParse() throws SAXException;

  /**
   * This method can be
   * overridden in concrete classes to configure the SAXParserFactory.
   *
   * This particular implementation sets validate, and namespaceAware to be true.
   */
  protected void initFactory(SAXParserFactory saxParserFactory) {

    saxParserFactory.setNamespaceAware(true);
    // A validating parser reports validity problems through error(), which throws, so an invalid
    // document stops the parse.
    saxParserFactory.setValidating(true);    //NOTE: SHOULD BE TRUE for validations!
  }

  /**
   * Returns the SAX XMLReader implementation for the parser.
   */
  protected XMLReader getXmlReader() {
    return xmlReader;
  }

  /**
   * Returns the SAX Parser implementation.
   */
  protected SAXParser getSaxParser() {
    return saxParser;
  }

  /**
   * Override this method to initialize the XMLReader.  This
   * implementation sets the namespaces and namespace prefixes features to true
   * and turns off resolving of external general and parameter entities.
   */
  protected void initXMLReader(XMLReader xmlReader) throws SAXException {

    xmlReader.setFeature("http://xml.org/sax/features/namespaces", true);
    // With prefixes on, xmlns declarations are also passed to startElement as ordinary attributes.
    xmlReader.setFeature("http://xml.org/sax/features/namespace-prefixes", true);
    xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
    xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
  }

  /**
   * Root parser class implements ErrorHandler methods to get
   * the default behavior.
   */
  protected void fatalError(SAXParseException spe) throws SAXException {

    String errorMessage = "fatalError.SAXParseException.message=" + spe.getMessage();
    System.err.println(errorMessage);
    // A fatal error ends the parse in any case. The stderr line keeps the message visible even if
    // the caller discards the exception.
    throw new SAXException(errorMessage);
  }

  /**
   * Override this method to handle SAXParseExceptions with error severity.
   * This implementation logs the message to stderr, and throws a SAXException with the
   * error message.
   */
  protected void error(SAXParseException spe) throws SAXException {

    String errorMessage = "error.SAXParseException.message=" + spe.getMessage();
    System.err.println(errorMessage);
    // Throwing here turns every recoverable error into a stopped parse, where SAX would otherwise
    // let parsing continue.
    throw new SAXException(errorMessage);
  }

  /**
   * Override this method to handle SAXParseExceptions with warning severity.
   * This implementation logs the warning to stderr.
   */
  protected void warning(SAXParseException spe) throws SAXException {

    // Nothing is thrown here, so parsing carries on after a warning.
    System.err.println("warning.SAXParseException.message=" + spe.getMessage());
  }

  /**
   * Override this method to handle the beginning of processing the XML document.
   * This implementation does nothing.
   */
  protected void startDocument() throws SAXException {
  }

  /**
   * Override this method to handle the end of processing the XML document.
   * This implementation does nothing.
   */
  protected void endDocument() throws SAXException {
  }

  /**
   * Override this method to handle the content handler callback method.
   * This implementation does nothing.
   */
  protected void characters(char[] ch, int start, int length) throws SAXException {
  }

  /**
   * Override this method to handle the content handler callback method.
   * This implementation does nothing.
   */
  protected void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
  }

  /**
   * Override this method to handle the content handler callback method.
   * This implementation does nothing.
   */
  protected void endElement(String namespaceURI, String localName, String qName) throws SAXException {
  }

  /**
   * Processes the content of the reader, using the ContentHandler
   * and ErrorHandler implementations.
   */
  public void parse(Reader r) throws SAXException, IOException {
    // The hooks run in the order preParse, parse, postParse on every call.
    preParse();

    // The reader is fetched and set up again on each call, so getXmlReader returns null until the
    // first parse has begun. The handlers are new for each call and forward to this instance.
    xmlReader = saxParser.getXMLReader();
    initXMLReader(xmlReader);
    xmlReader.setContentHandler(new DefaultContentHandler(this));
    xmlReader.setErrorHandler(new DefaultErrorHandler(this));

    // The caller owns the Reader, and it stays open after both success and failure.
    xmlReader.parse(new InputSource(r));    //can throw SAXExceptions

    // This is not reached when the parse throws, so preParse can then run without a matching
    // postParse.
    postParse();
  }

  /**
   * Default Content Handler implementation, forwards content callbacks
   * to the instance of the <code>AbstractXercesParser</code> that is using it.
   */
  protected static class DefaultContentHandler extends DefaultHandler {

    /**
     * Any ContentHandler callback not overridden below falls back to the no-op in DefaultHandler.
     */
    protected DefaultContentHandler(AbstractXercesParser parser) {
      this.parser = parser;
    }

    public void startDocument() throws SAXException {
      parser.startDocument();
    }

    public void endDocument() throws SAXException {
      parser.endDocument();
    }

    /**
     * SAX may split one run of text across several calls. Only ch[start, start+length) is valid,
     * and the array may be reused afterwards.
     */
    public void characters(char[] ch, int start, int length) throws SAXException {
      parser.characters(ch, start, length);
    }

    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
      parser.startElement(namespaceURI, localName, qName, atts);
    }

    public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
      parser.endElement(namespaceURI, localName, qName);
    }

    private final AbstractXercesParser parser;
  }

  /**
   * Default Error Handler implementation, forwards certain method calls
   * to the instance of the <code>AbstractXercesParser</code> that is using it.
   */
  protected static class DefaultErrorHandler extends DefaultHandler {

    protected DefaultErrorHandler(AbstractXercesParser parser) {
      this.parser = parser;
    }

    /**
     * Forwards call to <code>AbstractXercesParser#warning</code>.
     */
    public void warning(SAXParseException spe) throws SAXException {
      parser.warning(spe);
    }

    /**
     * Forwards call to <code>AbstractXercesParser#error</code>.
     */
    public void error(SAXParseException spe) throws SAXException {
      parser.error(spe);
    }

    /**
     * Forwards call to <code>AbstractXercesParser#fatalError</code>.
     */
    public void fatalError(SAXParseException spe) throws SAXException {
      parser.fatalError(spe);
    }

    private final AbstractXercesParser parser;
  }

  private SAXParser saxParser = null;
  private XMLReader xmlReader = null;
}
