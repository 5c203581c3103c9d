/*
 * Holds an image loader and an int lookup table, both final.
 */
package unnamed;

public class IconList {

    public final ImageLoader icons;
    public final int[] map;

    public IconList(ImageLoader icons, int[] map) {
        this.icons = icons;
        this.map = map;
    }
}
