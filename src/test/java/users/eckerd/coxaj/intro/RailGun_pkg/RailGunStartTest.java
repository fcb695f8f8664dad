/*
 * Covers what happens at start: the Description window with its HTML tabs, how pages are looked up
 * per locale, name=value arguments that set variables, and the options for look and feel and
 * window decoration. The last test changes global Swing and runtime state and puts it back in a
 * finally block.
 */
package users.eckerd.coxaj.intro.RailGun_pkg;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;

/** The description pages, the command-line options and the arguments. */
class RailGunStartTest extends RailGunTesting {

  @Test
  void descriptionWindowShowsBothPagesBesideTheMainWindow() throws Exception {
    start();
    // The window is shown only once the main window is showing, so the test polls for it for up to
    // five seconds.
    waitFor(() -> showingWindow("Description") != null, 5000);
    JFrame description = (JFrame) showingWindow("Description");
    assertNotNull(description);
    // The x is the main window's right edge, 4 + 535, and the y is its top, 2, as showBeside
    // places it. The size is that of the last linked page, because each tab sets it in turn.
    assertEquals(new java.awt.Rectangle(539, 2, 679, 297), description.getBounds());
    JTabbedPane tabs = (JTabbedPane) description.getContentPane().getComponent(0);
    assertEquals("Rail Gun Exercises", tabs.getTitleAt(0));
    assertEquals("Rail Gun Model", tabs.getTitleAt(1));
    JEditorPane page = (JEditorPane) ((JScrollPane) tabs.getComponentAt(1)).getViewport().getView();
    assertTrue(page.getText().contains("carpets"));
  }

  @Test
  void pagesFallBackToTheDefaultLocale() {
    start();
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    assertNotNull(spanish);
    assertNull(LocaleItem.getLocaleItem("xx_QQ"));
    assertEquals("/users/eckerd/coxaj/intro/RailGun/RailGunModel.html",
                 model._getHtmlPageInfo("Rail Gun Model", spanish).getLink());
    RailGun._addHtmlPageInfo("Other", "xx_QQ", "Other", "/other.html");
    // A page added only for xx_QQ is not found under the default locale.
    assertNull(RailGun._getHtmlPageClassInfo("Other", LocaleItem.getLocaleItem("_default_")));
  }

  @Test
  void argumentsSetVariablesBeforeTheFirstRun() {
    // Only I=60 and L=2 have a name before an '='. The argument reader skips "other" and
    // "-_decorateWindows".
    start("I=60", "L=2", "other", "-_decorateWindows");
    assertEquals(60.0, model.I);
    assertEquals(2.0, model.L);
    assertEquals("60", model._view.field.getText());
    stepUntilLanded(model);
    // A current of 60 on rails of length 2 lands near 5.44, against about 3.68 with the defaults.
    assertEquals(5.44, model.range, 0.05);
  }

  @Test
  void lookAndFeelAndSystemPropertiesAreRead() throws Exception {
    // Look and feel and window decoration are global, so the original is saved and restored in the
    // finally block for the tests that follow.
    String original = UIManager.getLookAndFeel().getClass().getName();
    try {
      RailGun._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      System.setProperty("org.osp.launcher", "true");
      RailGun._common_initialization(new String[] {"-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel"});
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      assertTrue(OSPRuntime.isLauncherMode());
    } finally {
      System.clearProperty("org.osp.launcher");
      OSPRuntime.setLauncherMode(false);
      UIManager.setLookAndFeel(original);
      JFrame.setDefaultLookAndFeelDecorated(false);
      JDialog.setDefaultLookAndFeelDecorated(false);
    }
  }
}
