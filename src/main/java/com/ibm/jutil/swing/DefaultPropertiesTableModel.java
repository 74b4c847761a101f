package com.ibm.jutil.swing;

import com.ibm.jutil.ResourceConst;
import com.ibm.jutil.tracing.Tracer;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.TreeSet;

import javax.swing.table.DefaultTableModel;

/**
 * Name and value columns, one row per property, loaded from and saved to a properties file.
 */
public class DefaultPropertiesTableModel extends DefaultTableModel implements PropertiesTableModel {

  public DefaultPropertiesTableModel() {
    super(new Object[] { ResourceConst.WORD_NAME, ResourceConst.WORD_VALUE }, 0);
  }

  /**
   * Loads the file's properties, sorted by name.
   */
  public DefaultPropertiesTableModel(String fileName) throws FileNotFoundException {
    this();
    this.fileName = fileName;
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(fileName)) {
      properties.load(in);
    }catch (FileNotFoundException fnfe) {
      throw fnfe;
    }catch (IOException ioe) {
      Tracer.getInstance().println("[DefaultPropertiesTableModel]Error reading file : " + ioe.toString());
    }
    for (String name : new TreeSet<String>(properties.stringPropertyNames()))
      addRow(new Object[] { name, properties.getProperty(name) });
  }

  /**
   * Writes the rows, as edited, back to the file they were loaded from.
   */
  public void saveProperties() throws IOException {
    Properties properties = new Properties();
    for (int row = 0; row < getRowCount(); row++)
      properties.setProperty(String.valueOf(getValueAt(row, 0)), String.valueOf(getValueAt(row, 1)));
    try (OutputStream out = new FileOutputStream(fileName)) {
      properties.store(out, null);
    }
  }

  private String fileName;
}
