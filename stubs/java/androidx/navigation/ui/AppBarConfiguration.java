// Stand-in for the Navigation component's AppBarConfiguration. The stand-in's destinations are
// all top level, with no Up button, so it keeps nothing.
package androidx.navigation.ui;

public final class AppBarConfiguration {

    public static final class Builder {
        public Builder(int... topLevelDestinationIds) {
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration();
        }
    }
}
