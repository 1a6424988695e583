/*
 * Starts the application by showing the level-selection canvas, and shares its Display and a
 * static quit routine so both screens can switch views or exit.
 */
package gameUI;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class bsaGameUiMidlet extends MIDlet
{
 private static bsaGameUiMidlet instance;
 public static Display disp;
 private mainMenu menuCanvas = new mainMenu();

  public void startApp()
  {
    instance = this;
    disp = Display.getDisplay(this);
    disp.setCurrent(menuCanvas);
  }

  public void pauseApp()
  {

  }

  public void destroyApp(boolean unconditional)
  {

  }

  public static void quitApp()
 {
   instance.destroyApp(true);
   instance.notifyDestroyed();
   instance = null;
 }
}
