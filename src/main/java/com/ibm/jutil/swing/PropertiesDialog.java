package com.ibm.jutil.swing;

import com.ibm.jutil.DefaultProperties;
import com.ibm.jutil.JUtilProperties;
import com.ibm.jutil.ResourceConst;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Modal dialog that lists property names beside their values, closed by its OK button.
 */
public class PropertiesDialog extends JDialog {

  public PropertiesDialog(Frame owner) {
    super(owner, ResourceConst.WORD_PROPERTIES, true);
    getContentPane().add(new JScrollPane(new PropertiesTable(model)), BorderLayout.CENTER);

    JButton button = new JButton(ResourceConst.WORD_OK);
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    JPanel buttonPanel = new JPanel();
    buttonPanel.add(button);
    getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(owner);
  }

  /**
   * Adds a row for each name, with its value, or an empty value where it is not defined.
   */
  public void addProperties(String[] names) {
    JUtilProperties properties = new DefaultProperties();
    properties.loadProperties();
    for (int i = 0; i < names.length; i++) {
      String value = properties.isPropertyDefined(names[i]) ? properties.getPropertyString(names[i]) : "";
      model.addRow(new Object[] { names[i], value });
    }
  }

  private final DefaultPropertiesTableModel model = new DefaultPropertiesTableModel();
}
