/*
 * Shows which numbered level was picked, with Back returning to the screen passed in and Exit
 * closing the MIDlet through the shared quit routine.
 */
package gameUI;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class resultCanvas  extends Canvas implements CommandListener
{
    private int option;
    private Canvas previousScreen;
    private Command cmdExit = new Command("Exit", Command.EXIT, 2);
    private Command cmdBack = new Command("Back", Command.OK, 1);

    public resultCanvas(Canvas prev)
    {
        previousScreen=prev;
        this.setCommandListener(this);
        this.addCommand(cmdExit);
        this.addCommand(cmdBack);
    }

    /**
     * Matches command objects by identity, so only the two commands added in the constructor act;
     * Back has type OK, so checking types would not find it.
     */
    public void commandAction(Command command, Displayable displayable)
    {
        if(command==cmdBack)
            bsaGameUiMidlet.disp.setCurrent(previousScreen);
        if(command==cmdExit)
            bsaGameUiMidlet.quitApp();
    }

    /**
     * option stays 0 until this is called; repaint asks for a redraw with the new number.
     */
    public void setOption(int option)
    {
        this.option=option;
        repaint();
    }

    protected void paint(Graphics g)
    {
        g.setColor(0x32, 0xFF, 0xFF);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.setColor(0x00, 0x00, 0x00);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        g.drawString("YOU HAVE SELECTED OPTION "+option, 10, 50, Graphics.TOP|Graphics.LEFT);

    }
}
