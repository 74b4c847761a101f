package com.ibm.jutil.swing;

import com.ibm.jutil.tracing.Tracer;

import java.util.Locale;

/**
 * Helper class used for testing <code>AboutDialog</code>.
 *
 * @see AboutDialog
 */
public final class AboutDialogViewer {

  /**
   * Shows the about dialog, optionally using the locale language given as the only argument.
   */
  public static void main ( String args[] ) {
    Tracer.getInstance().println("NLS Usage: java com.ibm.jutil.swing.AboutDialogViewer <locale-language>");
    // The default locale is set before the dialog is created. The country part is left empty, so
    // only the language is given.
    if ( args.length == 1 )
      Locale.setDefault(new Locale(args[0], ""));
    AboutDialog dlg = new AboutDialog(null);
    dlg.setVisible(true);
    // This runs once setVisible returns, which is immediately unless the dialog is modal.
    System.exit(0);
  }

}
