/*
 * Wraps a loaded image; load turns an IOException into a RuntimeException carrying only the path,
 * so a missing resource fails at once.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {

    public final Image image;

    private ImageLoader(Image image) {
        this.image = image;
    }

    public static ImageLoader load(String path) {
        try {
            return new ImageLoader(Image.createImage(path));
        } catch (IOException e) {
            throw new RuntimeException(path);
        }
    }
}
