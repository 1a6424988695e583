/*
 * Level-selection screen: arrow or game keys move a highlight bar in 20-pixel steps over five
 * drawn entries, and FIRE opens a result screen with the chosen number, keeping this menu as its
 * back target.
 */
package gameUI;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class mainMenu extends Canvas implements CommandListener
{
  /**
   * opt is the highlight bar's top y; 20 marks entry 1 and 100 marks entry 5, matching the text
   * rows that start at y.
   */
  private int w, h, y, opt, gameAct;

  public mainMenu()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
      w = this.getWidth();
      h = this.getHeight();
      y = 20;
      opt=20;
    this.setCommandListener(this);
    this.addCommand(new Command("Exit", Command.EXIT, 1));
  }

  public void commandAction(Command command, Displayable displayable)
  {
    switch (command.getCommandType())
    {
      case Command.EXIT:
        bsaGameUiMidlet.quitApp();
        break;
    }
  }

  public void keyPressed(int keyCode)
  {
      gameAct = getGameAction(keyCode);

      if (gameAct == UP || gameAct == LEFT)
        opt-=(opt<=20)?0:20;
      if (gameAct == DOWN || gameAct == RIGHT)
        opt+=(opt>=100)?0:20;

      if (gameAct == FIRE)
      {
          // Bar position 20..100 divided by 20 gives 1..5; for example, opt 60 selects option 3.
          int selOpt=opt/20;
          // A new result screen is built on every FIRE press, and passing this lets its Back
          // command return here.
          resultCanvas res=new resultCanvas(this);
          res.setOption(selOpt);
          bsaGameUiMidlet.disp.setCurrent(res);
      }

      repaint();
  }

  protected void paint(Graphics g)
  {
      g.setColor(0x32, 0xFF, 0xFF);
      g.fillRect(0, 0, w, h);
      g.setColor(0x00, 0x00, 0x00);
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_LARGE));
      g.drawString("SELECT GAME LEVEL:", 10, 0, Graphics.TOP|Graphics.LEFT);
      g.setColor(0x32, 0x32, 0xFF);
      // Drawn 2 pixels above the entry's row so the 18-pixel bar frames the text.
      g.fillRoundRect(8,opt-2, w-10, 18, 10, 10);
      g.setColor(0xFF, 0xFF, 0xFF);
      g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_MEDIUM));
      g.drawString("1. NOVICE", 10, y, Graphics.TOP|Graphics.LEFT);
      g.drawString("2. ADVANCED", 10, y+20, Graphics.TOP|Graphics.LEFT);
      g.drawString("3. EXPERT – RANK 3", 10, y+40, Graphics.TOP|Graphics.LEFT);
      g.drawString("4. EXPERT – RANK 2", 10, y+60, Graphics.TOP|Graphics.LEFT);
      g.drawString("5. EXPERT – RANK 1", 10, y+80, Graphics.TOP|Graphics.LEFT);
  }
}
