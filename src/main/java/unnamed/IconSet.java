/*
 * Holds an image loader with its icon names, both final references.
 */
package unnamed;

public class IconSet {

    public final ImageLoader icons;
    public final String[] names;

    public IconSet(ImageLoader icons, String[] names) {
        this.icons = icons;
        this.names = names;
    }
}
