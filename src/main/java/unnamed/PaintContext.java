/*
 * Wraps one Graphics for a paint pass and adds a 16-entry palette lookup, per-channel colour
 * offsetting, a row-by-row vertical gradient and translucent fills drawn as an RGB image. The
 * remaining methods pass straight through to Graphics.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The Graphics calls the screens make, plus gradients, translucent fills and a fixed palette.
 */
public final class PaintContext {

    /**
     * Screens use index 0 for the background and 13 for text. Indexes outside 0 to 15, negative
     * bytes included, throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] palette = {
        0xFFFFFF, 0xC0C0C0, 0x808080, 0x404040, 0xFF0000, 0x800000, 0xFFFF00, 0x808000,
        0x00FF00, 0x008000, 0x00FFFF, 0x008080, 0x0000FF, 0x000000, 0xFF00FF, 0x800080
    };

    private final Graphics g;

    public PaintContext(Graphics g) {
        this.g = g;
    }

    public static int paletteColor(byte index) {
        return palette[index];
    }

    /**
     * Adds delta to each of red, green and blue, keeping each in 0..255.
     */
    public static int offsetColor(int rgb, int delta) {
        int result = 0;
        for (int shift = 16; shift >= 0; shift -= 8) {
            // Example: rgb 0x10F0A0 with delta 32 gives 0x30FFC0, because green 0xF0 + 32 clamps
            // to 255. Bits above the low 24 of rgb are dropped.
            int c = ((rgb >> shift) & 0xFF) + delta;
            result |= Math.max(0, Math.min(255, c)) << shift;
        }
        return result;
    }

    public void setPaletteIndex(byte index) {
        g.setColor(paletteColor(index));
    }

    /**
     * A vertical gradient from top to bottom colour, one line a row.
     */
    public void fillGradient(int top, int bottom, int x, int y, int w, int h) {
        for (int row = 0; row < h; row++) {
            int color = 0;
            for (int shift = 16; shift >= 0; shift -= 8) {
                int a = (top >> shift) & 0xFF;
                int b = (bottom >> shift) & 0xFF;
                // Integer interpolation per channel: row 0 is exactly top and the last row stops
                // short of bottom, so a=0, b=255, h=4 gives 0, 63, 127 and 191. An h of zero or
                // less draws nothing.
                color |= (a + (b - a) * row / h) << shift;
            }
            g.setColor(color);
            g.drawLine(x, y + row, x + w - 1, y + row);
        }
    }

    /**
     * Fills the rectangle with rgb at the given alpha; only its low byte counts.
     */
    public void fillRectWithAlpha(int x, int y, int w, int h, int rgb, int alpha) {
        // A fresh w*h array and image are made on every call, so the cost grows with the area;
        // createRGBImage rejects a width or height of zero or less.
        int[] pixels = new int[w * h];
        int argb = ((alpha & 0xFF) << 24) | (rgb & 0xFFFFFF);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = argb;
        }
        g.drawImage(Image.createRGBImage(pixels, w, h, true), x, y, Graphics.TOP | Graphics.LEFT);
    }

    public int getClipX() {
        return g.getClipX();
    }

    public int getClipY() {
        return g.getClipY();
    }

    public int getClipWidth() {
        return g.getClipWidth();
    }

    public int getClipHeight() {
        return g.getClipHeight();
    }

    public void setClip(int x, int y, int w, int h) {
        g.setClip(x, y, w, h);
    }

    public void setColor(int rgb) {
        g.setColor(rgb);
    }

    public void setFont(Font font) {
        g.setFont(font);
    }

    public void drawString(String s, int x, int y, int anchor) {
        g.drawString(s, x, y, anchor);
    }

    public void drawRect(int x, int y, int w, int h) {
        g.drawRect(x, y, w, h);
    }

    public void fillRect(int x, int y, int w, int h) {
        g.fillRect(x, y, w, h);
    }
}
