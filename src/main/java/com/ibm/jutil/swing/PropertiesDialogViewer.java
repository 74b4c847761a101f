package com.ibm.jutil.swing;

import com.ibm.jutil.tracing.Tracer;

/**
 * Helper class used for testing <code>PropertiesDialog</code>.
 *
 * @see PropertiesDialog
 */
public final class PropertiesDialogViewer {

  /**
   * Shows a properties dialog for the property names given as arguments.
   */
  public static void main ( String args[] ) {
    if ( args.length==0 ) {
      Tracer.getInstance().println("Usage: java com.ibm.jutil.swing.PropertiesDialogViewer <propName1> <propName2>");
      // With no property names, print the usage line and exit with status 0.
      System.exit(0);
    }
    PropertiesDialog pd = new PropertiesDialog(null);
    pd.addProperties(args);
    pd.setVisible(true);
    // This exits as soon as setVisible returns, so a non-modal dialog would close at once.
    System.exit(0);
  }
}
