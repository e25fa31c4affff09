/*
 * Shows a greeting form with an Exit command once the MIDlet starts; pressing Exit only appends a
 * notice to the form, and the app ends solely through destroyApp.
 */
package sonyEricsson.HelloWorld;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * Displays Hello World
 */
public class HelloWorld extends MIDlet implements CommandListener
{
    private Form helloForm;
    private Display display;
    private Command exitCommand;
    public HelloWorld()
    {
    }

    public void startApp()
    {
	// startApp can run again after a pause, so each call builds a new form and command.
	helloForm = new Form("Java Packager");
	helloForm.append("Hello World");

	exitCommand = new Command("Exit", Command.EXIT, 1);
	helloForm.addCommand(exitCommand);
	helloForm.setCommandListener(this);

	display = Display.getDisplay(this);
	display.setCurrent(helloForm);
    }

    public void pauseApp()
    {
    }

    public void destroyApp(boolean unconditional)
    {
	// Tells the platform the MIDlet is now destroyed.
	notifyDestroyed();
    }

    public void commandAction(Command command, Displayable displayable) {
	System.out.println("[KEY PRESSED]");
	// Compared by reference, so only the command from startApp matches; each press appends another
	// line.
	if (command == exitCommand)
	{
	    helloForm.append("Exit doesn't work in Panel");
	    display.setCurrent(helloForm);
	}  
    }
}
