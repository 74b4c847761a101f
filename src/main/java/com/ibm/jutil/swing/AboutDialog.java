/*
 * Builds a modal About dialog from ResourceConst texts, with a padded label in the center and an
 * OK button below it that disposes the dialog.
 */
package com.ibm.jutil.swing;

import com.ibm.jutil.ResourceConst;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog that tells what this library is, closed by its OK button.
 */
public class AboutDialog extends JDialog {

  public AboutDialog(Frame owner) {
    // The true flag makes the dialog modal, so setVisible(true) blocks its caller until dispose
    // runs.
    super(owner, ResourceConst.WORD_ABOUT, true);
    JLabel label = new JLabel(ResourceConst.TEXT_ABOUT);
    label.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
    getContentPane().add(label, BorderLayout.CENTER);

    JButton button = new JButton(ResourceConst.WORD_OK);
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    JPanel buttonPanel = new JPanel();
    buttonPanel.add(button);
    getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    // Packing first gives the dialog its size, which setLocationRelativeTo needs to center it; a
    // null owner centers it on the screen.
    pack();
    setLocationRelativeTo(owner);
  }
}
