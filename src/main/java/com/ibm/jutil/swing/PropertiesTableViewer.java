/*
 * Opens a small window that loads the properties file named on the command line into a table and
 * lets the user save edits back. The file feeds a DefaultPropertiesTableModel, which is wrapped in
 * a PropertiesTable and shown above a Save button that calls the model's saveProperties; load or
 * save failures show an error dialog.
 */
package com.ibm.jutil.swing;

import com.ibm.jutil.ResourceConst;
import com.ibm.jutil.tracing.Tracer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Helper class to demo the <code>PropertiesTable</code>.
 */
public class PropertiesTableViewer {

  public static void main(String args[]) {
    if ( args.length != 1 ) {
      System.out.println("Usage: java PropertiesTable <Properties file name>");
      return;
    }
    // The empty model is assigned first so the variable is definitely assigned after the try
    // block, even though the catch exits.
    PropertiesTableModel propTableModel = new DefaultPropertiesTableModel();
    try {
      propTableModel = new DefaultPropertiesTableModel(args[0]);
    }catch (FileNotFoundException fnfe) {
      JOptionPane.showMessageDialog(null, ResourceConst.TEXT_FILE_NOT_FOUND + " : " + args[0], ResourceConst.WORD_ERROR, JOptionPane.ERROR_MESSAGE);
      // Exits with status 0 even when the file is missing.
      System.exit(0);
    }

    final PropertiesTable propTable = new PropertiesTable(propTableModel);
    final JFrame frame = new JFrame(ResourceConst.TEXT_PROPERTIES_EDITOR);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setSize(300 , 300);
    frame.getContentPane().setLayout(new BorderLayout());
    frame.getContentPane().add(propTable, BorderLayout.CENTER);

    JButton button = new JButton(ResourceConst.WORD_SAVE);
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try {
          // Asks the table for its model when the button is clicked, rather than using the local
          // variable.
          propTable.getModel().saveProperties();
        }catch (IOException ioe) {
          JOptionPane.showMessageDialog(frame, ResourceConst.TEXT_ERROR_SAVING_FILE, ResourceConst.WORD_ERROR, JOptionPane.ERROR_MESSAGE);
          Tracer.getInstance().println("[PropertiesTableViewer]Error Saving file : " + ioe.toString());
        }
      }
    });

    frame.getContentPane().add(button, BorderLayout.SOUTH);
    // center the frame
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Relies on the earlier setSize; a 300x300 frame on a 1920x1080 screen is placed at (810,
    // 390).
    frame.setLocation( screenSize.width/2 - frame.getSize().width/2,
                       screenSize.height/2 - frame.getSize().height/2);

    frame.setVisible(true);
  }
}
