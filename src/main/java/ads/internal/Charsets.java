package ads.internal;

import java.nio.charset.Charset;

/**
 * Contains constant definitions for the UTF-8 Charset
 */
public final class Charsets {

    /**
     * The UTF-8 Charset
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");
}
