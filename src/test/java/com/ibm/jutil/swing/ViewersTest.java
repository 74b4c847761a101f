/*
 * Exercises the Swing viewers: the AboutDialog texts and modal blocking, the PropertiesDialog
 * rows, and loading, saving and failing with DefaultPropertiesTableModel files. Components are
 * located by type with a depth-first search, so the tests depend only on what each dialog adds to
 * its content pane.
 */
package com.ibm.jutil.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ViewersTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Depth-first, in child order, testing each component before its descendants; returns the first
   * match, or null when none is found.
   */
  private static <T extends Component> T find(Container container, Class<T> type) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component))
        return type.cast(component);
      T found = component instanceof Container ? find((Container) component, type) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  @Test(timeout = 20000)
  public void aboutDialogShowsBundleTextsAndBlocksUntilOk() throws Exception {
    ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.jutil.JUtilResources");
    final AboutDialog dialog = new AboutDialog(null);
    assertEquals(bundle.getString("WORD_ABOUT"), dialog.getTitle());
    assertEquals(bundle.getString("TEXT_ABOUT"), find(dialog, JLabel.class).getText());
    JButton ok = find(dialog, JButton.class);
    assertEquals(bundle.getString("WORD_OK"), ok.getText());

    // setVisible(true) on a modal dialog blocks, so it runs on its own thread while this one waits
    // for the dialog to show and then checks that the thread is still blocked.
    Thread viewer = new Thread(() -> dialog.setVisible(true));
    viewer.start();
    while (!dialog.isShowing())
      Thread.sleep(20);
    Thread.sleep(200);
    assertTrue("a modal setVisible waits for OK", viewer.isAlive());
    // The click runs on the event dispatch thread; its dispose ends the modal wait, letting the
    // viewer thread finish within the join.
    SwingUtilities.invokeAndWait(ok::doClick);
    viewer.join(10000);
    assertFalse(viewer.isAlive());
    assertFalse(dialog.isVisible());
  }

  @Test
  public void propertiesDialogListsEachNameBesideItsValue() {
    PropertiesDialog dialog = new PropertiesDialog(null);
    dialog.addProperties(new String[] { "java.version", "com.ibm.jutil.undefined" });
    PropertiesTableModel model = find(dialog, PropertiesTable.class).getModel();
    assertEquals("java.version", model.getValueAt(0, 0));
    assertEquals(System.getProperty("java.version"), model.getValueAt(0, 1));
    assertEquals("com.ibm.jutil.undefined", model.getValueAt(1, 0));
    assertEquals("", model.getValueAt(1, 1));
    dialog.dispose();
  }

  @Test
  public void propertiesTableSavesAnEditedValue() throws Exception {
    File file = folder.newFile("test.properties");
    // Written with b before a and in ISO-8859-1, the charset Properties.load uses for a byte
    // stream; the model sorts names, so row 1 is b and the edit changes its value from 2 to 3.
    Files.write(file.toPath(), "b=2\na=1\n".getBytes("ISO-8859-1"));
    PropertiesTable table = new PropertiesTable(new DefaultPropertiesTableModel(file.getPath()));
    table.setValueAt("3", 1, 1);
    table.getModel().saveProperties();

    PropertiesTableModel reloaded = new DefaultPropertiesTableModel(file.getPath());
    assertEquals(2, reloaded.getRowCount());
    assertEquals("a", reloaded.getValueAt(0, 0));
    assertEquals("1", reloaded.getValueAt(0, 1));
    assertEquals("b", reloaded.getValueAt(1, 0));
    assertEquals("3", reloaded.getValueAt(1, 1));
  }

  @Test(expected = FileNotFoundException.class)
  public void missingPropertiesFileIsNotFound() throws Exception {
    new DefaultPropertiesTableModel(new File(folder.getRoot(), "missing.properties").getPath());
  }

  @Test(expected = IOException.class)
  public void failedSaveThrows() throws Exception {
    File file = folder.newFile("gone.properties");
    PropertiesTableModel model = new DefaultPropertiesTableModel(file.getPath());
    // Replacing the file with a directory of the same name makes the FileOutputStream in
    // saveProperties fail; the assertTrue ensures the replacement really happened.
    assertTrue(file.delete() && file.mkdir());
    model.saveProperties();
  }
}
