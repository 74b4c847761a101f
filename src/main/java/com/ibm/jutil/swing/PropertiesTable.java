package com.ibm.jutil.swing;

import javax.swing.JTable;

/**
 * Table that shows and edits a <code>PropertiesTableModel</code>.
 */
public class PropertiesTable extends JTable {

  public PropertiesTable(PropertiesTableModel model) {
    super(model);
    // A cell edit still open when the user clicks elsewhere, such as a Save button, is kept.
    putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
  }

  public PropertiesTableModel getModel() {
    return (PropertiesTableModel) super.getModel();
  }
}
