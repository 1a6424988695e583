/*
 * Drives the level-select MIDlet through MicroEmulator's Headless host and checks its menu and
 * result screens. Before each test a fresh MIDlet starts, and the test polls until a canvas is
 * shown. Key presses go straight to the menu's keyPressed, and soft-key commands go through the
 * emulator's DisplayAccess. Screens are checked by painting into a Recorder and reading back the
 * drawn text and the highlight bar's top. Screen changes are awaited by polling.
 */
package gameUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/** Runs the MIDlet as MicroEmulator's Headless host starts it, one test a job. */
public class JobsTest
{
  /** Records what a canvas paints: its texts and the top of the highlight bar; draws nothing. */
  static class Recorder extends Graphics
  {
    String text = "";
    /**
     * Stays -1 if no rounded bar was painted.
     */
    int barTop = -1;

    public void drawString(String str, int x, int y, int anchor)
    {
      // Each string ends with a newline, so tests can compare the whole painted output as one
      // string.
      text += str + "\n";
    }

    public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
    {
      // Only y is kept; if several bars are drawn, the last one wins.
      barTop = y;
    }

    public void setColor(int rgb) {}

    public void setFont(Font font) {}

    public void fillRect(int x, int y, int width, int height) {}
  }

  private mainMenu menu;

  @Before
  public void start() throws Exception
  {
    // Clearing this makes the loop below wait for this launch to set the display again, rather
    // than accept a previous test's.
    bsaGameUiMidlet.disp = null;
    Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "gameUI.bsaGameUiMidlet"});
    // Polls at most 200 times at 20 ms, about 4 seconds.
    for (int i = 0; i < 200 && (bsaGameUiMidlet.disp == null || shown() == null); i++)
      Thread.sleep(20);
    menu = (mainMenu) shown();
  }

  private Canvas shown()
  {
    return (Canvas) bsaGameUiMidlet.disp.getCurrent();
  }

  /** Waits for the host to show another screen than from, and returns the one shown. */
  private Canvas next(Canvas from) throws InterruptedException
  {
    // Gives up after about 4 seconds and returns from, so the assertions fail instead of hanging.
    for (int i = 0; i < 200 && shown() == from; i++)
      Thread.sleep(20);
    return shown();
  }

  private Recorder paint()
  {
    Recorder g = new Recorder();
    if (shown() == menu)
      menu.paint(g);
    else
      ((resultCanvas) shown()).paint(g);
    return g;
  }

  private int row()
  {
    // Row r's bar top is r*20-2; for example, a top of 38 gives (38+2)/20 = 2.
    return (paint().barTop + 2) / 20;
  }

  private void press(int gameAction)
  {
    menu.keyPressed(menu.getKeyCode(gameAction));
  }

  /** Gives the shown canvas's command with this label, as the host's soft key does. */
  private void command(String label)
  {
    DisplayAccess access = MIDletBridge.getMIDletAccess().getDisplayAccess();
    for (Enumeration e = access.getCurrentUI().getCommandsUI().elements(); e.hasMoreElements();)
    {
      Command c = ((CommandUI) e.nextElement()).getCommand();
      // Every command with a matching label fires, each with the current displayable, as the soft
      // key passes it.
      if (c.getLabel().equals(label))
        access.commandAction(c, access.getCurrent());
    }
  }

  @Test
  public void startShowsTheMenuOnRowOne()
  {
    assertTrue(paint().text.startsWith("SELECT GAME LEVEL:\n1. NOVICE\n"));
    assertEquals(1, row());
  }

  @Test
  public void moveGoesOneRowAndStopsAtRowsOneAndFive()
  {
    press(Canvas.UP);
    assertEquals(1, row());
    press(Canvas.DOWN);
    assertEquals(2, row());
    // From row 2, each RIGHT moves down one row to 4, and DOWN then reaches 5.
    press(Canvas.RIGHT);
    press(Canvas.RIGHT);
    press(Canvas.DOWN);
    assertEquals(5, row());
    press(Canvas.DOWN);
    assertEquals(5, row());
    press(Canvas.LEFT);
    assertEquals(4, row());
  }

  @Test
  public void selectShowsTheHighlightedNumber() throws Exception
  {
    press(Canvas.DOWN);
    press(Canvas.DOWN);
    // Two DOWN presses from row 1 reach row 3, which the result text must echo.
    press(Canvas.FIRE);
    next(menu);
    assertEquals("YOU HAVE SELECTED OPTION 3\n", paint().text);
  }

  @Test
  public void backReturnsToTheSameMenu() throws Exception
  {
    press(Canvas.FIRE);
    Canvas result = next(menu);
    command("Back");
    assertSame(menu, next(result));
  }

  @Test
  public void exitEndsTheMidletFromEitherScreen() throws Exception
  {
    Object midlet = MIDletBridge.getCurrentMIDlet();
    command("Exit");
    // A changed current MIDlet is taken as the sign that Exit ended the old one.
    assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    // Relaunches the MIDlet so Exit can be checked from the result screen too.
    start();
    midlet = MIDletBridge.getCurrentMIDlet();
    press(Canvas.FIRE);
    next(menu);
    command("Exit");
    assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
  }
}
