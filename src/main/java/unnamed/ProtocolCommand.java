/*
 * Builds a text command from a name, a counter and space-separated arguments. reset bumps the
 * counter and clears the arguments and text, so each new command gets the next number; toString
 * ends the line with CRLF, while format returns the same text without it.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

public final class ProtocolCommand {

    String text;
    private int counter = 0;
    private Vector args = new Vector();

    static {
        MultiME.classLoaded("gd");
    }

    public final void addArg(final String arg) {
        args.addElement(arg);
    }

    public final void reset() {
        // The counter is never cleared, so it keeps rising across commands.
        counter++;
        args.removeAllElements();
        text = null;
    }

    public final String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(text);
        buf.append(' ').append(counter);
        for (int i = 0; i < args.size(); i++) {
            buf.append(' ').append(args.elementAt(i));
        }
        buf.append("\r\n");
        return buf.toString();
    }

    public final String format() {
        StringBuffer buf = new StringBuffer();
        buf.append(text);
        buf.append(' ').append(counter);
        for (int i = 0; i < args.size(); i++) {
            buf.append(' ').append(args.elementAt(i));
        }
        return buf.toString();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("gd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
