/*
 * Launches the HelloWorld MIDlet in the headless emulator, then drives it through start, the exit
 * command, pause and resume, and destroy, checking the shown form after each step. shownAfter
 * waits for a new form to appear, and lines flattens a form's text so it can be compared.
 */
package sonyEricsson.HelloWorld;

import static org.junit.Assert.*;

import javax.microedition.lcdui.*;
import org.junit.Test;
import org.microemu.*;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;
import org.microemu.device.ui.CommandUI;

public class HelloWorldTest
{
    private static Form shownAfter(MIDletAccess access, Form old) throws Exception
    {
	// Waits at most 100 × 100 ms, about 10 s; on timeout the current form is returned anyway.
	for (int i = 0; i < 100 && (access.getDisplayAccess() == null || access.getDisplayAccess().getCurrent() == old); i++)
	{
	    Thread.sleep(100);
	}
	return (Form) access.getDisplayAccess().getCurrent();
    }

    private static String lines(Form form)
    {
	String lines = "";
	for (int i = 0; i < form.size(); i++)
	{
	    // Every item must be a StringItem or the cast throws; two items give "Hello World|X|".
	    lines += ((StringItem) form.get(i)).getText() + "|";
	}
	return lines;
    }

    @Test
    public void startExitResumeClose() throws Exception
    {
	System.setProperty("java.awt.headless", "true");
	Headless.main(new String[] {"--appclassloader", "system", HelloWorld.class.getName()});
	MIDletAccess access = MIDletBridge.getMIDletAccess();
	Form form = shownAfter(access, null);
	DisplayAccess display = access.getDisplayAccess();
	assertEquals("Java Packager", form.getTitle());
	assertEquals("Hello World|", lines(form));
	// Assumes the first command on the current screen is exit.
	Command exit = ((CommandUI) display.getCurrentUI().getCommandsUI().get(0)).getCommand();

	display.commandAction(exit, form);
	// Each press appends one message to the same form, yet the MIDlet stays current.
	display.commandAction(exit, form);
	String exited = "Exit doesn't work in Panel|";
	assertEquals("Hello World|" + exited + exited, lines(form));
	assertSame(access.midlet, MIDletBridge.getCurrentMIDlet());

	access.pauseApp();
	access.startApp();
	// Resuming replaces the form, so only the greeting remains.
	assertEquals("Hello World|", lines(shownAfter(access, form)));

	access.destroyApp(true);
	assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }
}
