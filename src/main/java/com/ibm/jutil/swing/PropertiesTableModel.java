package com.ibm.jutil.swing;

import java.io.IOException;

import javax.swing.table.TableModel;

/**
 * Table model of property names and values that can be saved.
 */
public interface PropertiesTableModel extends TableModel {

  public void saveProperties() throws IOException;
}
