// Stand-in for the support library's EmojiCompat, which no registry serves: the platform draws
// the emoji.
package android.support.text.emoji;

public class EmojiCompat {

    public static EmojiCompat init(Config config) {
        return new EmojiCompat();
    }

    public abstract static class Config {
    }
}
