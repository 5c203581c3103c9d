/*
 * Loads status names and icon names from a text resource, pairs the icon names with an image as an
 * IconSet, and finds a status index by its exact name.
 */
package unnamed;

import multime.MultiME;

public final class XStatusList {

    final String statusNames[];
    final IconSet statusIcons;

    static {
        MultiME.classLoaded("ga");
    }

    public XStatusList() {
        ResourceReader reader = (new ResourceReader()).load("/mrim-xstatus.txt");
        statusNames = reader.names;
        statusIcons = new IconSet(ImageLoader.load("/mrim-xstatus.png"), reader.iconNames);
    }

    public final int indexOfStatus(String title) {
        // A null or empty title and a name with no exact match both give -1.
        if (StringUtils.isEmpty(title)) {
            return -1;
        }
        for (int i = 0; i < statusNames.length; i++) {
            if (statusNames[i].equals(title)) {
                return i;
            }
        }
        return -1;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ga");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
