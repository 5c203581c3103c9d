package unnamed;

import java.util.Random;

public final class RandomUtil {

    private static final Random random = new Random();

    /**
     * Any int, negative ones too.
     */
    public static int next() {
        return random.nextInt();
    }
}
