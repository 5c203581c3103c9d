/*
 * Reads the whole resource into memory, decodes it as UTF-8 and splits it on newlines. In each
 * line, the text before the first space becomes the icon name and the rest the title, stored in
 * parallel arrays.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Reads a status list: one status a line, its icon name, a space, then its title.
 */
public final class ResourceReader {

    public String[] names;
    public String[] iconNames;

    public ResourceReader load(String path) {
        Vector lines = new Vector();
        try {
            InputStream in = getClass().getResourceAsStream(path);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            for (int b = in.read(); b != -1; b = in.read()) {
                buf.write(b);
            }
            in.close();
            String text = new String(buf.toByteArray(), "UTF-8");
            int start = 0;
            // Text after the last newline is never added, so the last line counts only if the file
            // ends with a newline; trim also strips a carriage return.
            for (int end = text.indexOf('\n'); end != -1; end = text.indexOf('\n', start)) {
                lines.addElement(text.substring(start, end).trim());
                start = end + 1;
            }
        } catch (IOException e) {
            throw new RuntimeException(path);
        }
        names = new String[lines.size()];
        iconNames = new String[lines.size()];
        for (int i = 0; i < names.length; i++) {
            String line = (String) lines.elementAt(i);
            int space = line.indexOf(' ');
            // A line without a space, including a blank one, makes substring throw.
            iconNames[i] = line.substring(0, space);
            names[i] = line.substring(space + 1);
        }
        return this;
    }
}
